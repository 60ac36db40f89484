/** Stand-in for the clock argument of the unidentified frame loop in CameraCaptureCoroutine.kt case 20; a type only. */
package state

interface FrameClock
