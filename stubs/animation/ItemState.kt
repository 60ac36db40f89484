/** Stand-in for Compose animation's child Transition<EnterExitState> of AnimatedVisibility; a type only. */
package animation

interface ItemState
