/*
 * Drives a logged-in PanelistSession with the microphone granted through dashboard openings, and
 * checks the device-information reports and renewals that the stub panel server records. The first
 * test expects one report on the first opening, with the panelist id, the installation id and a
 * valid status, and nothing more on a second opening the same day. The second test moves the
 * stored last-send time back a day and changes the device model. A second report with the renew
 * status then follows, and a renewal that pairs the old installation id with the new current one.
 */
package com.lorvitec.nicefluzo.domain.usecases

import com.lorvitec.nicefluzo.presentation.PanelistSession
import com.lorvitec.nicefluzo.presentation.grantMicrophone
import com.lorvitec.nicefluzo.presentation.idle
import com.lorvitec.nicefluzo.presentation.waitUntil
import com.lorvitec.nicefluzo.stubs.PanelApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class SendDeviceInformationUseCaseTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own session and stub
     * server.
     */
    private val session = PanelistSession()
    private val server = session.server

    /**
     * Runs after each test, including failing ones, so no session outlives its test.
     */
    @After
    fun tearDown() = session.stop()

    @Test
    fun openingTheDashboardSendsTheDeviceInformationOnceADay() {
        session.logIn("ana@example.com", "secret1")
        grantMicrophone()
        val installationId = session.installationId()
        session.openDashboard()
        // The report is sent in the background, so the test polls until the server has recorded
        // one.
        waitUntil { server.deviceInformation().isNotEmpty() }

        // single() fails if the first opening sent more than one report.
        val report = server.deviceInformation().single()
        assertEquals("1001", report.panelistId())
        assertEquals(installationId, report.installationId())
        assertEquals(PanelApiServer.STATUS_VALID, report.status())
        // Not due again the same day: a second opening sends nothing.
        session.openDashboard()
        // There is no event that signals that nothing was sent, so the test waits 300 ms and
        // drains pending work before it counts; a send slower than that would not be seen.
        Thread.sleep(300)
        idle()
        assertEquals(1, server.deviceInformation().size)
        assertTrue(server.renewals().isEmpty())
        assertEquals(installationId, session.installationId())
    }

    @Test
    fun aRenewAnswerGivesANewInstallationIdAndSendsTheRenewalWithTheOldOne() {
        session.logIn("ana@example.com", "secret1")
        grantMicrophone()
        val oldId = session.installationId()
        session.openDashboard()
        waitUntil { server.deviceInformation().isNotEmpty() }

        // A day later the same installation id comes from another device.
        ShadowBuild.setModel("Pixel 9")
        // 86,400,000 ms is 24 hours, so the stored last send counts as a day old and the report is
        // due again. commit() writes synchronously, before the dashboard reads the value.
        session.graph.preferences.edit()
            .putLong("LAST_TIME_SEND_DEVICE_INFORMATION", System.currentTimeMillis() - 86_400_000L).commit()
        session.openDashboard()
        waitUntil { server.renewals().isNotEmpty() }

        // Index 1 is the report from the second opening; index 0 came from the first.
        assertEquals(PanelApiServer.STATUS_RENEW, server.deviceInformation()[1].status())
        val renewal = server.renewals().single()
        assertEquals(oldId, renewal.oldInstallationId())
        assertEquals(session.installationId(), renewal.newInstallationId())
        assertNotEquals(oldId, renewal.newInstallationId())
    }
}
