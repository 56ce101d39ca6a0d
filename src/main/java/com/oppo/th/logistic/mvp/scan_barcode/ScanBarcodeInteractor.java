/*
 * Holds the context for the barcode-scan feature; the interactor contract it implements declares
 * no methods.
 */
package com.oppo.th.logistic.mvp.scan_barcode;

import android.content.Context;

public class ScanBarcodeInteractor implements ScanBarcodeMvp.ScanBarcodeInteractor{

    private Context context;

    public ScanBarcodeInteractor(Context c){
        this.context = c;
    }

}
