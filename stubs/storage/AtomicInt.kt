/** Stand-in for DataStore's AtomicInt (internal); delegate is its AtomicInteger. */
package storage

interface AtomicInt {
    val delegate: Any?
}
