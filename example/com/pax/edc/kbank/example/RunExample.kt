/*
 * Runs VerifyExampleActivity end to end under Robolectric. It launches the activity with extras
 * taken from the sessionId and stan system properties, takes the intent it started for a result,
 * has KCheckIDActivity.answer produce a result for that intent, and delivers that result to
 * onActivityResult.
 */
package com.pax.edc.kbank.example

import android.content.Intent
import com.pax.edc.kbank.kcheckid.KCheckIDActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The host's part of the example, under Robolectric: starts VerifyExampleActivity with the
 * -DsessionId and -Dstan given on the command line, hands the intent it started to the KCheckID
 * stand-in of stubs/, and the stand-in's result back to its onActivityResult.
 */
@RunWith(RobolectricTestRunner::class)
class RunExample {
    @Test
    fun run() {
        val launch = Intent()
            .putExtra(VerifyExampleActivity.SESSION_ID, System.getProperty("sessionId", "S-1"))
            .putExtra(VerifyExampleActivity.STAN, System.getProperty("stan", "1").toLong())
        // setup() runs onCreate, which calls startTrans, so a launch is already queued when the
        // next line reads it.
        val client = Robolectric.buildActivity(VerifyExampleActivity::class.java, launch).setup().get()
        val started = shadowOf(client).nextStartedActivityForResult
        val result = KCheckIDActivity.answer(started.intent)
        shadowOf(client).receiveResult(started.intent, result.resultCode, result.resultData)
    }
}
