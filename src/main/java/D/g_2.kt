/**
 * A class R8 merged under a shrunk name. Stand-in for Compose foundation's ForEachGestureKt: k = awaitEachGesture, here on
 * the pointer input node. And two of the app's own functions: f = the settings screen's labelled row, B = the runtime
 * permissions a permission scope asks for.
 */
package D

import android.Manifest
import android.os.Build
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
import b1.w_2

object g_2 {
    suspend fun k(scope: w_2, block: f0.f): Unit = throw UnsupportedOperationException("not part of this stand-in")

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
