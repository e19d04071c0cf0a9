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

    @SuppressLint("WrongConstant")
    override fun startTrans(activity: Context?, request: BaseRequest?): Boolean {
        var result = false
        Log.d(TAG, "--TransAPI--start")
        if (request == null) {
            Log.e(TAG, "--------baseReq was missing")
        } else {
            val baseReq = request
            Log.d(TAG, "--------baseReq exists")
            if (baseReq.checkArgs()) {
                Log.d(TAG, "--------------Start--intent--")

                /**
                 *
                 * call to KCheckID PackageName
                 */
                val mIntent = Intent(Intent.ACTION_VIEW, Uri.parse("ekyc://intercaller.deeplink/"))
                // Limits the deep link to this one package, so no other app handling the ekyc
                // scheme receives it.
                mIntent.setPackage("com.pax.edc.kbank.kcheckid")
                // A null or empty category adds nothing to the intent.
                if (baseReq.getCategory() != null)
                    if (baseReq.getCategory()!!.isNotEmpty()) {
                        Log.d(TAG, "--------------------baseReq.getCategory()-->isNotEmpty")
                        mIntent.addCategory(baseReq.getCategory())
                    } else
                        Log.d(TAG, "--------------------baseReq.getCategory()-->isEmpty")
                else
                    Log.d(TAG, "--------------------baseReq.getCategory()-->isEmpty")
                Log.d(TAG, "--------------End--intent")
                Log.d(TAG, "--------------------Start attach PutExtra--to--intent")
                // Request fields go in first. sdk_version and app_package are put afterwards, so
                // they replace any same-named keys from the request.
                mIntent.putExtras(baseReq.toBundle(Bundle()))
                mIntent.putExtra("sdk_version", 1)
                mIntent.putExtra("app_package", activity?.packageName)
                (activity as Activity).startActivityForResult(mIntent, 100)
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
     * Returns null for any other request code, a null data intent, or an exception while parsing.
     */
    override fun onResult(requestCode: Int, resultCode: Int, data: Intent?): BaseResponse? {
        try {
            Log.d(
                TAG,
                "onResult --- [RequestCode=$requestCode, Result=$resultCode]"
            )
            Log.d(TAG, "onResult --- [data='" + data?.extras + "']")
            // resultCode is not checked, so a cancelled result that carries data is still parsed.
            if (requestCode == 100 && data != null) {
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
        val responseType = data.getIntExtra("command_type", 0)
        val bundleData = data.extras
        if (bundleData != null) {
            when (responseType) {
                1 -> {
                    resp = ConfigurationMsg.Companion.Response(bundleData)
                }
                2 -> {
                    resp = KCheckIDVerifyMsg.Companion.Response(bundleData)
                }
                3 -> {
                    resp = KCheckIDInquiryMsg.Companion.Response(bundleData)
                }
                4 -> {
                    resp = GetRecordCountMsg.Companion.Response(bundleData)
                }
                5 -> {
                    resp = SettlementMsg.Companion.Response(bundleData)
                }
                6 -> {
                    resp = DetailReportPrintMsg.Companion.Response(bundleData)
                }
                7 -> {
                    resp = SummaryReportPrintMsg.Companion.Response(bundleData)
                }
                8 -> {
                    resp = ClearBatchMsg.Companion.Response(bundleData)
                }
                9 -> {
                    resp = DeliverErmUploadResultMsg.Companion.Response(bundleData)
                }
                10 -> {
                    resp = SettingsMsg.Companion.Response(bundleData)
                }
                11 -> {
                    resp = DisplayDetailReportUIMsg.Companion.Response(bundleData)
                }
                12 -> {
                    resp = DisplaySummaryReportUIMsg.Companion.Response(bundleData)
                }
            }
        }
        return resp
    }
}
