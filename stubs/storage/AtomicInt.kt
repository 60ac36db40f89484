/** Stand-in for DataStore's AtomicInt (internal) under its shrunk name; M = its AtomicInteger (delegate). */
package G2

interface l_2 {
    val M: Any?
}
