/**
 * Compose runtime's ComposableLambdaImpl under its shrunk name: b_2(key, block, tracked) is
 * composableLambdaInstance(key, tracked, block) (R8 moved block before tracked).
 */
package F0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class b_2(key: Int, block: Any, tracked: Boolean) :
    ComposableLambda by composableLambdaInstance(key, tracked, block)
