/** Stand-in for the Compose foundation clickable node whose pointer input runs detectTapAndPress; a type only. */
package tap

interface ClickableNode
