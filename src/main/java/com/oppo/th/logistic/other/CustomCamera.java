/*
 * Takes or picks a photo for the calling Activity and keeps a downscaled JPEG copy of it.
 * openCamera or chooseImage starts the system activity, and the host Activity must pass its
 * onActivityResult on to resultPhoto. resultPhoto turns the returned image into a File and
 * compresses it, after which getImageFilePath gives the compressed file's path. A camera result
 * depends on the imageFilePath that openCamera set on the same instance.
 */
package com.oppo.th.logistic.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class CustomCamera {
    /**
     * These request codes let resultPhoto tell a camera result (100) from a gallery pick (200).
     */
    private static final int REQUEST_CAPTURE_IMAGE = 100;
    private static final int REQUEST_PICK_IMAGE = 200;

    private Context context;
    private File actualImage;
    private String imageFilePath;
    private String compressedImagePath;

    /**
     * By default, images are scaled to fit 612 by 816 and saved at JPEG quality 80; the
     * constructors can override these values.
     */
    private int maxWidth = 612;
    private int maxHeight = 816;
    private int quality = 80;

    public CustomCamera(Context context) {
        this.context = context;

        imageFilePath = null;
    }

    public CustomCamera(Context context, int quality) {
        this.context = context;
        this.quality = quality;
        imageFilePath = null;
    }

    public CustomCamera(Context context, int maxWidth, int maxHeight, int quality) {
        this.context = context;

        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.quality = quality;

        imageFilePath = null;
    }

    /**
     * The context must be an Activity, because the intent is started from it; nothing happens when
     * no camera app can take the intent.
     */
    public void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            // Every capture uses the same tmp_image.jpg, so each capture overwrites the previous
            // one.
            File f = createImageFile();
            try {
                f.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            f.deleteOnExit();
            // This returns a URI only if a FileProvider is declared under the authority made of
            // the package name plus .provider.
            Uri photoURI = FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".provider",
                    f
            );
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

            // let every camera app that can handle the intent write to the shared file
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            ((Activity) context).startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
        }
    }

    public void chooseImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        ((Activity) context).startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    private File createImageFile() {
        File storageDir = Environment.getExternalStorageDirectory();
        File image = new File(storageDir, "tmp_image.jpg");
        imageFilePath = image.getAbsolutePath();
        return image;
    }

    /**
     * Builds DCIM/OPPO_STAFF/LEAVE_ plus a yyyyMMddHHmmss timestamp and .jpg, creating the folder
     * if needed, and records the result as imageFilePath.
     */
    private File createImageFileToSdCard() {
        File filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File storageDir = new File(filePath.getAbsolutePath() + "/OPPO_STAFF/");
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String currentDateandTime = sdf.format(Calendar.getInstance().getTime());
        File image = new File(storageDir + "/" + "LEAVE_" + currentDateandTime + ".jpg");

        imageFilePath = image.getAbsolutePath();
        return image;
    }

    /**
     * Returns the compressed copy, not imageFilePath. It is null until a compression succeeds, and
     * again after a later copy or compression fails.
     */
    public String getImageFilePath() {
        return compressedImagePath;
    }

    public void resultPhoto(int requestCode, int resultCode, Intent data) { //must be call in activity
        // Cancelled or unknown results are ignored, so the previous compressed path stays in
        // place.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            customCompressImage(data.getData());
        } else if (requestCode == REQUEST_CAPTURE_IMAGE && resultCode == Activity.RESULT_OK) {
            // Uses the path recorded by openCamera, where the camera wrote the full-size photo
            // through EXTRA_OUTPUT.
            File f = new File(imageFilePath);
            customCompressImage(Uri.fromFile(f));
        }
    }

    /**
     * Both results are cleared first, so a failed copy or compression never leaves an earlier image
     * in their place.
     */
    private void customCompressImage(Uri data) {
        actualImage = null;
        compressedImagePath = null;
        try {
            // FileUtil.from turns the Uri into a local File; on an IOException, actualImage stays
            // null and the user is asked to choose an image.
            actualImage = FileUtil.from(context, data);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (actualImage == null) {
            Toast.makeText(context, "Please choose an image!", Toast.LENGTH_SHORT).show();
        } else {
            try {
                // Compressor writes a new JPEG file within maxWidth by maxHeight at the set
                // quality; for example, a 3000 by 4000 photo comes out at about 612 by 816.
                compressedImagePath = new Compressor(context)
                        .setMaxWidth(maxWidth)
                        .setMaxHeight(maxHeight)
                        .setQuality(quality)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .compressToFile(actualImage).getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
