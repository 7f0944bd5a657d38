/*
 * Enqueues SetMetadataWorker through WorkManager and checks its final state together with the
 * SDK's user metadata. With no panelist logged in, the work fails and no metadata is set. After
 * login it succeeds, and the metadata holds the panelist id and the shop.
 */
package com.lorvitec.nicefluzo.domain.workers

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.ixritor.sdk.Ixritor
import com.lorvitec.nicefluzo.presentation.PanelistSession
import com.lorvitec.nicefluzo.presentation.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SetMetadataWorkerTest {

    private val session = PanelistSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun workManagerRunsTheWorkerWhichSetsTheMetadataAndFailsWithoutAPanelist() {
        val sdk = Ixritor.getInstance(session.app)
        assertEquals(WorkInfo.State.FAILED, runWorker())
        assertNull(sdk.userMetadata)

        session.logIn("ana@example.com", "secret1")
        assertEquals(WorkInfo.State.SUCCEEDED, runWorker())
        assertEquals("1001", sdk.userMetadata.getString("panelistId"))
        assertEquals("es", sdk.userMetadata.getString("shop"))
    }

    private fun runWorker(): WorkInfo.State {
        val workManager = WorkManager.getInstance(session.app)
        val request = OneTimeWorkRequest.from(SetMetadataWorker::class.java)
        workManager.enqueue(request)
        // Polls until the state is finished (succeeded, failed or cancelled), so the state
        // returned below is terminal. Each call enqueues a new one-time request.
        waitUntil { workManager.getWorkInfoById(request.id).get().state.isFinished }
        return workManager.getWorkInfoById(request.id).get().state
    }
}
