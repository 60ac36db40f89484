// The name the library copies give Compose UI's androidx.compose.ui.platform.ViewConfiguration.
package config

typealias InputConfiguration = androidx.compose.ui.platform.ViewConfiguration
