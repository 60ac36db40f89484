package a;

import android.database.Cursor;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.room.util.CursorUtil;

/**
 * The shrinker's name for Room's CursorUtil, as SessionDao_Impl calls it: t(cursor, name) is
 * getColumnIndexOrThrow(cursor, name). R8 also moved the Cameraswitch icon's cache field
 * (material-icons' _cameraswitch) here: b.
 */
public final class a_2 {
    public static ImageVector b;

    private a_2() {
    }

    public static int t(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
