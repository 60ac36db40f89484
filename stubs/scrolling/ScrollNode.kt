/** Stand-in for Compose foundation's ScrollingLogic: dragScope = outerStateScope, scrollScope = nestedScrollScope. */
package scrolling

import androidx.compose.foundation.gestures.ScrollScope as FoundationScrollScope

interface ScrollNode {
    var dragScope: FoundationScrollScope?
    val scrollScope: ScrollScope
}
