/*
 * Pairs a Request and a Response that both report the REQUEST_DISP_UI_DETAIL_REPORT type code. The
 * Request keeps its session id private behind getSessionID and setSessionID. It moves the id in
 * and out of an Android Bundle after the base class has handled its own fields. The Bundle
 * constructor rebuilds a request by calling fromBundle. The Response holds nothing beyond
 * TransResponse and passes checkArgs every time.
 */
package com.pax.edc.kbank.bpskcheckidapi

import android.os.Bundle

class DisplayDetailReportUIMsg {
    companion object {
        private const val type = Constants.REQUEST_DISP_UI_DETAIL_REPORT
        private const val sessionIdStr = "_req_session_id"

        class Request : BaseRequest {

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

            override fun fromBundle(bundle: Bundle?) {
                super.fromBundle(bundle)
                sessionId = IntentUtil.getStringExtra(bundle, sessionIdStr)
            }

            /**
             * Returns the same bundle it was given, and a null sessionId is stored as a null entry
             * under the key rather than being skipped.
             */
            override fun toBundle(bundle: Bundle): Bundle {
                super.toBundle(bundle)
                bundle.putString(sessionIdStr, sessionId)
                return bundle
            }

            fun getSessionID(): String? {
                return sessionId
            }

            fun setSessionID(sessionId: String) {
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
