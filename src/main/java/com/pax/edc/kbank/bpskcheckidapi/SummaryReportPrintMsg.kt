/*
 * Defines the summary-report print command: a Request that carries an optional session id through
 * a Bundle, and a Response that is a TransResponse tagged with the same TYPE.
 */
package com.pax.edc.kbank.bpskcheckidapi

import android.os.Bundle

class SummaryReportPrintMsg {


    companion object {
        // TYPE
        private val TYPE = Constants.REQUEST_SUMMARY_REPORT_PRINT

        // Fields
        private val sessionIdStr = "_sessionId"

        class Request : BaseRequest {
            /**
             * Unlike the getter/setter pairs in the other Msg classes, this is a public mutable
             * property. It stays null unless it is set or found in the bundle.
             */
            var sessionId: String? = null
            override fun getType(): Int {
                return TYPE
            }

            override fun checkArgs(): Boolean {
                return true
            }

            /**
             * The Bundle constructor calls this, so a Request built from an incoming Intent
             * already has sessionId filled.
             */
            override fun fromBundle(bundle: Bundle?) {
                super.fromBundle(bundle)
                sessionId = IntentUtil.getStringExtra(bundle, sessionIdStr)
            }

            override fun toBundle(bundle: Bundle): Bundle {
                super.toBundle(bundle)
                bundle.putString(sessionIdStr, sessionId)
                return bundle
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
