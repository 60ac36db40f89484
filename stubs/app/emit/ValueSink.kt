// Stands in for DataStore's androidx.datastore.core.WriteScope (writeData).
package app.emit

interface ValueSink {
    suspend fun send(value: Any?)
}
