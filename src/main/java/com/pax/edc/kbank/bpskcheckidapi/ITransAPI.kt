/*
 * Starts a request from a Context and maps a later activity result back to a nullable
 * BaseResponse.
 */
package com.pax.edc.kbank.bpskcheckidapi

import android.content.Context
import android.content.Intent

interface ITransAPI
{
    fun startTrans(activity : Context?, request : BaseRequest?) : Boolean;
    fun onResult(requestCode: Int, resultCode: Int, data: Intent?) : BaseResponse?
}
