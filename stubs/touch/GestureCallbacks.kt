/** Stand-in for the callbacks object of the pointerInput gesture handlers; a type only. */
package touch

interface GestureCallbacks
