package app.lists

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.evidence.SessionDetailsContent
import com.valrobex.cam.database.SessionEntity

/**
 * The Recording Sessions list, as the LazyColumn content SessionDetailsContent builds (kind 1, the
 * only one): one card per stored session, in the order the list holds them.
 */
class ListItemsContent(@JvmField val kind: Int, @JvmField val recordings: State<List<SessionEntity>>) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(recordings.value, key = { it.sessionId }) { session ->
            Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                SessionDetailsContent(0, session).invoke(this, currentComposer, 0)
            }
        }
        return Unit
    }
}
