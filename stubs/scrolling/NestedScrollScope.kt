/** Stand-in for Compose foundation's NestedScrollScope (internal); a type only. */
package scrolling

interface NestedScrollScope
