package com.zenmefen.witpark.scan;

import com.google.zxing.Result;

public interface ScanResultListener {
    /**
     * Overload used to report a failure through an error code and message.
     */
    void onScanResult(String errorCode, String errorMsg);

    /**
     * Overload that passes the result as a zxing Result object together with a code.
     */
    void onScanResult(String errorCode, Result result);


}
