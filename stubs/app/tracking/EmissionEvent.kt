// Stands in for DataStore's androidx.datastore.core.Data (internal there): a value with its hash and version.
package app.tracking

class EmissionEvent(val hash: Int, val seq: Int, val value: Any?)
