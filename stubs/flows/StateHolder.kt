/** Stand-in for the MutableStateFlow of DataStore's in-memory cache; a type only. */
package flows

interface StateHolder
