/*
 * Holds the integer command codes and bundle key strings that requests and responses share. Each
 * message class reports one command code from getType, and BaseRequest and BaseResponse write it
 * under COMMAND_TYPE. The Req and Resp keys name the bundle fields, and any code that reads a
 * bundle must use these same strings. CommandType limits command codes to the listed values, and
 * ERM_UPLOAD_RESULT names the integer codes for eReceipt upload outcomes.
 */
package com.pax.edc.kbank.bpskcheckidapi

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Constant class for Request, Response, and other constant values
 */
class Constants {
    companion object {
        // Integer Value constraints
        const val LIMIT_INT_VAL: Int = 0x10000   // 65536

        /** Commands for api  */
        const val UNIDENTIFY_REQUEST_TYPE = 0
        /**
         * Command codes run 0 to 12 with no gaps; each new one must also be added to the
         * CommandType list below.
         */
        const val REQUEST_INJECT_CONFIG = 1 /* 0x01 */
        const val REQUEST_KCHECKID_VERIFY = 2 /* 0x02 */
        const val REQUEST_KCHECKID_INQUIRY = 3 /* 0x03 */
        const val REQUEST_RECORD_COUNT = 4 /* 0x04 */
        const val REQUEST_SETTLEMENT = 5 /* 0x05 */
        const val REQUEST_DETAIL_REPORT_PRINT = 6 /* 0x06 */
        const val REQUEST_SUMMARY_REPORT_PRINT = 7 /* 0x07 */
        const val REQUEST_CLEAR_BATCH = 8 /* 0x08 */
        const val DELIVER_ERM_UPLOAD_RESULT = 9 /* 0x09 */
        const val REQUEST_KCHECKID_SETTINGS = 10 /* 0x0A */
        const val REQUEST_DISP_UI_DETAIL_REPORT = 11 /* 0x0B */
        const val REQUEST_DISP_UI_SUMMARY_REPORT = 12 /* 0x0C */

        /**
         * Other Constants
         */
        const val REQUEST_CODE = 100
        /**
         * These keys begin with an underscore, like the Req and Resp keys, and are plain strings
         * with no link to the command codes.
         */
        const val API_RESP_CODE = "apiRespCode"
        const val SESSION_ID = "_sessionId"
        const val PROCESS_MODE = "_processMode" // Settlement process mode
        const val SETTLE_WITHOUT_DIALOG = "_settle_without_dialog" // Settlement process should not show confirmation dialog
        const val SDK_VERSION = "_edc_sdk_version"


/*
    Communication service
     */
        /* Intent extra data keys */
        const val COMMAND_TYPE = "command_type"
        /**
         * APP_ID and PACKAGE_NAME share one string. APP_ID and APP_PACKAGE are also used as bundle
         * keys, so changing either one changes where requests and responses store those values.
         */
        const val APP_ID = "com.pax.edc.kbank.kcheckid"
        const val PACKAGE_NAME = "com.pax.edc.kbank.kcheckid"

        /**
         * Keys for request-specific fields; REQ_SESSION_ID is shared by the clear-batch and
         * eReceipt-result requests.
         */
        object Req {
            const val REQ_SESSION_ID = "_req_session_id"
            const val REQ_STAN_NO = "_req_kcheckid_setting_type"
            const val REQ_ORIGINAL_DATE = "_req_kcheckid_original_datetime"
            const val REQ_JSON_SETTING_TYPE = "_req_kcheckid_json_setting_type"
            const val REQ_API_ERM_UPLOAD_RESULT = "_req_kcheckid_api_erm_upload_result"
            const val REQ_ORIG_AGENT_TRANS_ID = "_req_kcheckid_orig_agent_trans_id"
            const val REQ_SETTLE_RECORD_COUNT = "_req_kcheckid_settle_record_count"
        }

        /**
         * Key for the caller's package name in BaseRequest bundles, separate from the APP_ID key.
         */
        const val APP_PACKAGE: String = "_app_package"

        /**
         * Keys for response fields; BaseResponse uses RESP_CODE, RESP_MSG_TH, RESP_MSG_EN and
         * EXTRA_BUNDLE.
         */
        object Resp {
            const val RESP_SESSION_ID: String = "_resp_session_id"
            const val RESP_TERM_ID: String = "_resp_terminal_id"
            const val RESP_MERC_ID: String = "_resp_merchant_id"
            const val RESP_CODE: String = "_resp_code"
            const val RESP_MSG_TH: String = "_resp_message_th"
            const val RESP_MSG_EN: String = "_resp_message_en"
            const val RESP_STAN_NO: String = "_resp_stan_number"
            const val RESP_BATCH_NO: String = "_resp_batch_number"
            const val RESP_REF_NO: String = "_resp_ref_no"
            const val RESP_TRANS_TIME: String = "_resp_trans_time"
            const val RESP_AGENT_TRANS_ID: String = "_resp_agent_trans_id"
            const val RESP_FEE: String = "_resp_fee"
            const val RESP_TRANS_STATUS: String = "_resp_trans_status"
            const val RESP_TRANS_TYPE: String = "_resp_trans_type"
            const val RESP_RECEIPT_UPLOAD_FLAG: String = "_resp_upload_flag"
            const val RESP_RECEIPT_DATA: String = "_resp_receipt_data"
            const val RESP_RECORD_COUNT: String = "_resp_record_count"
            const val RESP_API_RESULT_CODE: String = "_resp_api_result_code"
            const val EXTRA_BUNDLE: String = "_resp_extra_bundle"
        }

        /**
         * Enumeration for Erm upload results
         */
        enum class ERM_UPLOAD_RESULT(val intValue: Int) {
            /**
             * Requests carry the intValue, not the enum, so SUCCESS travels as 0 and
             * UPLOAD_NOT_REQUIRED as 99.
             */
            FAILED(-1),
            SUCCESS(0),
            UPLOAD_NOT_REQUIRED(99),
        }

        /** Annotations for command types  */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(
            UNIDENTIFY_REQUEST_TYPE,
            REQUEST_INJECT_CONFIG,
            REQUEST_KCHECKID_VERIFY,
            REQUEST_KCHECKID_INQUIRY,
            REQUEST_RECORD_COUNT,
            REQUEST_SETTLEMENT,
            REQUEST_DETAIL_REPORT_PRINT,
            REQUEST_SUMMARY_REPORT_PRINT,
            REQUEST_CLEAR_BATCH,
            DELIVER_ERM_UPLOAD_RESULT,
            REQUEST_KCHECKID_SETTINGS,
            REQUEST_DISP_UI_DETAIL_REPORT,
            REQUEST_DISP_UI_SUMMARY_REPORT
        )
        /**
         * With source retention this check exists only for lint at build time; at runtime any Int
         * passes as a command type.
         */
        annotation class CommandType
    }
}
