/*
 * Takes each client command through the full round trip. A request goes out by TransAPI.startTrans
 * from a Robolectric activity, KCheckIDActivity.answer parses the launched intent and builds the
 * matching response, and TransAPI.onResult decodes that result. The shared send helper checks the
 * outgoing intent and the decoded type and result code. Each test then checks the fields that come
 * back. The last test exercises MessageUtils encoding and parsing directly, without any launch.
 */
package com.pax.edc.kbank.bpskcheckidapi

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.pax.edc.kbank.kcheckid.KCheckIDActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Each job of the client app: startTrans, the stand-in answering, onResult. */
@RunWith(RobolectricTestRunner::class)
class JobsTest {
    private val api = TransAPIFactory.createTransAPI()
    /**
     * Holds the intent from the latest send, so a test can inspect the extras it carried; every
     * send overwrites it.
     */
    private lateinit var sent: Intent

    private fun send(request: BaseRequest): TransResponse {
        // A fresh activity per call means nextStartedActivityForResult sees only this request's
        // launch.
        val client = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(api.startTrans(client, request))
        val started = shadowOf(client).nextStartedActivityForResult
        sent = started.intent
        // The checks fix the launch contract: request code 100, ACTION_VIEW with the deep-link
        // data, the target package, sdk_version 1, the caller's own package, and the request's
        // command type.
        assertEquals(100, started.requestCode)
        assertEquals(Intent.ACTION_VIEW, sent.action)
        assertEquals(Uri.parse("ekyc://intercaller.deeplink/"), sent.data)
        assertEquals("com.pax.edc.kbank.kcheckid", sent.`package`)
        assertEquals(1, sent.getIntExtra("sdk_version", 0))
        assertEquals(client.packageName, sent.getStringExtra("app_package"))
        assertEquals(request.getType(), sent.getIntExtra(Constants.COMMAND_TYPE, 0))
        // None of these requests sets a category, so the intent must carry none (RulesTest covers
        // the non-empty case).
        assertNull(sent.categories)
        // Runs KCheckIDActivity on the sent intent and returns the code and data it finished with.
        // RESULT_OK shows that generateRequest could parse the intent.
        val result = KCheckIDActivity.answer(sent)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The request code is passed back exactly as launched so onResult accepts it. The cast
        // throws if onResult returns null.
        val response = api.onResult(started.requestCode, result.resultCode, result.resultData) as TransResponse
        assertEquals(request.getType(), response.getType())
        // KCheckIDActivity sets SUCC on every parsed request, so this checks that the api result
        // code survives decoding.
        assertEquals(TransResult.SUCC, response.getApiResultCode())
        return response
    }

    @Test
    fun injectConfigurationAndOpenSettings() {
        val config = ConfigurationMsg.Companion.Request()
        config.setJsonSetting("{\"fee\":\"10\"}")
        // The configuration answer echoes no fields, so only the response class and the outgoing
        // JSON extra are checked.
        assertTrue(send(config) is ConfigurationMsg.Companion.Response)
        assertEquals("{\"fee\":\"10\"}", sent.getStringExtra(Constants.Companion.Req.REQ_JSON_SETTING_TYPE))

        val settings = SettingsMsg.Companion.Request()
        settings.setJsonSetting("{\"timeout\":30}")
        assertTrue(send(settings) is SettingsMsg.Companion.Response)
        // Settings travel under the same REQ_JSON_SETTING_TYPE key as the configuration JSON.
        assertEquals("{\"timeout\":30}", sent.getStringExtra(Constants.Companion.Req.REQ_JSON_SETTING_TYPE))
    }

    @Test
    fun verifyIdCard() {
        val request = KCheckIDVerifyMsg.Companion.Request()
        request.stanNo = 42
        request.setDateTime("20261216103000")
        request.setSessionId("S-2")
        // stanNo goes out as a Long and comes back as a String via toString, so 42 returns as
        // "42".
        val response = send(request) as KCheckIDVerifyMsg.Companion.Response
        assertEquals("S-2", response.getSessionID())
        assertEquals("42", response.getStanNumber())
        assertEquals("20261216103000", response.getTransDateTime())
    }

    @Test
    fun inquireAndSettle() {
        val inquiry = KCheckIDInquiryMsg.Companion.Request()
        inquiry.setDateTime("20261216110000")
        inquiry.setSessionId("S-3")
        val inquired = send(inquiry) as KCheckIDInquiryMsg.Companion.Response
        assertEquals("S-3", inquired.getSessionID())
        assertEquals("20261216110000", inquired.getTransDateTime())

        val settlement = SettlementMsg.Companion.Request()
        settlement.setDateTime("20261216230000")
        settlement.setSessionId("S-5")
        // Settlement echoes the date and session id exactly as inquiry does, so both are checked
        // the same way.
        val settled = send(settlement) as SettlementMsg.Companion.Response
        assertEquals("S-5", settled.getSessionID())
        assertEquals("20261216230000", settled.getTransDateTime())
    }

    @Test
    fun getRecordCount() {
        val request = GetRecordCountMsg.Companion.Request()
        request.setSessionId("S-4")
        request.recordCount = 7
        // The answer copies recordCount over, so 7 sent gives 7 back after both bundle trips.
        val response = send(request) as GetRecordCountMsg.Companion.Response
        assertEquals("S-4", response.getSessionID())
        assertEquals(7, response.getRecordCount())
    }

    @Test
    fun printReportsClearBatchAndShowReportScreens() {
        val detail = DetailReportPrintMsg.Companion.Request()
        // Report print requests use a sessionId property, while the display screens use
        // setSessionID. Every response is read back with getSessionID.
        detail.sessionId = "S-6"
        assertEquals("S-6", (send(detail) as DetailReportPrintMsg.Companion.Response).getSessionID())

        val summary = SummaryReportPrintMsg.Companion.Request()
        summary.sessionId = "S-7"
        assertEquals("S-7", (send(summary) as SummaryReportPrintMsg.Companion.Response).getSessionID())

        val clear = ClearBatchMsg.Companion.Request()
        clear.setSessionId("S-8")
        assertEquals("S-8", (send(clear) as ClearBatchMsg.Companion.Response).getSessionID())

        val detailScreen = DisplayDetailReportUIMsg.Companion.Request()
        detailScreen.setSessionID("S-11")
        assertEquals("S-11", (send(detailScreen) as DisplayDetailReportUIMsg.Companion.Response).getSessionID())

        val summaryScreen = DisplaySummaryReportUIMsg.Companion.Request()
        summaryScreen.setSessionID("S-12")
        assertEquals("S-12", (send(summaryScreen) as DisplaySummaryReportUIMsg.Companion.Response).getSessionID())
    }

    @Test
    fun deliverErmUploadResult() {
        val request = DeliverErmUploadResultMsg.Companion.Request()
        // The enum's intValue is what goes into the intent, under REQ_API_ERM_UPLOAD_RESULT, and
        // the last assertion reads that extra back.
        request.ERMResult = Constants.Companion.ERM_UPLOAD_RESULT.UPLOAD_NOT_REQUIRED.intValue
        request.setOriginalAgentTransID("AG-9")
        request.setSessionId("S-9")
        val response = send(request) as DeliverErmUploadResultMsg.Companion.Response
        assertEquals("S-9", response.getSessionID())
        // The answer copies the original agent trans id into the response, where getAgentTransId
        // reads it.
        assertEquals("AG-9", response.getAgentTransId())
        assertEquals(99, sent.getIntExtra(Constants.Companion.Req.REQ_API_ERM_UPLOAD_RESULT, 0))
    }

    @Test
    fun generateRequestParsesAnIncomingCommand() {
        val request = KCheckIDVerifyMsg.Companion.Request()
        request.stanNo = 12
        request.setDateTime("20261216120000")
        request.setSessionId("S-13")
        assertEquals("null", request.toString())
        assertNull(request.getPackageName())
        request.setAppId("APP-1")
        // appId and package name are set before toBundle so that they travel in the extras. The
        // intent here is built straight from the bundle, with no launch.
        request.setPackageName("com.example.client")
        val intent = Intent().putExtras(MessageUtils.toBundle(request, Bundle()))

        val parsed = MessageUtils.generateRequest(intent) as KCheckIDVerifyMsg.Companion.Request
        // The command type stored in the bundle decides which request class generateRequest
        // builds, so getType must give REQUEST_KCHECKID_VERIFY.
        assertEquals(Constants.REQUEST_KCHECKID_VERIFY, MessageUtils.getType(parsed))
        assertTrue(MessageUtils.checkArgs(parsed))
        assertEquals(12L, parsed.stanNo)
        assertEquals("20261216120000", parsed.getDateTime())
        assertEquals("S-13", parsed.getSessionId())
        assertEquals("APP-1", parsed.getAppId())
        assertEquals("com.example.client", parsed.getPackageName())

        val refilled = KCheckIDVerifyMsg.Companion.Request()
        // fromBundle fills an existing, empty request in place and gets stan 12 and "S-13" from
        // the same extras.
        MessageUtils.fromBundle(refilled, intent.extras)
        assertEquals(12L, refilled.stanNo)
        assertEquals("S-13", refilled.getSessionId())
    }
}
