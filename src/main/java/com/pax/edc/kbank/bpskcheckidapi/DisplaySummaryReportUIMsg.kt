/*
 * Pairs a Request and a Response that both report the REQUEST_DISP_UI_SUMMARY_REPORT type code.
 * The Request keeps its session id private behind getSessionID and setSessionID. It writes the id
 * to an Android Bundle after the base fields, under the same key that fromBundle later reads. The
 * Bundle constructor rebuilds a request through fromBundle. The Response adds nothing to
 * TransResponse but the type and an always-true checkArgs.
 */
package com.pax.edc.kbank.bpskcheckidapi

import android.os.Bundle

class DisplaySummaryReportUIMsg {
    companion object {
        private const val type = Constants.REQUEST_DISP_UI_SUMMARY_REPORT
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
             * Returns the bundle passed in, after the base class has written its part, so the
             * caller can send it on directly.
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
