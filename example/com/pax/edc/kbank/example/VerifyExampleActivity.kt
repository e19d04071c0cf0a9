/*
 * Builds a verify request from the extras of the launching intent, sends it through the TransAPI
 * from createTransAPI, and prints whatever onResult decodes from the returned result. Both
 * callbacks use the one transAPI field, so onCreate must have started a request before
 * onActivityResult has anything to decode.
 */
package com.pax.edc.kbank.example

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.pax.edc.kbank.bpskcheckidapi.KCheckIDVerifyMsg
import com.pax.edc.kbank.bpskcheckidapi.TransAPIFactory
import com.pax.edc.kbank.bpskcheckidapi.TransResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A client app's screen that verifies an ID card through the KCheckID app and prints the answer.
 * The session id and STAN come from the intent that starts it.
 */
class VerifyExampleActivity : Activity() {
    private val transAPI = TransAPIFactory.createTransAPI()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val request = KCheckIDVerifyMsg.Companion.Request()
        // The fallbacks "S-1" and 1 are the same defaults RunExample uses, so a launch without
        // extras builds the same request.
        request.setSessionId(intent.getStringExtra(SESSION_ID) ?: "S-1")
        request.stanNo = intent.getLongExtra(STAN, 1)
        // The date is the current time in the 14-digit yyyyMMddHHmmss form, and Locale.US keeps
        // the digits ASCII whatever the device locale is.
        request.setDateTime(SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date()))
        transAPI.startTrans(this, request)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val response = transAPI.onResult(requestCode, resultCode, data)
        // onResult returns null for a request code it did not issue, or for a canceled run without
        // data, and that case prints only the raw result code.
        if (response is TransResponse) {
            println("${response.javaClass.name}: type=${response.getType()} " +
                "sessionId=${response.getSessionID()} apiResultCode=${response.getApiResultCode()}")
        } else {
            println("no answer: resultCode=$resultCode")
        }
    }

    companion object {
        const val SESSION_ID = "sessionId"
        const val STAN = "stan"
    }
}
