/** Stand-in for the Compose foundation node whose gesture handler awaitGestures runs; a type only. */
package tap

interface GestureHandlerNode
