/*
 * Turns an incoming Intent into a typed request object and offers thin static helpers over
 * requests and responses. generateRequest reads the command type extra, then hands the whole
 * extras Bundle to the matching Msg class's Request constructor, which fills its fields from that
 * Bundle. The other helpers forward to the object's own getType, toBundle, fromBundle and
 * checkArgs, so the message classes own all field mapping.
 */
package com.pax.edc.kbank.bpskcheckidapi

import android.content.Intent
import android.os.Bundle
import android.util.Log

class MessageUtils {

    companion object {
        const val TAG = "MessageUtils"
        /**
         * Returns null in two cases: the Intent has no extras, or its command type matches no
         * branch below. A missing command type extra yields UNIDENTIFY_REQUEST_TYPE.
         */
        fun generateRequest(intent: Intent): BaseRequest? {
            val requestType = intent.getIntExtra(Constants.COMMAND_TYPE, Constants.UNIDENTIFY_REQUEST_TYPE)

            // Check if request bundle exists
            val bundle = intent.extras
            // Checked before dispatch because every Request(bundle) constructor below takes a
            // non-null Bundle.
            if (bundle == null) {
                Log.d(TAG, "Missing Bundle during getfrom Intent")
                return null
            }
            // Each branch builds a fresh Request from the same extras, so the command type key
            // also sits in the bundle it parses. A new command needs a branch here and a matching
            // one in TransAPIImpl.handleResponse.
            when (requestType) {
                // CONFIGURATION
                Constants.REQUEST_INJECT_CONFIG -> {
                    return ConfigurationMsg.Companion.Request(bundle)
                }

                // KCheckID - Verify
                Constants.REQUEST_KCHECKID_VERIFY -> {
                    return KCheckIDVerifyMsg.Companion.Request(bundle)
                }

                // KCheckID - Inquiry
                Constants.REQUEST_KCHECKID_INQUIRY -> {
                    return KCheckIDInquiryMsg.Companion.Request(bundle)
                }

                // Get Record Count
                Constants.REQUEST_RECORD_COUNT -> {
                    return GetRecordCountMsg.Companion.Request(bundle)
                }

                // Settlement
                Constants.REQUEST_SETTLEMENT -> {
                    return SettlementMsg.Companion.Request(bundle)
                }

                // Detail Report Print
                Constants.REQUEST_DETAIL_REPORT_PRINT -> {
                    return DetailReportPrintMsg.Companion.Request(bundle)
                }

                // Summary Report Print
                Constants.REQUEST_SUMMARY_REPORT_PRINT -> {
                    return SummaryReportPrintMsg.Companion.Request(bundle)
                }

                // Clearbatch
                Constants.REQUEST_CLEAR_BATCH -> {
                    return ClearBatchMsg.Companion.Request(bundle)
                }

                // ERM upload record
                Constants.DELIVER_ERM_UPLOAD_RESULT -> {
                    return DeliverErmUploadResultMsg.Companion.Request(bundle)
                }

                // Display KCheckID setting
                Constants.REQUEST_KCHECKID_SETTINGS -> {
                    return SettingsMsg.Companion.Request(bundle)
                }

                // Display detail report UI
                Constants.REQUEST_DISP_UI_DETAIL_REPORT -> {
                    return DisplayDetailReportUIMsg.Companion.Request(bundle)
                }

                // Display summary report UI
                Constants.REQUEST_DISP_UI_SUMMARY_REPORT -> {
                    return DisplaySummaryReportUIMsg.Companion.Request(bundle)
                }
                else -> {
                }
            }
            // Reached only for an unrecognised command type.
            return null
        }

        // Request
        fun getType(request: BaseRequest): Int {
            return request.getType()
        }

        /**
         * Writes into the caller's bundle and returns whatever the request's toBundle returns, so
         * callers can chain on the result.
         */
        fun toBundle(request: BaseRequest, bundle: Bundle): Bundle {
            return request.toBundle(bundle)
        }

        /**
         * bundle may be null; the request's own fromBundle decides how that is handled.
         */
        fun fromBundle(request: BaseRequest, bundle: Bundle?) {
            request.fromBundle(bundle)
        }

        /**
         * TransAPIImpl.startTrans runs this same check before launching, so false here means that
         * call would refuse the request.
         */
        fun checkArgs(request: BaseRequest): Boolean {
            return request.checkArgs()
        }

        // Response
        fun getType(response: BaseResponse): Int {
            return response.getType()
        }

        fun toBundle(response: BaseResponse, bundle: Bundle): Bundle {
            return response.toBundle(bundle)
        }

        fun fromBundle(response: BaseResponse, bundle: Bundle?) {
            response.fromBundle(bundle)
        }

        fun checkArgs(response: BaseResponse): Boolean {
            return response.checkArgs()
        }
    }

}
