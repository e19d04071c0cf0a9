/*
 * Base for serializable response messages carrying a result code, Thai and English messages, app
 * id and a nested extra bundle, while subclasses give the command type and argument check. All
 * setters are private, so outside code can change these fields only through fromBundle, which
 * reads the keys that toBundle writes.
 */
package com.pax.edc.kbank.bpskcheckidapi

import android.os.Bundle
import androidx.annotation.IntRange
import java.io.Serializable

abstract class BaseResponse : Serializable {
    var appId: String? = null
        private set

    /**
     * Stays -1 until fromBundle assigns it.
     */
    var respCode = -1
        private set
    var respMsgTH: String? = null
        private set
    var respMsgEN: String? = null
        private set
    var extraBundle: Bundle? = null
        private set
    /**
     * Neither toBundle nor fromBundle touches stanNo or batchNo, and their setters are private, so
     * in this class both stay at 1.
     */
    @IntRange(from = 1, to = 999999)
    var stanNo = 1L
        private set
    @IntRange(from = 1, to = 999999)
    var batchNo = 1L
        private set


    @Constants.Companion.CommandType
    abstract fun getType(): Int

    open fun toBundle(bundle: Bundle): Bundle {
        bundle.putInt(Constants.COMMAND_TYPE, getType())
        bundle.putInt(Constants.Companion.Resp.RESP_CODE, respCode)
        bundle.putString(Constants.Companion.Resp.RESP_MSG_TH, respMsgTH)
        bundle.putString(Constants.Companion.Resp.RESP_MSG_EN, respMsgEN)
        bundle.putString(Constants.APP_ID, appId)
        bundle.putBundle(Constants.Companion.Resp.EXTRA_BUNDLE, extraBundle)
        return bundle
    }

    open fun fromBundle(bundle: Bundle?) {
        respCode = IntentUtil.getIntExtra(bundle, Constants.Companion.Resp.RESP_CODE)
        respMsgTH = IntentUtil.getStringExtra(bundle, Constants.Companion.Resp.RESP_MSG_TH)
        respMsgEN = IntentUtil.getStringExtra(bundle, Constants.Companion.Resp.RESP_MSG_EN)
        appId = IntentUtil.getStringExtra(bundle, Constants.APP_ID)
        // Read directly from the bundle, so it is null when the bundle is null or has no extra
        // bundle.
        extraBundle = bundle?.getBundle(Constants.Companion.Resp.EXTRA_BUNDLE)
    }

    abstract fun checkArgs(): Boolean
}
