/** Stand-in for Compose foundation's ContentInViewNode.Request (currentBounds, continuation). */
package scrolling

import jobs.ResumableCall

class ViewRequest(@JvmField val bounds: Function0<Any?>, @JvmField val continuation: ResumableCall)
