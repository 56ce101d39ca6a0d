/*
 * Contracts for the delivery screen. The presenter accepts a DN lookup or a submit request, the
 * interactor makes the network call, and the view is told which state to show.
 */
package com.oppo.th.logistic.mvp.material;

import com.oppo.th.logistic.models.MaterialDeliveryModel;

import java.util.ArrayList;

public interface MaterialMvp {

    interface MaterialPresenter{
        void getLocation(String dn);
        void sendToServer(MaterialDeliveryModel.Data data, ArrayList<String> photoPath);
    }

    interface MaterialInteractor{

        void getLocation(String dn, MaterialListener.OnServiceListener onServiceListener);
        void sendToServer(MaterialDeliveryModel.Data data, ArrayList<String> photoPath, MaterialListener.OnServiceListener onServiceListener);
    }

    public interface MaterialView {

        void showDialog();
        void dismissDialog();
        /**
         * deliveryWait and deliverySuccess both receive the looked-up data; MaterialPresenter
         * chooses between them by the reply's status.
         */
        void deliveryWait( MaterialDeliveryModel.Data data );
        void deliverySuccess( MaterialDeliveryModel.Data data );
        void showSendSuccess();
    }

}
