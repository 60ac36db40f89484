/** Stand-in for Compose foundation's PressGestureScopeImpl; a type only. */
package scrolling

interface PressScope
