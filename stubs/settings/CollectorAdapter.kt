/**
 * Stand-in for the collector that kotlinx.coroutines' map { } puts in front of a downstream
 * collector (DataStore's data flow); only built. Not the app's own app.flow.CollectorAdapter.
 */
package settings

import flows.Collector

class CollectorAdapter(@JvmField val downstream: Collector)
