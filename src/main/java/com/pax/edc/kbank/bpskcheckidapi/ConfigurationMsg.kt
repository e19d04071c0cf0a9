/*
 * Pairs the configuration-injection request and response under REQUEST_INJECT_CONFIG. The request
 * carries one JSON settings string next to the base fields, passed through as text and never
 * parsed here, and the response adds nothing to TransResponse. The bundle constructors rebuild
 * either object through fromBundle.
 */
package com.pax.edc.kbank.bpskcheckidapi

import android.os.Bundle

class ConfigurationMsg {
    companion object {
        private const val type = Constants.REQUEST_INJECT_CONFIG
        private const val jsonSettingStr = Constants.Companion.Req.REQ_JSON_SETTING_TYPE

        class Request : BaseRequest {
            /**
             * Null until set or read from a bundle; toBundle then writes null under the JSON
             * setting key.
             */
            private var jsonSetting: String? = null

            fun getJsonSetting(): String? = jsonSetting

            fun setJsonSetting(jsonSetting: String) {
                this.jsonSetting = jsonSetting
            }

            override fun getType(): Int {
                return type
            }

            constructor() {}

            constructor(bundle: Bundle) {
                fromBundle(bundle)
            }

            /**
             * Always true: neither the presence nor the JSON form of the setting is checked.
             */
            public override fun checkArgs(): Boolean = true

            public override fun fromBundle(bundle: Bundle?) {
                super.fromBundle(bundle)
                jsonSetting = IntentUtil.getStringExtra(bundle, jsonSettingStr)
            }

            public override fun toBundle(bundle: Bundle): Bundle {
                super.toBundle(bundle)
                bundle.putString(jsonSettingStr, jsonSetting)
                return bundle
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
