package com.valrobex.cam.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.recording.RecoveryManager
import audio.session.AudioSessionTask
import kotlinx.coroutines.withContext

/** Closes the sessions that an unexpected end of the app left unfinished; runs at every start. */
class RecoveryWorker(
    context: Context,
    params: WorkerParameters,
    private val recoveryManager: RecoveryManager,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = withContext(recoveryManager.dispatchers.io) {
        with(AudioSessionTask) { recoveryManager.recoverSessions() }
        Result.success()
    }
}
