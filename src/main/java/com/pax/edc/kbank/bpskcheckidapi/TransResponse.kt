/*
 * Defines the response fields shared by every response type, and moves them into and out of an
 * Android Bundle. The fields are set through plain setters and read through matching getters.
 * toBundle writes each field under a fixed "_resp_*" key, after the base class has written its own
 * entries. fromBundle reads the same keys back, again after the base class, so the two methods
 * must keep identical key names and the same call-to-super order. Subclasses inherit this and add
 * their own entries around it.
 */
package com.pax.edc.kbank.bpskcheckidapi

import android.os.Bundle
import android.util.Log

/**
 * Common response fields, carried in a Bundle under the "_resp_*" keys.
 */
abstract class TransResponse : BaseResponse() {


    /**
     * String fields start as empty strings rather than null. A response built in code and never
     * filled in therefore writes empty strings into the Bundle. After fromBundle, each field holds
     * whatever IntentUtil returns for its key.
     */
    private var sessionID: String?=""
    private var terminalId: String?=""
    private var merchantId: String?=""
    private var transDateTime: String?=""
    private var agentTransId: String?=""
    private var requestRefId: String?=""
    private var fee: String?=""
    private var responseCode: String?=""
    private var responseMessageTH: String?=""
    private var responseMessageEN: String?=""
    private var transStatus: String?=""
    private var transType: String?=""
    /**
     * stanNumber and batchNumber start as the string "0" instead of empty. They travel as strings,
     * not ints, under "_resp_stan_number" and "_resp_batch_number".
     */
    private var stanNumber: String? = "0"
    private var batchNumber: String? ="0"
    /**
     * This field is exposed through setErmAllowUploadFlag and getErmAllowUploadFlag. It is carried
     * in the Bundle under "_resp_upload_flag".
     */
    private var eReceiptUploadFlag: Boolean=false
    /**
     * This field may be null. putByteArray stores a null value as given, and fromBundle replaces
     * the field with the result of IntentUtil.getByteArrayExtra.
     */
    private var receiptData: ByteArray? = null
    /**
     * Carried as an Int under "_resp_record_count", and read back with getIntExtra.
     */
    private var recordCount: Int=0
    /**
     * -999 is the value until setApiResultCode or fromBundle replaces it. It travels under
     * "_resp_api_result_code".
     */
    private var apiResultCode : Int=-999

    fun setSessionId(sessionID: String) {
        this.sessionID = sessionID
    }

    fun setTerminalId(terminalId: String) {
        this.terminalId = terminalId
    }

    fun setMerchantId(merchantId: String) {
        this.merchantId = merchantId
    }

    fun setTransDateTime(transDateTime: String) {
        this.transDateTime = transDateTime
    }

    fun setAgentTransId(agentTransId: String) {
        this.agentTransId = agentTransId
    }

    fun setRequestReferenceId(requestRefId: String) {
        this.requestRefId = requestRefId
    }

    fun setFee(fee: String) {
        this.fee = fee
    }

    fun setResponseCode(responseCode: String) {
        this.responseCode = responseCode
    }

    fun setResponseMessageTH(responseMessageTH: String) {
        this.responseMessageTH = responseMessageTH
    }

    fun setResponseMessageEN(responseMessageEN: String) {
        this.responseMessageEN = responseMessageEN
    }

    /**
     * This is the only setter that accepts null; the others take non-null Strings. Null can still
     * reach every string field through fromBundle.
     */
    fun setTransStatus(transStatus: String?) {
        this.transStatus = transStatus
    }

    fun setTransType(transType: String) {
        this.transType = transType
    }

    fun setStanNumber(stanNo: String) {
        this.stanNumber = stanNo
    }

    fun setBatchNumber(batchNo: String) {
        this.batchNumber = batchNo
    }

    fun setErmAllowUploadFlag(eReceiptUploadFlag: Boolean) {
        this.eReceiptUploadFlag = eReceiptUploadFlag
    }

    fun setErmReceiptData(receiptData: ByteArray?) {
        this.receiptData = receiptData
    }

    fun setRecordCount(recordCount: Int) {
        this.recordCount = recordCount
    }

    fun setApiResultCode(apiResultCode: Int) {
        this.apiResultCode = apiResultCode
    }

    fun getSessionID(): String? {
        return sessionID
    }

    fun getTerminalId(): String? {
        return terminalId
    }

    fun getMerchantId(): String? {
        return merchantId
    }

    fun getTransDateTime(): String? {
        return transDateTime
    }

    fun getAgentTransId(): String? {
        return agentTransId
    }

    fun getRequestReferenceId(): String? {
        return requestRefId
    }

    fun getFee(): String? {
        return fee
    }

    fun getResponseCode(): String? {
        return responseCode
    }

    fun getResponseMessageTH(): String? {
        return responseMessageTH
    }

    fun getResponseMessageEN(): String? {
        return responseMessageEN
    }

    fun getTransStatus(): String? {
        return transStatus
    }

    fun getTransType(): String? {
        return transType
    }

    fun getStanNumber(): String? {
        return stanNumber
    }

    fun getBatchNumber(): String? {
        return batchNumber
    }

    fun getErmAllowUploadFlag(): Boolean {
        return eReceiptUploadFlag
    }

    fun getErmReceiptData(): ByteArray? {
        return receiptData
    }

    fun getRecordCount(): Int {
        return recordCount
    }

    fun getApiResultCode(): Int {
        return apiResultCode
    }

    /**
     * super.toBundle runs first so the base entries land in the same Bundle. Each field is then
     * put under its key, and the same bundle instance is returned. Several keys differ from their
     * field names: requestRefId goes to "_resp_ref_no" and transDateTime goes to
     * "_resp_trans_time".
     */
    override fun toBundle(bundle: Bundle): Bundle {
        super.toBundle(bundle)

        // TAG is the companion constant, so this line logs under the same tag as any other code
        // that uses TransResponse.TAG.
        Log.d(TAG, "start to Bundle")

        bundle.putString("_resp_session_id", this.sessionID)
        bundle.putString("_resp_terminal_id", this.terminalId)
        bundle.putString("_resp_merchant_id", this.merchantId)
        bundle.putString("_resp_trans_time", this.transDateTime)
        bundle.putString("_resp_stan_number", this.stanNumber)
        bundle.putString("_resp_batch_number", this.batchNumber)
        bundle.putString("_resp_agent_trans_id", this.agentTransId)
        bundle.putString("_resp_ref_no", this.requestRefId)
        bundle.putString("_resp_fee", this.fee)
        bundle.putString("_resp_code", this.responseCode) //resultCode to be passed back
        bundle.putString("_resp_message_th", this.responseMessageTH)
        bundle.putString("_resp_message_en", this.responseMessageEN)
        bundle.putString("_resp_trans_status", this.transStatus)
        bundle.putString("_resp_trans_type", this.transType)
        bundle.putBoolean("_resp_upload_flag", this.eReceiptUploadFlag)
        bundle.putByteArray("_resp_receipt_data", this.receiptData)
        bundle.putInt("_resp_record_count", this.recordCount)
        bundle.putInt("_resp_api_result_code", this.apiResultCode)

        return bundle
    }

    /**
     * This mirrors toBundle, with super first and then each field read from the key toBundle
     * wrote. Renaming a key in only one of the two methods loses that field on the round trip.
     * Every field is overwritten, so any value set on this object beforehand is replaced.
     */
    override fun fromBundle(bundle: Bundle?) {
        super.fromBundle(bundle)

        this.sessionID = IntentUtil.getStringExtra(bundle,"_resp_session_id")
        this.terminalId = IntentUtil.getStringExtra(bundle,"_resp_terminal_id")
        this.merchantId = IntentUtil.getStringExtra(bundle,"_resp_merchant_id")
        this.transDateTime = IntentUtil.getStringExtra(bundle,"_resp_trans_time")
        this.stanNumber = IntentUtil.getStringExtra(bundle,"_resp_stan_number")
        this.batchNumber = IntentUtil.getStringExtra(bundle,"_resp_batch_number")
        this.agentTransId = IntentUtil.getStringExtra(bundle,"_resp_agent_trans_id")
        this.requestRefId = IntentUtil.getStringExtra(bundle,"_resp_ref_no")
        this.fee = IntentUtil.getStringExtra(bundle,"_resp_fee")
        this.responseCode = IntentUtil.getStringExtra(bundle,"_resp_code")
        this.responseMessageTH = IntentUtil.getStringExtra(bundle,"_resp_message_th")
        this.responseMessageEN = IntentUtil.getStringExtra(bundle,"_resp_message_en")
        this.transStatus = IntentUtil.getStringExtra(bundle,"_resp_trans_status")
        this.transType = IntentUtil.getStringExtra(bundle,"_resp_trans_type")
        this.eReceiptUploadFlag = IntentUtil.getBooleanExtra(bundle,"_resp_upload_flag")
        this.receiptData = IntentUtil.getByteArrayExtra(bundle,"_resp_receipt_data")
        this.recordCount = IntentUtil.getIntExtra(bundle,"_resp_record_count")
        this.apiResultCode = IntentUtil.getIntExtra(bundle,"_resp_api_result_code")

    }
    /**
     * TAG is the log tag used by toBundle's debug line.
     */
    companion object {
        const val TAG = "KCheckidApi"
    }
}
