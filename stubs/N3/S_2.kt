/** Stand-in for a kotlinx.coroutines flow class under its shrunk name (which one is not known). */
package N3

import kotlinx.coroutines.flow.Flow

interface S_2 : Flow<Any?>
