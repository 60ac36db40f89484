/**
 * Stand-in for DataStore's DataMigrationInitializer.Companion under its shrunk name; h = runMigrations(migrations, api) (private).
 * R8 also moved the Mic icon's cache field (material-icons' _mic) here: a.
 */
package y

import androidx.compose.ui.graphics.vector.ImageVector

object c_2 {
    @JvmField
    var a: ImageVector? = null

    suspend fun h(migrations: List<*>, api: storage.InitializerApi): Unit = throw UnsupportedOperationException("not part of this stand-in")
}
