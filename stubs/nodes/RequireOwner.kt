// Stands in for Compose UI's DelegatableNode.requireOwner() (internal there).
package nodes

import app.timing.InputHost

fun requireOwner(host: InputHost): NodeOwner = checkNotNull(host.owner) { "This node does not have an owner." }
