/*
 * These contracts define the send flow: the presenter takes a model and an image path, passes them
 * to the interactor with a SendDataListener, and drives the view's dialog and messages.
 */
package com.oppo.th.logistic.mvp.send_data;

import com.oppo.th.logistic.models.InputSOModel;

public interface SendDataMvp {
    interface SendDataView {
        void showDialog();
        void dismissDialog();
        void showToastError();
        void showSendSuccess();

    }
    interface SendDataPresenter {
        void sendToServer(InputSOModel soModel, String imagePath);
    }
    interface SendDataInteractor {
        void sendToServer(InputSOModel soModel, String imagePath, SendDataListener sendDataListener);
    }
}
