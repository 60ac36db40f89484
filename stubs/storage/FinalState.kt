/** Stand-in for DataStore's Final state (internal). */
package storage

class FinalState : StoreState
