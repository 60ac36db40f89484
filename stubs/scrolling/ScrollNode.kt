/** Stand-in for Compose foundation's ScrollingLogic. */
package scrolling

import androidx.compose.foundation.gestures.ScrollScope

interface ScrollNode {
    var outerStateScope: ScrollScope?
    val nestedScrollScope: NestedScrollScope
}
