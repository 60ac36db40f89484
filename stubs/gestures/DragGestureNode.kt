/** Stand-in for Compose foundation's DragGestureNode under its shrunk name; a type only. */
package g0

interface U_2
