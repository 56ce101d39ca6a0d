package com.oppo.th.logistic.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oppo.th.logistic.R;
import com.oppo.th.logistic.models.InputSOModel;
import com.oppo.th.logistic.mvp.send_data.SendDataMvp;
import com.oppo.th.logistic.mvp.send_data.SendDataPresenter;
import com.oppo.th.logistic.other.CustomCamera;
import com.oppo.th.logistic.other.SwLoadingDialog;

import org.parceler.Parcels;

/**
 * Takes or picks one photo for a waiting SO/CO and sends it to mark the delivery done.
 */
public class TakePhotoActivity extends AppCompatActivity implements SendDataMvp.SendDataView {
    private static final String KEY_GET_MODEL = "get_model";
    @BindView(R.id.txtSoRef)
    TextView txtSoRef;
    @BindView(R.id.imgPhoto)
    ImageView imgPhoto;

    private InputSOModel model;
    private CustomCamera customCamera;
    private SendDataPresenter sendDataPresenter;

    /**
     * The model is wrapped with Parceler; initView unwraps it with the same key.
     */
    public static void newIntent(Context context, InputSOModel item) {
        Intent i = new Intent(context, TakePhotoActivity.class);
        i.putExtra(KEY_GET_MODEL, Parcels.wrap(item));
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_photo);
        ButterKnife.bind(this);

        setTitle("Take Photo");
        // add back arrow to the action bar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        initObj();
        initView();
    }

    private void initObj() {
        customCamera = new CustomCamera(this);
        sendDataPresenter = new SendDataPresenter(this, this);
    }

    private void initView() {
        model = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_MODEL));
        txtSoRef.setText(model.getData().getSnRef());
    }

    @OnClick({R.id.btnCamera, R.id.btnGallery, R.id.btnSend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCamera:
                customCamera.openCamera();
                break;
            case R.id.btnGallery:
                customCamera.chooseImage();
                break;
            case R.id.btnSend:
                if (customCamera.getImageFilePath() == null) {
                    Toast.makeText(this, "Please take a photo", Toast.LENGTH_SHORT).show();
                } else {
                    sendDataPresenter.sendToServer(model, customCamera.getImageFilePath());
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        customCamera.resultPhoto(requestCode, resultCode, data);
        // Decoded directly rather than through Glide, because a new photo may reuse the path of
        // the last one and a cache keyed by path would show the old picture.
        if (customCamera.getImageFilePath() != null) {
            imgPhoto.setImageBitmap(BitmapFactory.decodeFile(customCamera.getImageFilePath()));
        }
    }

    @Override
    public void showDialog() {
        SwLoadingDialog.ShowSendingDialog(this);
    }

    @Override
    public void dismissDialog() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showToastError() {
        Toast.makeText(this, "Send data error !!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSendSuccess() {
        Toast.makeText(this, "Delivery saved", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
