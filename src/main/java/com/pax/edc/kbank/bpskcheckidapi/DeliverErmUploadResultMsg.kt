/*
 * Sends a caller's eReceipt upload outcome for an earlier transaction, tagged
 * DELIVER_ERM_UPLOAD_RESULT. The request carries the integer result, the original agent
 * transaction id and the session id next to the base fields, and the response adds nothing to
 * TransResponse. Both have an empty constructor and a bundle constructor that fills the object
 * through fromBundle.
 */
package com.pax.edc.kbank.bpskcheckidapi

import android.os.Bundle

class DeliverErmUploadResultMsg {
    companion object {
        private const val type = Constants.DELIVER_ERM_UPLOAD_RESULT
        private const val apiErmUploadResultStr = Constants.Companion.Req.REQ_API_ERM_UPLOAD_RESULT
        private const val origAgentTransIDStr = Constants.Companion.Req.REQ_ORIG_AGENT_TRANS_ID
        private const val sessionIdStr = Constants.Companion.Req.REQ_SESSION_ID

        class Request : BaseRequest {

            override fun getType(): Int {
                return type
            }

            constructor() {}

            constructor(bundle: Bundle) {
                fromBundle(bundle)
            }

            private var originalAgentTransID: String? = null

            /**
             * Throws NullPointerException if the id was never set or was missing from the bundle
             * read by fromBundle.
             */
            fun getOriginalAgentTransID(): String = originalAgentTransID!!

            fun setOriginalAgentTransID(agentTransID: String) {
                originalAgentTransID = agentTransID
            }

            private var sessionId: String? = null

            /**
             * Same rule as the agent id getter: a missing session id throws instead of returning
             * null.
             */
            fun getSessionId(): String = sessionId!!

            fun setSessionId(sessionId: String) {
                this.sessionId = sessionId
            }

            /**
             * Starts at -99, which matches none of the ERM_UPLOAD_RESULT values (-1, 0, 99), so it
             * marks a result never set.
             */
            private var apiErmUploadResult: Int = -99

            /**
             * Public access to the upload result; callers pass an ERM_UPLOAD_RESULT intValue, for
             * example FAILED gives -1.
             */
            var ERMResult: Int
                get() = apiErmUploadResult
                set(ermResult) {
                    this.apiErmUploadResult = ermResult
                }

            /**
             * Always true, so a request still holding -99 or null ids passes the check and is sent
             * as it stands.
             */
            public override fun checkArgs(): Boolean = true

            public override fun toBundle(bundle: Bundle): Bundle {
                super.toBundle(bundle)
                // The result goes out as a plain Int under its request key, next to the two id
                // strings.
                bundle.putInt(apiErmUploadResultStr, apiErmUploadResult)
                bundle.putString(origAgentTransIDStr, originalAgentTransID)
                bundle.putString(sessionIdStr, sessionId)
                return bundle
            }

            public override fun fromBundle(bundle: Bundle?) {
                super.fromBundle(bundle)
                apiErmUploadResult = IntentUtil.getIntExtra(bundle, apiErmUploadResultStr)
                originalAgentTransID = IntentUtil.getStringExtra(bundle, origAgentTransIDStr)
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
