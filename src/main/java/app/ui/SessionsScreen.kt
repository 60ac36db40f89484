package app.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import app.evidence.BackTopBarContent
import app.evidence.SessionDetailsContent
import com.valrobex.cam.database.SessionDao

/**
 * The Recording Sessions screen (back arrow): the stored sessions, newest first, one card each
 * (SessionDetailsContent), or "No recordings yet.".
 */
@Composable
fun SessionsScreen(sessionDao: SessionDao, onBack: () -> Unit) {
    val sessions = sessionDao.observeSessions().collectAsState(initial = emptyList())
    Scaffold(topBar = { BackTopBarContent(onBack, 3).invoke(currentComposer, 0) }) { padding ->
        SessionDetailsContent(1, sessions).invoke(padding, currentComposer, 0)
    }
}
