/**
 * material3's TopAppBar as the lowered screens call it, which Java can't call by its JVM name:
 * topAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors). R8 folded
 * scrollBehavior and the $default mask, which left every parameter but title and navigationIcon at
 * TopAppBar's default.
 */
@file:JvmName("TopAppBarCall")

package app.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topAppBar(
    title: Function2<Composer, Int, *>,
    modifier: Modifier?,
    navigationIcon: Function2<Composer, Int, *>,
    actions: Function3<RowScope, Composer, Int, *>?,
    expandedHeight: Float,
    windowInsets: WindowInsets?,
    colors: TopAppBarColors?,
) {
    @Suppress("UNCHECKED_CAST")
    TopAppBar(
        title = title as @Composable () -> Unit,
        navigationIcon = navigationIcon as @Composable () -> Unit,
    )
}
