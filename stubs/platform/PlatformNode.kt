/** Stand-in for a Compose ui platform class shrunk to i1.p0_2; a type only. */
package i1

interface p0_2
