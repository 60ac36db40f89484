/** Stand-in for a Compose ui platform class that collectSharedFlow collects into; a type only. */
package platform

interface PlatformNode
