package com.pax.edc.kbank.bpskcheckidapi

import android.content.Intent
import android.os.Bundle
import android.util.Log

class MessageUtils {

    companion object {
        const val TAG = "MessageUtils"
        /**
         * Builds the request class matching the "command_type" extra. It returns null when the
         * intent has no extras, when the extra is absent (read as 0), or when the value is outside
         * 1 to 12.
         */
        fun generateRequest(intent: Intent): BaseRequest? {
            val requestType = intent.getIntExtra("command_type", 0)

            // Check if request bundle exists
            val bundle = intent.extras
            // Checked before the switch, so even a known command type yields null rather than an
            // empty request when extras are missing.
            if (bundle == null) {
                Log.d(TAG, "Missing Bundle during getfrom Intent")
                return null
            }
            when (requestType) {
                // CONFIGURATION
                1 -> {
                    return ConfigurationMsg.Companion.Request(bundle)
                }

                // KCheckID - Verify
                2 -> {
                    return KCheckIDVerifyMsg.Companion.Request(bundle)
                }

                // KCheckID - Inquiry
                3 -> {
                    return KCheckIDInquiryMsg.Companion.Request(bundle)
                }

                // Get Record Count
                4 -> {
                    return GetRecordCountMsg.Companion.Request(bundle)
                }

                // Settlement
                5 -> {
                    return SettlementMsg.Companion.Request(bundle)
                }

                // Detail Report Print
                6 -> {
                    return DetailReportPrintMsg.Companion.Request(bundle)
                }

                // Summary Report Print
                7 -> {
                    return SummaryReportPrintMsg.Companion.Request(bundle)
                }

                // Clearbatch
                8 -> {
                    return ClearBatchMsg.Companion.Request(bundle)
                }

                // ERM upload record
                9 -> {
                    return DeliverErmUploadResultMsg.Companion.Request(bundle)
                }

                // Display KCheckID setting
                10 -> {
                    return SettingsMsg.Companion.Request(bundle)
                }

                // Display detail report UI
                11 -> {
                    return DisplayDetailReportUIMsg.Companion.Request(bundle)
                }

                // Display summary report UI
                12 -> {
                    return DisplaySummaryReportUIMsg.Companion.Request(bundle)
                }
                else -> {
                }
            }
            // Reached for type 0 and for any value that has no case above.
            return null
        }

        // Request
        fun getType(request: BaseRequest): Int {
            return request.getType()
        }

        fun toBundle(request: BaseRequest, bundle: Bundle): Bundle {
            return request.toBundle(bundle)
        }

        /**
         * The bundle may be null. What happens then is decided by the request's own fromBundle.
         */
        fun fromBundle(request: BaseRequest, bundle: Bundle?) {
            request.fromBundle(bundle)
        }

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
