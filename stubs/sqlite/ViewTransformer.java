// Stands in for two library interfaces R8 merged under this name: androidx.sqlite.db.SupportSQLiteQuery
// (applyTo = bindTo, getName = getSql) and Compose UI's CalculateMatrixToWindow.
package sqlite;

import android.view.View;

public interface ViewTransformer {
    void applyTo(ViewTarget target);

    String getName();

    void calculateMatrixToWindow(View view, float[] matrix);
}
