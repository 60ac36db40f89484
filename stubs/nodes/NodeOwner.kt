// Stands in for Compose UI's androidx.compose.ui.node.Owner (internal there): the owner that holds the
// view configuration.
package nodes

import androidx.compose.ui.platform.ViewConfiguration

interface NodeOwner {
    val viewConfiguration: ViewConfiguration
}
