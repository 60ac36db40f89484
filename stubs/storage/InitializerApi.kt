/** Stand-in for DataStore's InitializerApi (internal) under its shrunk name; a type only. */
package X1

interface j_2
