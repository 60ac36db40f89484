/** Stand-in for Compose foundation's NestedScrollScope (internal); a type only. Not foundation's own ScrollScope (see DragScope). */
package scrolling

interface ScrollScope
