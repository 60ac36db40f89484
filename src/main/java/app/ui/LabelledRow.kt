/** One settings row: the label on the left, the control on the right. */
@file:JvmName("LabelledRow")

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The row is full width with 16 dp horizontal and 8 dp vertical padding; the control lambda is
 * invoked directly with the current composer and 0 as its changed flags.
 */
@Composable
fun labelledRow(label: String, content: ComposableLambda) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label the width the control leaves, so a long label wraps instead
        // of pushing the control out.
        Text(label, modifier = Modifier.weight(1f))
        content.invoke(currentComposer, 0)
    }
}
