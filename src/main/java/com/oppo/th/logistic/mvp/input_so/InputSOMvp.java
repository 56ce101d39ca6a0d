/*
 * Contract for the SO and CO lookup screen: the view shows loading and results, the presenter
 * validates and interprets, and the interactor posts.
 */
package com.oppo.th.logistic.mvp.input_so;

import com.oppo.th.logistic.models.InputSOModel;

public interface InputSOMvp {

    interface InputSoView {
        void showDialogLoading();
        void hideDialogLoading();
        void sendSuccess(InputSOModel inputSOModel);
        /**
         * Used when the looked-up record exists but its delivery status is still 0.
         */
        void sendWait(InputSOModel inputSOModel);
        void sendFailure();
    }

    interface InputSOPresenter{
        void tracking(String soRef);
        boolean checkInputData(String soRef,String co);
        void trackingCo(String co);
    }

    interface InputSOInteractor {
        void tracking(String soRef,InputSOListener listener);
        void trackingCo(String co,InputSOListener listener);
    }


}
