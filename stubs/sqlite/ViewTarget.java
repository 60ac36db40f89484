// Stands in for androidx.sqlite.db.SupportSQLiteProgram (it is one).
package sqlite;

import androidx.sqlite.db.SupportSQLiteProgram;

public interface ViewTarget extends SupportSQLiteProgram {
}
