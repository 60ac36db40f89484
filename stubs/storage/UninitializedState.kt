/** Stand-in for DataStore's UnInitialized state (internal). */
package storage

object UninitializedState : StoreState
