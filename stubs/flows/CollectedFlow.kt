/** Stand-in for a kotlinx.coroutines flow class that collectSharedFlow collects. */
package flows

import kotlinx.coroutines.flow.Flow

interface CollectedFlow : Flow<Any?>
