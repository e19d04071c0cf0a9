/*
 * A plain stand-in for the KCheckID app (package com.pax.edc.kbank.kcheckid), another program
 * that can't be had here. It takes the ekyc://intercaller.deeplink/ intent, parses it with
 * MessageUtils.generateRequest and finishes with RESULT_OK and the Response of the same command
 * type: the request's session id back, TransResult.SUCC as the api result code, and otherwise only
 * values taken from the request. It reads no card, talks to no bank and prints nothing. An intent
 * that generateRequest can't parse gets RESULT_CANCELED and no data.
 * Built for the tests and the example only, not into the library.
 */
package com.pax.edc.kbank.kcheckid

import android.app.Activity
import android.app.Instrumentation
import android.content.Intent
import android.os.Bundle
import com.pax.edc.kbank.bpskcheckidapi.BaseRequest
import com.pax.edc.kbank.bpskcheckidapi.MessageUtils
import com.pax.edc.kbank.bpskcheckidapi.TransResponse
import com.pax.edc.kbank.bpskcheckidapi.TransResult
import org.robolectric.Robolectric
import org.robolectric.Shadows
import com.pax.edc.kbank.bpskcheckidapi.ClearBatchMsg.Companion as ClearBatch
import com.pax.edc.kbank.bpskcheckidapi.ConfigurationMsg.Companion as Configuration
import com.pax.edc.kbank.bpskcheckidapi.DeliverErmUploadResultMsg.Companion as DeliverErmUploadResult
import com.pax.edc.kbank.bpskcheckidapi.DetailReportPrintMsg.Companion as DetailReportPrint
import com.pax.edc.kbank.bpskcheckidapi.DisplayDetailReportUIMsg.Companion as DisplayDetailReportUI
import com.pax.edc.kbank.bpskcheckidapi.DisplaySummaryReportUIMsg.Companion as DisplaySummaryReportUI
import com.pax.edc.kbank.bpskcheckidapi.GetRecordCountMsg.Companion as GetRecordCount
import com.pax.edc.kbank.bpskcheckidapi.KCheckIDInquiryMsg.Companion as KCheckIDInquiry
import com.pax.edc.kbank.bpskcheckidapi.KCheckIDVerifyMsg.Companion as KCheckIDVerify
import com.pax.edc.kbank.bpskcheckidapi.SettingsMsg.Companion as Settings
import com.pax.edc.kbank.bpskcheckidapi.SettlementMsg.Companion as Settlement
import com.pax.edc.kbank.bpskcheckidapi.SummaryReportPrintMsg.Companion as SummaryReportPrint

class KCheckIDActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val request = MessageUtils.generateRequest(intent)
        if (request == null) {
            setResult(RESULT_CANCELED)
        } else {
            val response = answer(request)
            response.setApiResultCode(TransResult.SUCC)
            setResult(RESULT_OK, Intent().putExtras(MessageUtils.toBundle(response, Bundle())))
        }
        finish()
    }

    private fun answer(request: BaseRequest): TransResponse = when (request) {
        is Configuration.Request -> Configuration.Response()
        is KCheckIDVerify.Request -> KCheckIDVerify.Response().also {
            it.setStanNumber(request.stanNo.toString())
            request.getDateTime()?.let(it::setTransDateTime)
            request.getSessionId()?.let(it::setSessionId)
        }
        is KCheckIDInquiry.Request -> KCheckIDInquiry.Response().also {
            request.getDateTime()?.let(it::setTransDateTime)
            request.getSessionId()?.let(it::setSessionId)
        }
        is GetRecordCount.Request -> GetRecordCount.Response().also {
            it.setRecordCount(request.recordCount)
            request.getSessionId()?.let(it::setSessionId)
        }
        is Settlement.Request -> Settlement.Response().also {
            request.getDateTime()?.let(it::setTransDateTime)
            request.getSessionId()?.let(it::setSessionId)
        }
        is DetailReportPrint.Request -> DetailReportPrint.Response().also {
            request.sessionId?.let(it::setSessionId)
        }
        is SummaryReportPrint.Request -> SummaryReportPrint.Response().also {
            request.sessionId?.let(it::setSessionId)
        }
        is ClearBatch.Request -> ClearBatch.Response().also {
            request.getSessionId()?.let(it::setSessionId)
        }
        is DeliverErmUploadResult.Request -> DeliverErmUploadResult.Response().also {
            it.setAgentTransId(request.getOriginalAgentTransID())
            it.setSessionId(request.getSessionId())
        }
        is Settings.Request -> Settings.Response()
        is DisplayDetailReportUI.Request -> DisplayDetailReportUI.Response().also {
            request.getSessionID()?.let(it::setSessionId)
        }
        is DisplaySummaryReportUI.Request -> DisplaySummaryReportUI.Response().also {
            request.getSessionID()?.let(it::setSessionId)
        }
        else -> throw IllegalArgumentException("command type ${MessageUtils.getType(request)}")
    }

    companion object {
        /**
         * The host's part, as Android would do it: runs the stand-in for the intent that a client
         * app started and gives back the result that the stand-in finished with.
         */
        fun answer(intent: Intent): Instrumentation.ActivityResult {
            val app = Robolectric.buildActivity(KCheckIDActivity::class.java, Intent(intent)).create().get()
            val shadow = Shadows.shadowOf(app)
            return Instrumentation.ActivityResult(shadow.resultCode, shadow.resultIntent)
        }
    }
}
