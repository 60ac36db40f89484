/** Stand-in for DataStore's DataMigrationInitializer.Companion: runMigrations(migrations, api) (private there). */
package storage

object DataMigrationInitializer {
    suspend fun runMigrations(migrations: List<*>, api: InitializerApi): Unit = throw UnsupportedOperationException("not part of this stand-in")
}
