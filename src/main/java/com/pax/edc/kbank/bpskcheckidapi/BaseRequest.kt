/*
 * Base for serializable request messages: each subclass supplies its command type and argument
 * check, and extends toBundle and fromBundle by calling these first, which carry the command type,
 * app id and package name.
 */
package com.pax.edc.kbank.bpskcheckidapi

import android.os.Bundle
import java.io.Serializable

/**
 * Request base class
 */
abstract class BaseRequest : Serializable {

    private var packageName: String? = null

    @Constants.Companion.CommandType
    abstract fun getType(): Int

    /**
     * Category is not part of toBundle or fromBundle, so it is lost when a request crosses a
     * bundle.
     */
    private var category: String? = null

    private var appId: String? = null

    open fun toBundle(bundle: Bundle): Bundle {
        bundle.putInt(Constants.COMMAND_TYPE, getType())
        bundle.putString(Constants.APP_ID, appId)
        bundle.putString(Constants.APP_PACKAGE, packageName)
        return bundle
    }

    /**
     * COMMAND_TYPE is not read back here; a rebuilt request takes its type from its own getType.
     */
    open fun fromBundle(bundle: Bundle?) {
        appId = IntentUtil.getStringExtra(bundle, Constants.APP_ID)
        packageName = IntentUtil.getStringExtra(bundle, Constants.APP_PACKAGE)
    }

    abstract fun checkArgs(): Boolean

    /**
     * Returns only the app id, giving "null" when it was never set.
     */
    override fun toString(): String {
        return appId.toString()
    }

    fun getAppId(): String? = appId

    fun setAppId(appId: String) {
        this.appId = appId
    }

    fun getPackageName(): String? = packageName

    fun setPackageName(packageName: String) {
        this.packageName = packageName
    }

    fun getCategory(): String? = category

    fun setCategoty(category: String) {
        this.category = category
    }
}
