/** Stand-in for ScrollableNode.drag's forEachDelta: suspend ((DragDelta) -> Unit) -> Unit, with the continuation as last argument. */
package scrolling

import actions.CallbackAction
import continuations.ResumeHandle

interface ScrollAction {
    fun perform(action: CallbackAction, completion: ResumeHandle): Any?
}
