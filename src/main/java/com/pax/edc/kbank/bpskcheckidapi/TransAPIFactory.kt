/*
 * Hands out a new TransAPIImpl on each call, typed as ITransAPI.
 */
package com.pax.edc.kbank.bpskcheckidapi

class TransAPIFactory {

    companion object {
        fun createTransAPI(): ITransAPI {
            return TransAPIImpl()
        }
    }

}
