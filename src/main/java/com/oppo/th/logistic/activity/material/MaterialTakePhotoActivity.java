package com.oppo.th.logistic.activity.material;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oppo.th.logistic.R;
import com.oppo.th.logistic.adapter.PhotoListAdapter;
import com.oppo.th.logistic.models.MaterialDeliveryModel;
import com.oppo.th.logistic.mvp.material.MaterialMvp;
import com.oppo.th.logistic.mvp.material.MaterialPresenter;
import com.oppo.th.logistic.other.CustomCamera;
import com.oppo.th.logistic.other.SwLoadingDialog;

import java.util.ArrayList;

import org.parceler.Parcels;

/**
 * Gathers several photos for a waiting material delivery and sends them together to mark the
 * delivery done. A photo can be removed with its delete button before sending.
 */
public class MaterialTakePhotoActivity extends AppCompatActivity implements MaterialMvp.MaterialView {
    private static final String KEY_GET_DATA = "get_data";
    @BindView(R.id.txtDnNumber)
    TextView txtDnNumber;
    @BindView(R.id.recycler_photo)
    RecyclerView recyclerPhoto;

    private MaterialDeliveryModel.Data data;
    private CustomCamera customCamera;
    private MaterialMvp.MaterialPresenter materialPresenter;
    private PhotoListAdapter photoListAdapter;
    private ArrayList<String> photos = new ArrayList<>();

    /**
     * The delivery is wrapped with Parceler; initView unwraps it with the same key.
     */
    public static void newIntent(Context context, MaterialDeliveryModel.Data data) {
        Intent i = new Intent(context, MaterialTakePhotoActivity.class);
        i.putExtra(KEY_GET_DATA, Parcels.wrap(data));
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_take_photo);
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
        materialPresenter = new MaterialPresenter(this, this);
        photoListAdapter = new PhotoListAdapter(this);
        recyclerPhoto.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerPhoto.setAdapter(photoListAdapter);
        photoListAdapter.updateData(photos);
    }

    private void initView() {
        data = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_DATA));
        txtDnNumber.setText(data.getDnNumber());

        // Rebinding every row after a removal keeps the positions the delete buttons report
        // current.
        photoListAdapter.setClickListener((v, position) -> {
            photos.remove(position);
            photoListAdapter.updateData(photos);
        });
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
                if (photos.isEmpty()) {
                    Toast.makeText(this, "Please take a photo", Toast.LENGTH_SHORT).show();
                } else {
                    materialPresenter.sendToServer(data, photos);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        customCamera.resultPhoto(requestCode, resultCode, data);
        // A cancelled request leaves the last path in place, so only a new result adds a photo.
        if (resultCode == RESULT_OK && customCamera.getImageFilePath() != null) {
            photos.add(customCamera.getImageFilePath());
            photoListAdapter.updateData(photos);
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
    public void deliveryWait(MaterialDeliveryModel.Data data) {

    }

    @Override
    public void deliverySuccess(MaterialDeliveryModel.Data data) {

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
