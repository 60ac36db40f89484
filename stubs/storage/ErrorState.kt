/** Stand-in for DataStore's ReadException state (internal). */
package storage

class ErrorState(@JvmField val readException: Throwable) : StoreState
