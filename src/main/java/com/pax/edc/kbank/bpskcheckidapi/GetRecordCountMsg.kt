/*
 * Pairs a Request and a Response that both report the REQUEST_RECORD_COUNT type code. The Request
 * moves two values through an Android Bundle, a session id and an integer record count, each under
 * its own key. toBundle and fromBundle handle them in the same order after the base class's
 * fields. The Bundle constructor rebuilds a request by calling fromBundle. The Response only adds
 * the type and an always-true checkArgs.
 */
package com.pax.edc.kbank.bpskcheckidapi

import android.os.Bundle

class GetRecordCountMsg {
    companion object {
        private const val type = Constants.REQUEST_RECORD_COUNT
        private const val sessionIdStr = "_req_session_id"
        private const val recordCountStr = "_req_kcheckid_settle_record_count"

        class Request : BaseRequest {
            private var sessionId: String? = null
            /**
             * Starts at -1 and keeps that value until it is assigned directly or overwritten by
             * fromBundle.
             */
            var recordCount: Int = -1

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

            override fun fromBundle(bundle: Bundle?) {
                super.fromBundle(bundle)
                sessionId = IntentUtil.getStringExtra(bundle, sessionIdStr)
                // The count read here replaces the -1 default with whatever IntentUtil.getIntExtra
                // returns for this key.
                recordCount = IntentUtil.getIntExtra(bundle, recordCountStr)
            }

            override fun toBundle(bundle: Bundle): Bundle {
                super.toBundle(bundle)
                bundle.putString(sessionIdStr, sessionId)
                // Written with putInt, so the value on the receiving side must be read back as an
                // Int under the same key.
                bundle.putInt(recordCountStr, recordCount)
                return bundle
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
