/*
 * Launches the external KCheckID app for a request and decodes its reply into a typed response.
 * startTrans checks the request, builds a deep-link Intent limited to Constants.PACKAGE_NAME,
 * copies in the request's bundle and the caller's details, and starts it for a result. The
 * caller's Activity must then pass its onActivityResult arguments to onResult. onResult accepts
 * only Constants.REQUEST_CODE and rebuilds the matching Response from the command type in the
 * returned extras.
 */
package com.pax.edc.kbank.bpskcheckidapi

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log

class TransAPIImpl : ITransAPI {
    companion object {
        const val TAG = "BPS_KCHECKID_API"
    }

    /**
     * Returns true once the Intent has been started, which says nothing about the transaction's
     * outcome. False means the request was null or failed checkArgs. activity must be a non-null
     * Activity, because the cast below throws otherwise.
     */
    @SuppressLint("WrongConstant")
    override fun startTrans(activity: Context?, request: BaseRequest?): Boolean {
        var result = false
        Log.d(TAG, "--TransAPI--start")
        if (request == null) {
            Log.e(TAG, "--------baseReq was missing")
        } else {
            Log.d(TAG, "--------baseReq exists")
            if (request.checkArgs()) {
                Log.d(TAG, "--------------Start--intent--")

                /**
                 *
                 * call to KCheckID PackageName
                 */
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("ekyc://intercaller.deeplink/"))
                // Limiting the Intent to one package means only that app can receive the deep
                // link.
                intent.setPackage(Constants.PACKAGE_NAME)
                // A category is added only when it is non-null and non-empty. Otherwise the Intent
                // carries just ACTION_VIEW and the URI.
                if (request.getCategory() != null)
                    if (request.getCategory()!!.isNotEmpty()) {
                        Log.d(TAG, "--------------------baseReq.getCategory()-->isNotEmpty")
                        intent.addCategory(request.getCategory())
                    } else
                        Log.d(TAG, "--------------------baseReq.getCategory()-->isEmpty")
                else
                    Log.d(TAG, "--------------------baseReq.getCategory()-->isEmpty")
                Log.d(TAG, "--------------End--intent")
                Log.d(TAG, "--------------------Start attach PutExtra--to--intent")
                // The request's bundle goes in first, so the two extras added after it replace any
                // same-named keys the request writes.
                intent.putExtras(request.toBundle(Bundle()))
                intent.putExtra("sdk_version", 1)
                intent.putExtra("app_package", activity?.packageName)
                (activity as Activity).startActivityForResult(intent, Constants.REQUEST_CODE)
                Log.d(TAG, "--------------------End attach PutExtra--to--intent")
                result = true
                Log.d(TAG, "--------------End--context--checking")
            } else {
                Log.d(TAG, "--------------CheckArgs--Failed")
                result = false
            }
        }
        Log.d(TAG, "--TransAPI--start")
        Log.d(TAG, "--TransAPI--------> Result = $result")
        return result
    }

    /**
     * Returns null when the request code differs, data is null, the command type is unknown or
     * decoding throws. Exceptions are logged and not passed on. resultCode is only logged, so a
     * cancelled result that carries data is still decoded.
     */
    override fun onResult(requestCode: Int, resultCode: Int, data: Intent?): BaseResponse? {
        try {
            Log.d(
                TAG,
                "onResult --- [RequestCode=$requestCode, Result=$resultCode]"
            )
            Log.d(TAG, "onResult --- [data='" + data?.extras + "']")
            if (requestCode == Constants.REQUEST_CODE && data != null) {
                Log.d(TAG, "onResult --- start --- handle success")
                return handleResponse(data)
            }
            Log.d(TAG, "onResult --- requestCode=100 or data is null")
        } catch (e: Exception) {
            Log.d(TAG, "onResult --- internal error")
            e.printStackTrace()
        }
        return null
    }

    private fun handleResponse(data: Intent): BaseResponse? {
        var resp: BaseResponse? = null
        // An unknown command type comes back as null even when data is present.
        val responseType = data.getIntExtra(Constants.COMMAND_TYPE, Constants.UNIDENTIFY_REQUEST_TYPE)
        val bundleData = data.extras
        // Without extras no Response is built and null is returned.
        if (bundleData != null) {
            // Mirrors the dispatch in MessageUtils.generateRequest, so a command added there needs
            // a branch here too, or its replies decode to null.
            when (responseType) {
                Constants.REQUEST_INJECT_CONFIG -> {
                    resp = ConfigurationMsg.Companion.Response(bundleData)
                }
                Constants.REQUEST_KCHECKID_VERIFY -> {
                    resp = KCheckIDVerifyMsg.Companion.Response(bundleData)
                }
                Constants.REQUEST_KCHECKID_INQUIRY -> {
                    resp = KCheckIDInquiryMsg.Companion.Response(bundleData)
                }
                Constants.REQUEST_RECORD_COUNT -> {
                    resp = GetRecordCountMsg.Companion.Response(bundleData)
                }
                Constants.REQUEST_SETTLEMENT -> {
                    resp = SettlementMsg.Companion.Response(bundleData)
                }
                Constants.REQUEST_DETAIL_REPORT_PRINT -> {
                    resp = DetailReportPrintMsg.Companion.Response(bundleData)
                }
                Constants.REQUEST_SUMMARY_REPORT_PRINT -> {
                    resp = SummaryReportPrintMsg.Companion.Response(bundleData)
                }
                Constants.REQUEST_CLEAR_BATCH -> {
                    resp = ClearBatchMsg.Companion.Response(bundleData)
                }
                Constants.DELIVER_ERM_UPLOAD_RESULT -> {
                    resp = DeliverErmUploadResultMsg.Companion.Response(bundleData)
                }
                Constants.REQUEST_KCHECKID_SETTINGS -> {
                    resp = SettingsMsg.Companion.Response(bundleData)
                }
                Constants.REQUEST_DISP_UI_DETAIL_REPORT -> {
                    resp = DisplayDetailReportUIMsg.Companion.Response(bundleData)
                }
                Constants.REQUEST_DISP_UI_SUMMARY_REPORT -> {
                    resp = DisplaySummaryReportUIMsg.Companion.Response(bundleData)
                }
            }
        }
        return resp
    }
}
