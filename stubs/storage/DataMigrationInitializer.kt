/**
 * Stand-in for DataStore's DataMigrationInitializer.Companion under its shrunk name; h = runMigrations(migrations, api) (private).
 */
package y

object c_2 {
    suspend fun h(migrations: List<*>, api: storage.InitializerApi): Unit = throw UnsupportedOperationException("not part of this stand-in")
}
