package com.oppo.th.logistic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oppo.th.logistic.R;
import com.oppo.th.logistic.mvp.login.LoginMvp;
import com.oppo.th.logistic.mvp.login.LoginPresenter;
import com.oppo.th.logistic.other.SwLoadingDialog;
import com.oppo.th.logistic.utils.UserHelper;

/**
 * The launcher. A user already logged in goes straight to the main screen; otherwise the username
 * and password are sent to the presenter, which stores the session on success.
 */
public class LoginActivity extends AppCompatActivity implements LoginMvp.LoginView {
    @BindView(R.id.edtUsername)
    EditText edtUsername;
    @BindView(R.id.edtPassword)
    EditText edtPassword;

    private LoginPresenter loginPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (new UserHelper(this).isLogin()) {
            openMain();
            return;
        }
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        loginPresenter = new LoginPresenter(this, this);
    }

    @OnClick(R.id.btnLogin)
    public void onViewClicked() {
        String username = edtUsername.getText().toString();
        String password = edtPassword.getText().toString();
        if (loginPresenter.checkInputData(username, password)) {
            loginPresenter.login(username, password);
        } else {
            Toast.makeText(this, "Please enter username and password", Toast.LENGTH_SHORT).show();
        }
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void showDialog() {
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void dismissDialog() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showSuccess(String is_admin) {
        openMain();
    }

    @Override
    public void showToastError() {
        Toast.makeText(this, "Login failed, please try again", Toast.LENGTH_SHORT).show();
    }
}
