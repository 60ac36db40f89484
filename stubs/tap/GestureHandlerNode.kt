/** Stand-in for the Compose foundation node whose gesture handler awaitGestures runs; a type only. */
package f0

interface g_2
