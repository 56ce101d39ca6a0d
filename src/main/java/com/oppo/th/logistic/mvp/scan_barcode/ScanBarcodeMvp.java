/*
 * Contracts for the scan screen; only the view declares methods, which show a barcode dialog and
 * start, pause or resume scanning.
 */
package com.oppo.th.logistic.mvp.scan_barcode;

public interface ScanBarcodeMvp {

    interface ScanBarcodePresenter{
    }

    interface ScanBarcodeInteractor{
    }

    public interface ScanBarcodeView {

        void showBarcodeDialog(String barcode);
        void pauseScan();
        void resumeScan();
        void startScan();

    }

}
