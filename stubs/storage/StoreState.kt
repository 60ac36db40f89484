/** Stand-in for DataStore's State<T> (internal), the base of its cached states. */
package storage

interface StoreState
