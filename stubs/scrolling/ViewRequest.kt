/** Stand-in for Compose foundation's ContentInViewNode.Request (currentBounds, continuation). */
package scrolling

import functions.Producer
import jobs.ResumableCall

class ViewRequest(@JvmField val bounds: Producer, @JvmField val continuation: ResumableCall)
