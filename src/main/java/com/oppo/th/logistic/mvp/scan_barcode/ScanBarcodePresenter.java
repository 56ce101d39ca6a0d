/*
 * Builds the scan presenter from its view and a ScanBarcodeInteractor that share the same context.
 * The presenter contract declares no methods, so this class only holds those references.
 */
package com.oppo.th.logistic.mvp.scan_barcode;

import android.content.Context;

public class ScanBarcodePresenter implements ScanBarcodeMvp.ScanBarcodePresenter {

    private ScanBarcodeMvp.ScanBarcodeView scanBarcodeView; //View
    private ScanBarcodeMvp.ScanBarcodeInteractor scanBarcodeInteractor;
    private Context context;

    public ScanBarcodePresenter(Context c, ScanBarcodeMvp.ScanBarcodeView scanBarcodeView) {
        this.context = c;
        this.scanBarcodeView = scanBarcodeView;
        scanBarcodeInteractor = new ScanBarcodeInteractor(c);
    }

}
