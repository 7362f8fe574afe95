package com.zenmefen.witpark.util;

import android.app.Activity;
import android.graphics.Bitmap;

import com.zenmefen.witpark.app.App;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片文件工具类: where photos are taken to, and their compression before upload.
 */
public class FileUtil {

    /**
     * Largest size of a compressed image, in bytes.
     */
    private static final int MAX_SIZE = 100 * 1024;

    /**
     * 头像拍照/裁剪的保存文件, in the app's files directory.
     */
    public static File getHeadPhotoSaveFile(Activity activity) {
        return new File(activity.getFilesDir(), "head_photo.jpg");
    }

    /**
     * 意见反馈图片的保存文件, in the app's files directory.
     */
    public static File getAdvisePhotoSaveFile(Activity activity) {
        return new File(activity.getFilesDir(), "advise_photo.jpg");
    }

    /**
     * Writes the bitmap as a JPEG into a new file in the cache directory, lowering the quality in
     * steps of 10 until it is at most 100 KB (or the quality is down to 10). Returns null if the
     * file cannot be written.
     */
    public static File compressImage(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        while (baos.size() > MAX_SIZE && quality > 10) {
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        // A millisecond timestamp keeps the files of separate picks apart.
        File file = new File(App.getInstance().getCacheDir(), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            baos.writeTo(fos);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }
}
