/*
 * Defines the settlement command: a Request carrying an optional date-time string and session id,
 * and a Response identified only by its type. Each field travels through a Bundle under a fixed
 * key held in the companion, so toBundle on the sending side and fromBundle on the receiving side
 * must use the same keys.
 */
package com.pax.edc.kbank.bpskcheckidapi

import android.os.Bundle

class SettlementMsg {

    companion object {
        // TYPE
        private val TYPE = Constants.REQUEST_SETTLEMENT
        /**
         * These keys are shared by every Request. The session key differs from the one
         * SummaryReportPrintMsg uses, so bundles from the two commands are not interchangeable.
         */
        private var dateTimeStr = "_req_kcheckid_original_datetime"
        private var sessionIdStr = "_req_session_id"
        class Request : BaseRequest {
            private var dateTime: String? = null
            private var sessionId: String? = null

            override fun getType(): Int {
                return TYPE
            }

            /**
             * No field is required, so a settlement request is sent even with both values null.
             */
            override fun checkArgs(): Boolean {
                return true
            }

            override fun fromBundle(bundle: Bundle?) {
                super.fromBundle(bundle)
                dateTime = IntentUtil.getStringExtra(bundle, dateTimeStr)
                sessionId = IntentUtil.getStringExtra(bundle, sessionIdStr)
            }

            override fun toBundle(bundle: Bundle): Bundle {
                super.toBundle(bundle)
                bundle.putString(dateTimeStr, dateTime)
                bundle.putString(sessionIdStr, sessionId)
                return bundle
            }

            fun getDateTime(): String? {
                return dateTime
            }

            fun setDateTime(dateTime: String) {
                this.dateTime = dateTime
            }

            fun getSessionId(): String? {
                return sessionId
            }

            fun setSessionId(sessionId: String) {
                this.sessionId = sessionId
            }

            constructor() : super()
            constructor(bundle: Bundle) {
                fromBundle(bundle)
            }
        }

        class Response : TransResponse {
            override fun getType(): Int {
                return TYPE
            }
            override fun checkArgs(): Boolean {
                return true
            }

            constructor()
            constructor(bundle: Bundle) {
                fromBundle(bundle)
            }
        }

    }

}
