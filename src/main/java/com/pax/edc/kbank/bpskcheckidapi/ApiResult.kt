/*
 * Plain mutable holder for one API call's outcome: ids, codes, Thai and English messages, receipt
 * bytes and counts, with no logic of its own.
 */
package com.pax.edc.kbank.bpskcheckidapi

/**
 * An object holder of the API result
 */
class ApiResult {
    var sessionID: String? = ""
    var terminalId: String = ""
    var merchantId: String = ""
    var transDateTime: String = ""
    var agentTransId: String = ""
    var requestRefId: String = ""
    var fee: String = ""
    var responseCode: String = ""
    var responseMessageTH: String = ""
    var responseMessageEN: String = ""
    var transStatus: String? = ""
    var transType: String = ""
    var traceNo: String = "1"
    var batchNo: String = "1"
    var eReceiptUploadFlag: Boolean = false
    var receiptData: ByteArray? = null

    var recordCount: Int = 0
    /**
     * Starts at -999, so a value still at -999 means nothing assigned a result code.
     */
    var apiResultCode = -999
    var configurations = ""
}
