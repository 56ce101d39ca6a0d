/*
 * Callback for scan requests: byte progress, then raw response text or a bare failure.
 */
package com.oppo.th.logistic.mvp.scan_barcode;

public interface ScanBarcodeListener {

    interface OnServiceListener {
        void onProgress(long totalBytesWritten, long totalBytesExpected);
        void callSuccess(String response);
        void callFailure();
    }

}
