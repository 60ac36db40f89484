/**
 * A class R8 merged under a shrunk name. Stand-in for Compose foundation's ForEachGestureKt: k = awaitEachGesture, here on
 * the pointer input node. Compose foundation's LazyDslKt: b(modifier, ..., content) = LazyColumn (R8 folded reverseLayout
 * and the $default mask, which left all but modifier and content at their defaults). The Stop icon's cache field
 * (material-icons' _stop): b. And two of the app's own functions: f = the settings screen's labelled row, B = the runtime
 * permissions a permission scope asks for.
 */
package D

import android.Manifest
import android.os.Build
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.timing.InputHost
import tap.EachGestureBlock

object g_2 {
    @JvmField
    var b: ImageVector? = null

    suspend fun k(scope: InputHost, block: EachGestureBlock): Unit = throw UnsupportedOperationException("not part of this stand-in")

    @Composable
    @JvmStatic
    fun b(
        modifier: Modifier,
        state: LazyListState?,
        contentPadding: PaddingValues?,
        verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        content: LazyListScope.() -> Unit,
    ) {
        LazyColumn(modifier = modifier, content = content)
    }

    /** One settings row: the label on the left, the control on the right. */
    @Composable
    @JvmStatic
    fun f(label: String, content: ComposableLambda) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label, modifier = Modifier.weight(1f))
            content.invoke(currentComposer, 0)
        }
    }

    /** The runtime permissions recording asks for: camera and microphone, and notifications from Android 13 on. */
    @JvmStatic
    fun B(permissionScope: Int): Array<String> =
        if (Build.VERSION.SDK_INT >= 33) {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        } else {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        }
}
