/**
 * Stand-in for the onPress suspend lambda of Compose foundation's detectTapGestures (a
 * Function3 whose invoke R8 split into create and invokeSuspend); handle is the press scope and
 * offset the press position that CameraCaptureCoroutine.kt case 14 stores before running it.
 */
package gestures

import androidx.compose.ui.geometry.Offset
import app.flow.FlowBuilder
import continuations.ResumeHandle
import scrolling.PressScope

class DragHandler(@JvmField val target: Any?, completion: ResumeHandle) : FlowBuilder(3, completion) {
    @JvmField
    var handle: PressScope? = null

    var offset: Offset = Offset.Zero

    override fun invokeSuspend(result: Any?): Any? =
        throw UnsupportedOperationException("not part of this stand-in")
}
