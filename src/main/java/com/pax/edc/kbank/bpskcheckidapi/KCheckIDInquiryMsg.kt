/*
 * Pairs a Request and a Response that both report the REQUEST_KCHECKID_INQUIRY type code. The
 * Request carries a date-time string and a session id, both private and reached through getters
 * and setters. toBundle writes the base fields first, then the date-time, then the session id.
 * fromBundle reads the same keys back in the same order. The Response holds nothing beyond
 * TransResponse, and both classes pass checkArgs every time.
 */
package com.pax.edc.kbank.bpskcheckidapi

import android.os.Bundle

class KCheckIDInquiryMsg {
    companion object {
        private const val type = Constants.REQUEST_KCHECKID_INQUIRY
        private var dateTimeStr : String = "_req_kcheckid_original_datetime"
        private var sessionIdStr : String = "_req_session_id"

        class Request : BaseRequest {
            /**
             * Kept as a string with no parsing or format check here, so whatever the caller sets
             * is sent as is.
             */
            private var dateTime: String? = null
            private var sessionId: String? = null

            constructor() {
            }

            constructor(bundle: Bundle) {
                fromBundle(bundle)
            }

            override fun getType(): Int {
                return type
            }

            override fun checkArgs(): Boolean {
                return true
            }

            /**
             * Runs from the Bundle constructor as well as on direct calls. Each field is
             * overwritten with whatever IntentUtil returns for its key.
             */
            override fun fromBundle(bundle: Bundle?) {
                super.fromBundle(bundle)
                dateTime = IntentUtil.getStringExtra(bundle, dateTimeStr)
                sessionId = IntentUtil.getStringExtra(bundle, sessionIdStr)
            }

            /**
             * A null dateTime or sessionId is still written as a null entry under its key.
             */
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
        }

        class Response : TransResponse {

            constructor() {
            }

            constructor(bundle: Bundle) {
                fromBundle(bundle)
            }

            override fun getType(): Int {
                return type
            }

            override fun checkArgs(): Boolean {
                return true
            }
        }
    }
}
