/** Stand-in for a Compose ui platform class under its shrunk name (which one is not known); a type only. */
package i1

interface p0_2
