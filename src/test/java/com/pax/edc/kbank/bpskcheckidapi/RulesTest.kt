/*
 * Checks the edge cases under the jobs: startTrans with no request, when a category is added,
 * which results onResult decodes, which intents generateRequest refuses, and whether response
 * fields survive a bundle round trip. Each test uses its own Robolectric activity as the caller.
 */
package com.pax.edc.kbank.bpskcheckidapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rules and error paths that the jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {
    private val api = TransAPIFactory.createTransAPI()
    private val client = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * ClearBatch is used only as a request that carries a category through setCategoty.
     */
    private fun clearBatch(category: String): ClearBatchMsg.Companion.Request {
        val request = ClearBatchMsg.Companion.Request()
        request.setCategoty(category)
        return request
    }

    @Test
    fun startTransWithoutRequestStartsNothing() {
        assertFalse(api.startTrans(client, null))
        // Returning false is not enough, so the test also confirms that no activity was launched.
        assertNull(shadowOf(client).nextStartedActivityForResult)
    }

    @Test
    fun categoryIsAddedOnlyWhenNotEmpty() {
        assertTrue(api.startTrans(client, clearBatch("com.example.CATEGORY")))
        assertEquals(setOf("com.example.CATEGORY"), shadowOf(client).nextStartedActivityForResult.intent.categories)

        assertTrue(api.startTrans(client, clearBatch("")))
        // An empty category string adds no category at all rather than an empty one.
        assertNull(shadowOf(client).nextStartedActivityForResult.intent.categories)
    }

    @Test
    fun onResultIgnoresOtherRequestCodesAndMissingData() {
        val answer = Intent().putExtras(ClearBatchMsg.Companion.Response().toBundle(Bundle()))
        // A response bundle with the matching code decodes. The same bundle under code 101, or a
        // canceled result without data, gives null.
        assertNotNull(api.onResult(Constants.REQUEST_CODE, Activity.RESULT_OK, answer))
        assertNull(api.onResult(101, Activity.RESULT_OK, answer))
        assertNull(api.onResult(Constants.REQUEST_CODE, Activity.RESULT_CANCELED, null))
    }

    @Test
    fun generateRequestRefusesMissingExtrasAndUnknownTypes() {
        assertNull(MessageUtils.generateRequest(Intent()))
        // An intent without extras, or with only command type 13, yields null rather than a
        // request.
        assertNull(MessageUtils.generateRequest(Intent().putExtra(Constants.COMMAND_TYPE, 13)))
    }

    @Test
    fun transResponseFieldsSurviveABundleRoundTrip() {
        val response = SettlementMsg.Companion.Response()
        response.setStanNumber("000123")
        response.setBatchNumber("000007")
        // Byte arrays, booleans, ints and an error result code all pass through toBundle and the
        // Bundle constructor of the response unchanged.
        response.setErmReceiptData(byteArrayOf(1, 2, 3))
        response.setErmAllowUploadFlag(true)
        response.setRecordCount(15)
        response.setApiResultCode(TransResult.ERR_SETTLEMENT_FALIED)

        val back = SettlementMsg.Companion.Response(MessageUtils.toBundle(response, Bundle()))
        assertEquals("000123", back.getStanNumber())
        assertEquals("000007", back.getBatchNumber())
        assertArrayEquals(byteArrayOf(1, 2, 3), back.getErmReceiptData())
        assertTrue(back.getErmAllowUploadFlag())
        assertEquals(15, back.getRecordCount())
        assertEquals(TransResult.ERR_SETTLEMENT_FALIED, back.getApiResultCode())
    }
}
