/** Stand-in for DataStore's Data state (internal): the value read. */
package storage

class DataState(@JvmField val value: Any?) : StoreState
