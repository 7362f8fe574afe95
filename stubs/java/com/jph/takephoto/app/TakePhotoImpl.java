// Working replacement for TakePhoto's TakePhotoImpl (com.jph.takephoto, not served by any registry). It picks a photo
// with the gallery's ACTION_PICK or takes one with the camera's ACTION_IMAGE_CAPTURE (into a cache file shared through
// the app's FileProvider, authority <package>.fileprovider), crops it into the caller's output Uri with the served uCrop
// (UCrop.REQUEST_CROP, whose result the activity also reads) and hands the cropped file to the TakeResultListener.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.yalantis.ucrop.UCrop;

import java.io.File;

public class TakePhotoImpl implements TakePhoto {

    private static final int RC_PICK_PICTURE_FROM_CAPTURE_CROP = 1002;
    private static final int RC_PICK_PICTURE_FROM_GALLERY_CROP = 1007;

    private final TContextWrap contextWrap;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private Uri tempUri;
    private CropOptions cropOptions;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(activity);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable("outPutUri");
            tempUri = savedInstanceState.getParcelable("tempUri");
            cropOptions = (CropOptions) savedInstanceState.getSerializable("cropOptions");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("outPutUri", outPutUri);
        outState.putParcelable("tempUri", tempUri);
        outState.putSerializable("cropOptions", cropOptions);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        contextWrap.getActivity().startActivityForResult(intent, RC_PICK_PICTURE_FROM_GALLERY_CROP);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        Activity activity = contextWrap.getActivity();
        File dir = new File(activity.getCacheDir(), "takephoto");
        dir.mkdirs();
        File capture = new File(dir, System.currentTimeMillis() + ".jpg");
        tempUri = Uri.fromFile(capture);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", capture));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, RC_PICK_PICTURE_FROM_CAPTURE_CROP);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RC_PICK_PICTURE_FROM_GALLERY_CROP:
                if (resultCode != Activity.RESULT_OK) {
                    listener.takeCancel();
                } else if (data == null || data.getData() == null) {
                    listener.takeFail(TResult.of(TImage.of(null)), "没有获取到照片");
                } else {
                    crop(data.getData());
                }
                break;
            case RC_PICK_PICTURE_FROM_CAPTURE_CROP:
                if (resultCode == Activity.RESULT_OK) {
                    crop(tempUri);
                } else {
                    listener.takeCancel();
                }
                break;
            case UCrop.REQUEST_CROP:
                if (resultCode == Activity.RESULT_OK) {
                    final TResult result = TResult.of(TImage.of(UCrop.getOutput(data).getPath()));
                    // Posted, so that the activity's own reading of this crop result in its onActivityResult comes
                    // first and the listener hears of the photo after it.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            listener.takeSuccess(result);
                        }
                    });
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    listener.takeFail(TResult.of(TImage.of(outPutUri.getPath())), UCrop.getError(data).getMessage());
                } else {
                    listener.takeCancel();
                }
                break;
            default:
                break;
        }
    }

    private void crop(Uri source) {
        UCrop uCrop = UCrop.of(source, outPutUri);
        if (cropOptions.getAspectX() > 0 && cropOptions.getAspectY() > 0) {
            uCrop = uCrop.withAspectRatio(cropOptions.getAspectX(), cropOptions.getAspectY());
        }
        uCrop.start(contextWrap.getActivity());
    }
}
