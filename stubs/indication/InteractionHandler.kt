/** Stand-in for the material-ripple node whose interactions case 19 of CameraCaptureCoroutine.kt collects; a type only. */
package indication

interface InteractionHandler
