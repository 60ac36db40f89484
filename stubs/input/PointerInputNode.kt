/** Old name of app.timing.InputHost, until src/main/java/D/g_2.kt names that one. */
package input

typealias PointerInputNode = app.timing.InputHost
