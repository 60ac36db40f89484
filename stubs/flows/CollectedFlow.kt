/** Stand-in for a kotlinx.coroutines flow class shrunk to N3.S_2. */
package N3

import kotlinx.coroutines.flow.Flow

interface S_2 : Flow<Any?>
