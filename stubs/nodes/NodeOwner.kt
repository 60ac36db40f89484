// Stands in for Compose UI's androidx.compose.ui.node.Owner (internal there): the owner that holds the
// view configuration.
package nodes

import config.InputConfiguration

interface NodeOwner {
    val inputConfiguration: InputConfiguration
}
