package com.oppo.th.logistic.mvp.scan_barcode;

import android.content.Context;

public class ScanBarcodePresenter implements ScanBarcodeMvp.ScanBarcodePresenter {

    private ScanBarcodeMvp.ScanBarcodeView scanImeiView; //View
    private ScanBarcodeMvp.ScanBarcodeInteractor scanImeiInteractor;
    private Context context;

    public ScanBarcodePresenter(Context c, ScanBarcodeMvp.ScanBarcodeView scanImeiView) {
        this.context = c;
        this.context = c;
        this.scanImeiView = scanImeiView;
        scanImeiInteractor = new ScanBarcodeInteractor(c);
    }

}
