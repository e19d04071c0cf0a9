package com.pax.edc.kbank.bpskcheckidapi

/**
 * Result codes are plain Ints compared by value, so every name needs a distinct number. Success
 * values are 0 or above and errors are negative.
 */
class TransResult {
    companion object {

        /**
         * Only code inside this companion object can reassign SUCC, and none here does, so callers
         * always read 0.
         */
        var  SUCC:Int=0
            private set
        /**
         * This is a non-negative success variant, so a "result < 0" check treats it as success,
         * not as an error.
         */
        val SUCC_NOREQ_BATCH=1

        // System errors
        val  ERR_TIMEOUT=-1		// Transactional timeout
        val ERR_CONNECT=-2		// communication connect fail
        val ERR_SEND=-3			// communication send message fail
        val ERR_RECV=-4			// communication receive message fail
        val ERR_PACK=-5			// Message Packet Error
        val ERR_UNPACK=-6		// Message Unpacket Error
        val ERR_PACKET=-7
        val ERR_MAC=-8
        val ERR_PROC_CODE=-9
        val ERR_MSG=-10
        val ERR_TRANS_AMT=-11
        val ERR_STAN_NO=-12
        val ERR_TERM_ID=-13
        val ERR_MERCH_ID=-14
        val ERR_NO_TRANS=-15     	// no desired transactional data found
        val ERR_NO_ORIG_TRANS=-16 	// no desired original transactional data found
        val ERR_HAS_VOIDED=-17		//if the transaction is voided, void it again will return this error

        val ERR_VOID_UNSUPPORTED=-18	//transactional unsupported for void
        val ERR_COMM_CHANNEL=-19		// illegal communication channel
        val ERR_HOST_REJECT=-20		// host declined the desired transactional
        val ERR_ABORTED=-21
        val ERR_USER_CANCEL=-22
        val ERR_NEED_SETTLE_NOW=-23
        val ERR_NEED_SETTLE_LATER=-24
        val ERR_NO_FREE_SPACE=-25
        val ERR_NOT_SUPPORT_TRANS=-26
        val ERR_CARD_NO=-27
        val ERR_PASSWORD=-28		// wrong password
        val ERR_PARAM=-29			// wrong param
        /**
         * -30, -32 and -35 are not assigned. A new code can take one of them but must not reuse a
         * value already listed.
         */
        val ERR_BATCH_UP_NOT_COMPLETED=-31

        val ERR_AMOUNT=-33
        val ERR_CARD_DENIED=-34  	// card denied
        val ERR_ADJUST_UNSUPPORTED=-36 //adjust unsupported
        val ERR_CARD_UNSUPPORTED=-37 //card unsupported
        val ERR_CARD_EXPIRED=-38   	 //card expired
        val ERR_CARD_INVALID=-39
        val ERR_UNSUPPORTED_FUNC=-40
        val ERR_CLSS_PRE_PROC=-41
        val NEED_FALL_BACK=-42
        val ERR_INVALID_EMV_QR=-43
        val ICC_TRY_AGAIN=-44
        val ERR_PROMPT_INVALID_APPR_CODE=-45
        val ERR_WALLET_RESP_UK=-46
        val ERR_ADVICE=-47

        val ERR_TLE_NOT_LOAD=-48
        val ERR_TLE_REQUEST=-49
        // UPI function error
        val ERR_UPI_LOAD=-50			//loading UPI parameters fail
        val ERR_UPI_TMK_ACTIVATE=-51
        val ERR_UPI_LOGON=-52			// UPI logon fail
        val ERR_NO_RESPONSE=-53

        val ERR_COMMUNICATION=-54  // communicate error
        val ERR_UPI_NOT_LOGON=-55		// don't logon before transactions
        val ERR_REFERRAL_CALL_ISSUER=-56
        val ERR_DOWNLOAD_FAILED=-57

        val ERR_PROCESS_FAILED=-58
        val ERR_INVALID_TEMPLATE_ID=-59
        val ERR_TEMPLATE_ID_EXISTS=-60
        val ERR_INVALID_ORDER_ID=-61
        val ERR_INVALID_TRANCE_ID=-62
        val ERR_RECONCILE_FAILED=-63
        val ERR_SETTLE_NOT_COMPLETED=-64
        val ERR_HOST_NOT_FOUND=-65
        val ERR_SETTLEMENT_FAIL=-66
        val ERR_NEED_MAG_ONLINE=-67
        val ERR_FAIL_GET_QR=-68
        val ERR_SP200_NOT_USE=-69
        val ERR_SP200_FAIL=-70

        //CheckIDCard Exception
        val ERR_UNKNOWN=-1600
        val ERR_INTERNAL_IDCARD_VERIFY_PROCESS=-1601
        val ERR_MISSING_IDCARD_DATA=-1602
        val ERR_DB_SAVE_FAILED=-1603
        val ERR_SERVICE_CONNECTOR_EXCEPTION=-1604
        val ERR_READ_RESPONSE_MSG_FAILED=-1605
        val ERR_SERVICE_CONNECTOR_CONNECT_TIMEOUT=-1606
        val ERR_SERVICE_CONNECTOR_RESPONSE_FAILED=-1607
        val ERR_VERIFY_RESULT_FAILED=-1608

        //Inquiry Exception
        val ERR_INQUIRY_LOAD_DATA_FROM_DB=-1701
        val ERR_INQUIRY_INVALID_JSON_FORMAT=-1702
        val ERR_INQUIRY_MISSING_RESPONSE_MSG=-1703
        val ERR_INQUIRY_INTERNAL_EXCEPTION=-1704
        val ERR_INQUIRY_MISSING_TRANS_DATA=-1705
        val ERR_INQUIRY_MISSING_CONFIGURATION=-1706
        val ERR_INQUIRY_UNMATCH_SESSION_ID=-1707

        //PrintTask
        val ERR_GET_RECORD_COUNT=-2201
        val ERR_CLEAR_BATCH=-2202
        val ERR_PRINT_DETIAL_REPORT=-2203
        val ERR_PRINT_SUMMARY_REPORT=-2204
        val ERR_PRINT_RECEIPT_WITH_TRANSDATA_NOT_FOUND=-2205
        val ERR_PRINT_RECEIPT_WITH_AGENT_TRANS_ID_NOT_FOUND=-2206
        val ERR_PRINT_CONFIG_REPORT=-2207

        /**
         * This code and the two below sit at -2211 and -2221, outside the -2201 to -2207 print
         * series.
         */
        val ERR_SETTING_SCREEN_TIEMOUT=-2211
        val ERR_SETTLEMENT_FALIED=-2221
        val ERR_SETTLEMENT_NO_RECORD_FOR_PRINT=-2222
    }
}
