/*
 * Pairs a Request and a Response that both report the REQUEST_KCHECKID_VERIFY type code. The
 * Request carries three values: a Long stanNo, a date-time string and a session id. It writes them
 * to an Android Bundle after the base fields and reads them back in that same order under the same
 * keys. The Bundle constructor rebuilds a request by calling fromBundle. The Response adds only
 * the type and an always-true checkArgs to TransResponse.
 */
package com.pax.edc.kbank.bpskcheckidapi

import android.os.Bundle

class KCheckIDVerifyMsg {
    companion object {
        private const val type = Constants.REQUEST_KCHECKID_VERIFY
        private var stanNoStr : String = "_req_kcheckid_setting_type"
        private var dateTimeStr : String = "_req_kcheckid_original_datetime"
        private var sessionIdStr : String = "_req_session_id"

        class Request : BaseRequest {
            /**
             * Public and set directly, unlike dateTime and sessionId, which go through accessors.
             * It starts at 1 until it is assigned or overwritten by fromBundle.
             */
            var stanNo: Long = 1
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

            override fun fromBundle(bundle: Bundle?) {
                super.fromBundle(bundle)
                // Read as a Long under stanNoStr, matching the putLong in toBundle, so both sides
                // must agree on that key and type.
                stanNo = IntentUtil.getLongExtra(bundle, stanNoStr)
                dateTime = IntentUtil.getStringExtra(bundle, dateTimeStr)
                sessionId = IntentUtil.getStringExtra(bundle, sessionIdStr)
            }

            override fun toBundle(bundle: Bundle): Bundle {
                super.toBundle(bundle)
                // Written before the two string fields. A request built with the no-argument
                // constructor and never changed sends 1 here.
                bundle.putLong(stanNoStr, stanNo)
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

            /**
             * Still nested in the companion like Request, so it shares the same type constant.
             */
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
