/** Stand-in for the Compose node whose interactions collectInteractions collects; a type only. */
package interaction

interface InteractionNode
