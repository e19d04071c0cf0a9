/*
 * Callback that receives the Context and ApiResult when a transaction ends; by default it does
 * nothing.
 */
package com.pax.edc.kbank.bpskcheckidapi

import android.content.Context

interface ITransListener {
    fun onEnd(context : Context?, result: ApiResult) {

    }
}
