package a;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * The shrinker's name for Room's CursorUtil, as SessionDao_Impl calls it: t(cursor, name) is
 * getColumnIndexOrThrow(cursor, name).
 */
public final class a_2 {
    private a_2() {
    }

    public static int t(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
