/*
 * Yes/No dialog fragment whose title and message come from its arguments. newInstance packs the
 * two strings, onCreateView binds the layout and fills them in, and onStart sets the window to
 * full width. Both buttons go to one click method that branches on the view id, and only Yes
 * reaches the ConfirmListener.
 */
package com.oppo.th.logistic.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.oppo.th.logistic.R;

/**
 * Asks the user to confirm an action: Yes tells the ConfirmListener and closes, No just closes.
 */
public class ConfirmActionDialog extends DialogFragment {

    /**
     * Argument keys shared by newInstance and onCreateView.
     */
    private static String KEY_TITLE = "title";
    private static String KEY_MESSAGE = "message";
    private Unbinder unbinder;
    /**
     * Plain field, so it is lost when the fragment is recreated and must be set again through
     * setConfirmListener.
     */
    private ConfirmListener confirmListener;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtMessage)
    TextView txtMessage;

    public static ConfirmActionDialog newInstance(String title, String message) {
        ConfirmActionDialog confirmActionDialog = new ConfirmActionDialog();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_MESSAGE, message);
        confirmActionDialog.setArguments(args);
        return confirmActionDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside closes the dialog the same way No does, without calling the listener.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_confirm_action, null);
        unbinder = ButterKnife.bind(this, v);
        // The arguments exist only for an instance made by newInstance.
        txtTitle.setText(getArguments().getString(KEY_TITLE));
        txtMessage.setText(getArguments().getString(KEY_MESSAGE));
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window size is set once the dialog window exists: full width, with height taken from
        // the content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick({R.id.btnYes, R.id.btnNo})
    public void onClickView(View view) {
        // Branches on the clicked view's id, since both buttons share this method.
        switch (view.getId()) {
            case R.id.btnYes: {
                // The listener runs before dismiss, so it still sees the dialog attached.
                if (confirmListener != null) {
                    confirmListener.clickOK();
                }
                dismiss();
                break;
            }
            case R.id.btnNo: {
                // No closes the dialog without calling the listener.
                dismiss();
                break;
            }
        }
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public interface ConfirmListener {
        void clickOK();
    }
}
