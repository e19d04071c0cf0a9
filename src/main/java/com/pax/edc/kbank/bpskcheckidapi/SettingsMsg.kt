/*
 * Defines the settings-display command: a Request that carries one optional JSON settings string
 * through a Bundle, and a Response that adds nothing beyond its type. Both report the same TYPE,
 * which TransAPIImpl uses to route the reply back to this Response.
 */
package com.pax.edc.kbank.bpskcheckidapi

import android.os.Bundle

class SettingsMsg {

    companion object {
        // TYPE
        private val TYPE = Constants.REQUEST_KCHECKID_SETTINGS
        private val jsonSettingStr = "_req_kcheckid_json_setting_type"
        class Request : BaseRequest {
            private var jsonSetting: String? = null

            override fun getType(): Int {
                return TYPE
            }

            /**
             * Always true, so startTrans never rejects a settings request, even with no JSON set.
             */
            override fun checkArgs(): Boolean {
                return true
            }

            override fun fromBundle(bundle: Bundle?) {
                super.fromBundle(bundle)
                jsonSetting = IntentUtil.getStringExtra(bundle, jsonSettingStr)
            }

            override fun toBundle(bundle: Bundle): Bundle {
                super.toBundle(bundle)
                // A request built with the no-arg constructor still writes the key, with a null
                // value.
                bundle.putString(jsonSettingStr, jsonSetting)
                return bundle
            }

            fun getJsonSetting(): String? {
                return jsonSetting
            }

            fun setJsonSetting(jsonSetting: String) {
                this.jsonSetting = jsonSetting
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
