/** Stand-in for DataStore's ReadException state (internal): error = readException. */
package storage

class ErrorState(@JvmField val error: Throwable) : StoreState
