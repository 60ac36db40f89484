// Stands in for androidx.sqlite.db.SimpleSQLiteQuery.Companion.bind, over the real one.
package binding;

import androidx.sqlite.db.SimpleSQLiteQuery;

import sqlite.ViewTarget;

public final class QueryBinder {
    private QueryBinder() {
    }

    public static void bind(ViewTarget target, Object[] arguments) {
        SimpleSQLiteQuery.Companion.bind(target, arguments);
    }
}
