/*
 * Pairs the clear-batch request and response, both reporting REQUEST_CLEAR_BATCH through one
 * private type constant. The request adds an optional session id to the base bundle fields, and
 * the response adds nothing to TransResponse. Each has an empty constructor and a bundle
 * constructor that fills the object through fromBundle.
 */
package com.pax.edc.kbank.bpskcheckidapi

import android.os.Bundle

class ClearBatchMsg {
    companion object {
        private const val type = Constants.REQUEST_CLEAR_BATCH

        private var sessionIdStr = Constants.Companion.Req.REQ_SESSION_ID

        class Request : BaseRequest {

            override fun getType(): Int {
                return type
            }

            private var sessionId: String? = null

            fun getSessionId(): String? = sessionId

            fun setSessionId(sessionId: String) {
                this.sessionId = sessionId
            }

            constructor() {}

            constructor(bundle: Bundle) {
                fromBundle(bundle)
            }

            /**
             * Always true, so a request with no session id is still accepted.
             */
            public override fun checkArgs(): Boolean = true

            public override fun toBundle(bundle: Bundle): Bundle {
                super.toBundle(bundle)
                // Stores the session id under the shared request session key; a null id is written
                // as null.
                bundle.putString(sessionIdStr, sessionId)
                return bundle
            }

            public override fun fromBundle(bundle: Bundle?) {
                super.fromBundle(bundle)
                sessionId = IntentUtil.getStringExtra(bundle, sessionIdStr)
            }
        }

        class Response : TransResponse {
            override fun getType(): Int {
                return type
            }

            constructor() {}

            constructor(bundle: Bundle) {
                fromBundle(bundle)
            }

            public override fun checkArgs(): Boolean = true

        }
    }
}
