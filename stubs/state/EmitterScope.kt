/** Stand-in for Compose runtime's ProduceStateScope; a type only. */
package state

interface EmitterScope
