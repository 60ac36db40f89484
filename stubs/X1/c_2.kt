/** Stand-in for DataStore's Data state (internal) under its shrunk name; b = value. */
package X1

interface c_2 {
    val b: Any?
}
