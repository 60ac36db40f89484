/** Stand-in for the callbacks object of the pointerInput gesture handlers (probably app code); a type only. */
package touch

interface GestureCallbacks
