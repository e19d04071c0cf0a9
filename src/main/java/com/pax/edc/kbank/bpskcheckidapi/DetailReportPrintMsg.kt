/*
 * Pairs a Request and a Response that both report the REQUEST_DETAIL_REPORT_PRINT type code. The
 * Request carries a session id through an Android Bundle: toBundle writes the base fields and then
 * the id, and the Bundle constructor runs fromBundle to read them back under the same key. The
 * Response adds only the type and an always-true checkArgs to TransResponse.
 */
package com.pax.edc.kbank.bpskcheckidapi

import android.os.Bundle

class DetailReportPrintMsg {
    companion object {
        private const val type = Constants.REQUEST_DETAIL_REPORT_PRINT
        /**
         * Unlike the "_req_session_id" key used by the other messages here, this key is read back
         * only by this Request's fromBundle.
         */
        private const val sessionIdStr = "_sessionId"

        class Request : BaseRequest {
            var sessionId: String? = null
            private var dateTime: String? = null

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
            }

            override fun toBundle(bundle: Bundle): Bundle {
                super.toBundle(bundle)
                bundle.putString(sessionIdStr, sessionId)
                return bundle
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
