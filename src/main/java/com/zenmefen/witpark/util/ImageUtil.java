/*
 * Static helpers that turn Android bitmaps and views into new bitmaps with text or image
 * watermarks, convert dp to pixels, resize bitmaps, look up mipmap resources and write JPEGs to
 * external storage so the system gallery indexes them. The drawTextTo* methods each compute a
 * pixel x and a baseline y from the bitmap size, the measured text bounds and dp margins, then
 * hand off to drawTextToBitmap, which draws on a mutable copy. The createWaterMask* methods
 * likewise compute a top-left offset and delegate to createWaterMaskBitmap. Offsets are not
 * clamped, so anything placed outside the source is simply clipped by the canvas.
 */
package com.zenmefen.witpark.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.zenmefen.witpark.app.App;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

/**
 * 图片处理工具类.
 */
public class ImageUtil {
    /**
     * Gallery folder used by the three-argument saveImageToGallery; the trailing slash matters
     * because a file name is appended to it by plain string concatenation. It is evaluated once,
     * when the class loads.
     */
    public static final String DCIM = Environment.getExternalStorageDirectory().getPath() + "/DCIM/zenmefen/";

    /**
     * 给图片加文字水印
     *
     * @param bitmap
     * @param text         水印文字
     * @param textSize     文字大小
     * @param textColor    文字颜色
     * @param left
     * @param top
     * @param isNeedRecycl 原bitmap是否需要回收
     * @return
     */
    public static Bitmap addTextWatermark(Bitmap bitmap, String text, float textSize, int textColor, float left,
                                          float top, boolean isNeedRecycl) {
        // A null bitmap or null text yields null rather than an exception, so callers must check
        // the result.
        if (null == bitmap || null == text) {
            return null;
        }

        // Draws on a mutable copy in the source's own config, so the input pixels are never
        // changed; the copy is what gets returned.
        Bitmap logo = bitmap.copy(bitmap.getConfig(), true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Canvas canvas = new Canvas(logo);

        paint.setColor(textColor);
        paint.setTextSize(textSize);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // drawText takes the baseline as y, so adding textSize pushes the glyphs below top: with
        // top 10 and textSize 24 the baseline lands at 34 and the text occupies roughly 10 to 34.
        canvas.drawText(text, left, top + textSize, paint); // 加水印
        // Recycling comes after drawing, because the copy was taken from the source; the caller's
        // bitmap is freed only when asked, and the returned copy stays usable.
        if (isNeedRecycl && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return logo;
    }

    /**
     * 给图片加文字水印
     *
     * @param text      水印文字
     * @param textSize  文字大小
     * @param textColor 文字颜色
     * @return
     */
    public static Bitmap addTextWatermark(Bitmap bitmap, String text, int textSize, int textColor, float left, float top) {
        // Delegates with recycling off, so the caller keeps ownership of the source bitmap; the
        // int size widens to float.
        return addTextWatermark(bitmap, text, textSize, textColor, left, top, false);
    }

    /**
     * 加载视图成Bitmap
     * view：需要加载成bitmap的View
     * scale: 缩放比例，就是生成的bitmap是view本身的多少倍
     *
     * @param view
     * @param scale
     * @return
     */
    public static Bitmap createViewBitmap(View view, float scale) {
        // The output size is the view size times scale, truncated: a 300x150 view at scale 2 gives
        // a 600x300 bitmap. The view must already be laid out, because a zero width or height
        // makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap((int) (view.getWidth() * scale), (int) (view.getHeight() * scale),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas lets the view draw in its own coordinates while filling the larger or
        // smaller bitmap.
        canvas.scale(scale, scale);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 生成水印bitmap
     *
     * @param src
     * @param watermark
     * @param paddingLeft
     * @param paddingTop
     * @return
     */
    private static Bitmap createWaterMaskBitmap(Bitmap src, Bitmap watermark, int paddingLeft, int paddingTop) {
        Bitmap bitmap = null;
        // A null src returns null; the watermark is not checked here.
        if (src != null) {
            int width = src.getWidth();
            int height = src.getHeight();
            // A fresh ARGB_8888 bitmap of the source size, so the result has alpha whatever the
            // source config, and neither input is modified.
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(src, 0, 0, null);
            // Drawn second so the watermark sits over the source; padding is in pixels here, and
            // the public callers convert dp first.
            canvas.drawBitmap(watermark, paddingLeft, paddingTop, null);
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
        }

        return bitmap;
    }

    /**
     * 水印图片居中
     *
     * @param src
     * @param watermark
     * @return
     */
    public static Bitmap createWaterMaskCenter(Bitmap src, Bitmap watermark) {
        int ww = src.getWidth();
        int wh = src.getHeight();
        int width = watermark.getWidth();
        int height = watermark.getHeight();
        // Integer division centres the overlay, rounding toward zero: a 100x80 source with a 30x21
        // mark gives offset (35, 29). A mark larger than the source gets negative offsets and is
        // clipped evenly on both sides.
        int paddingLeft = (ww - width) / 2;
        int paddingTop = (wh - height) / 2;
        return createWaterMaskBitmap(src, watermark, paddingLeft, paddingTop);
    }

    /**
     * dp转pix
     *
     * @param context
     * @param dp
     * @return
     */
    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel for positive values: 10.3 dp at
        // density 2.0 is 20.6, plus 0.5 is 21.1, cast to 21.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 在Bitmap上画文字
     *
     * @param context
     * @param bitmap
     * @param text
     * @param textPaint
     * @param textBounds
     * @param left
     * @param top        文字基线的位置
     * @return
     */
    private static Bitmap drawTextToBitmap(Context context, Bitmap bitmap, String text, Paint textPaint,
                                           Rect textBounds, int left, int top) {
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        // Dither and bitmap filtering are set on the paint passed in, which is why each
        // drawTextTo* method builds its own Paint.
        textPaint.setDither(true); // 获取跟清晰的图像采样
        textPaint.setFilterBitmap(true);// 过滤一些
        // getConfig returns null for pixel formats outside the public configs, and copy needs a
        // config, so ARGB_8888 is the fallback.
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // Only the local reference is replaced by the mutable copy; the caller's bitmap is left as
        // it was and is not recycled.
        bitmap = bitmap.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawText(text, left, top, textPaint);
        return bitmap;
    }

    /**
     * 文字居中显示
     *
     * @param context
     * @param src
     * @param text
     * @return
     */
    public static Bitmap drawTextToCenter(Context context, Bitmap src, String text, int textSize, int textColor) {
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        // textSize is taken in dp and converted, unlike addTextWatermark, which takes pixels.
        textPaint.setTextSize(ImageUtil.dp2px(context, textSize));

        Rect textBounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);

        // Centres the text bounds: on a 400x200 bitmap with text 120 wide and 40 tall, x is 140
        // and the baseline is 120, so the glyphs span about 80 to 120 vertically.
        int left = (src.getWidth() - textBounds.width()) / 2;
        int top = (src.getHeight() + textBounds.height()) / 2;

        return drawTextToBitmap(context, src, text, textPaint, textBounds, left, top);
    }

    /**
     * 居中底部
     *
     * @param context
     * @param src
     * @param text
     * @param textSize
     * @param textColor
     * @return
     */
    public static Bitmap drawTextToCenterBottom(Context context, Bitmap src, String text, int textSize, int textColor) {
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(ImageUtil.dp2px(context, textSize));

        Rect textBounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);

        int left = (src.getWidth() - textBounds.width()) / 2;
        // Baseline one text height above the bottom edge, leaving about that much margin below it;
        // with height 200 and text 40 tall the baseline is at 160.
        int top = src.getHeight() - textBounds.height();

        return drawTextToBitmap(context, src, text, textPaint, textBounds, left, top);
    }

    /**
     * 居中顶部
     *
     * @param context
     * @param src
     * @param text
     * @param textSize
     * @param textColor
     * @return
     */
    public static Bitmap drawTextToCenterTop(Context context, Bitmap src, String text, int textSize, int textColor) {
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(ImageUtil.dp2px(context, textSize));

        Rect textBounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);

        int left = (src.getWidth() - textBounds.width()) / 2;
        // A baseline at the text height puts the tops of the glyphs near the bitmap's top edge.
        int top = textBounds.height();
        return drawTextToBitmap(context, src, text, textPaint, textBounds, left, top);
    }

    /**
     * Left and bottom margins are dp; bottom is measured from the bitmap's lower edge up to the
     * text baseline, so descenders fall inside that margin.
     */
    public static Bitmap drawTextToLeftBottom(Context context, Bitmap bitmap, String text, int textSize,
                                              int textColor, int left, int bottom) {
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(ImageUtil.dp2px(context, textSize));

        Rect textBounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        return drawTextToBitmap(context, bitmap, text, textPaint, textBounds, ImageUtil.dp2px(context, left),
                bitmap.getHeight() - ImageUtil.dp2px(context, bottom));

    }

    /**
     * The text height is added to the dp top margin so the margin is measured to the top of the
     * text rather than to its baseline.
     */
    public static Bitmap drawTextToLeftTop(Context context, Bitmap bitmap, String text, int textSize, int textColor,
                                           int left, int top) {
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(ImageUtil.dp2px(context, textSize));

        Rect textBounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        return drawTextToBitmap(context, bitmap, text, textPaint, textBounds, ImageUtil.dp2px(context, left),
                ImageUtil.dp2px(context, top) + textBounds.height());
    }

    /**
     * x is width minus text width minus the right margin: a 720-wide bitmap, 200-wide text and 10
     * dp at density 3 (30 px) give 490, so the text ends 30 pixels from the right edge.
     */
    public static Bitmap drawTextToRightBottom(Context context, Bitmap bitmap, String text, int textSize,
                                               int textColor, int right, int bottom) {
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(ImageUtil.dp2px(context, textSize));

        Rect textBounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        return drawTextToBitmap(context, bitmap, text, textPaint, textBounds,
                bitmap.getWidth() - textBounds.width() - ImageUtil.dp2px(context, right),
                bitmap.getHeight() - ImageUtil.dp2px(context, bottom));
    }

    /**
     * Combines the right-edge x of drawTextToRightBottom with the top-margin baseline of
     * drawTextToLeftTop.
     */
    public static Bitmap drawTextToRightTop(Context context, Bitmap bitmap, String text, int textSize, int textColor,
                                            int right, int top) {
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(ImageUtil.dp2px(context, textSize));

        Rect textBounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        return drawTextToBitmap(context, bitmap, text, textPaint, textBounds,
                bitmap.getWidth() - textBounds.width() - ImageUtil.dp2px(context, right),
                ImageUtil.dp2px(context, top) + textBounds.height());
    }

    /**
     * Both paddings are dp, converted to pixels before placing the watermark's top-left corner.
     */
    public static Bitmap createWaterMaskLeftTop(Context context, Bitmap src, Bitmap watermark, int paddingLeft,
                                                int paddingTop) {
        return createWaterMaskBitmap(src, watermark, ImageUtil.dp2px(context, paddingLeft),
                ImageUtil.dp2px(context, paddingTop));
    }

    public static Bitmap createWaterMaskRightTop(Context context, Bitmap src, Bitmap watermark, int paddingRight,
                                                 int paddingTop) {
        int width = watermark.getWidth();
        // Measures from the right edge: a 1080-wide source, a 200-wide mark and 16 dp at density 3
        // (48 px) give x 832.
        int paddingLeft = src.getWidth() - width - ImageUtil.dp2px(context, paddingRight);
        return createWaterMaskBitmap(src, watermark, paddingLeft, ImageUtil.dp2px(context, paddingTop));
    }

    public static Bitmap createWaterMaskLeftBottom(Context context, Bitmap src, Bitmap watermark, int paddingLeft,
                                                   int paddingBottom) {
        int height = watermark.getHeight();
        // The vertical counterpart of the right-edge case, measuring from the source's bottom edge
        // to the mark's lower edge.
        int paddingTop = src.getHeight() - height - ImageUtil.dp2px(context, paddingBottom);
        return createWaterMaskBitmap(src, watermark, ImageUtil.dp2px(context, paddingLeft), paddingTop);
    }

    public static Bitmap createWaterMaskRightBottom(Context context, Bitmap src, Bitmap watermark, int paddingRight,
                                                    int paddingBottom) {

        int width = watermark.getWidth();
        int height = watermark.getHeight();
        // Both offsets measure from the far edges, so the mark's bottom-right corner ends up the
        // given dp away from the source's bottom-right corner.
        int paddingLeft = src.getWidth() - width - ImageUtil.dp2px(context, paddingRight);
        int paddingTop = src.getHeight() - height - ImageUtil.dp2px(context, paddingBottom);
        return createWaterMaskBitmap(src, watermark, paddingLeft, paddingTop);

    }

    /**
     * 获取文件夹路径
     *
     * @param dir 文件夹路径
     */
    public static String getFilesPath(String dir) {
        String path;
        // When external storage is not mounted, dir is ignored and the storage root path is used
        // instead, so the returned path can differ from the argument.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            path = dir;
        } else {
            path = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        File file = new File(path);
        if (!file.exists()) {
            // mkdirs also creates any missing parent folders.
            file.mkdirs();
        }
        // The path comes back exactly as chosen, without adding a separator.
        return path;
    }

    public static int getResource(String imgName) {
        if (TextUtils.isEmpty(imgName)) {
            // -1 marks an empty or null name, while getIdentifier itself returns 0 when no mipmap
            // has that name, so callers can see two different not-found values.
            return -1;
        }
        Context ctx = App.getInstance();
        // Lowercased because Android resource names are lowercase.
        imgName = imgName.toLowerCase();
        return ctx.getResources().getIdentifier(imgName, "mipmap", App.getInstance().getPackageName());
    }

    // 保存图片到相册
    public static File saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "code");
        // mkdir creates only this one folder directly under the storage root.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // A millisecond timestamp keeps names distinct between calls made at different instants.
        String fileName = "qrcode" + new Date().getTime() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // JPEG at quality 100; any alpha channel in the bitmap is dropped by this format.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            // Write errors are printed and the method goes on to register the file in the media
            // store.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 其次把文件插入到系统图库

        try {
            // insertImage adds a copy to the MediaStore with fileName as its title; the URI it
            // returns is not kept.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(),
                    fileName, null);
            // 最后通知图库更新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file)));
        } catch (FileNotFoundException e) {
            // A failed insert is the only case that returns null; the written file stays on disk.
            file = null;
            e.printStackTrace();
        }
        return file;
    }

    /**
     * fileName is relative to DCIM and appended as is, so it must carry its own extension; the
     * full path string is returned rather than a File.
     */
    public static String saveImageToGallery(Bitmap bmp, String fileName, Context context) {
        fileName = getFilesPath(DCIM) + fileName;
        File file = new File(fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


        // 其次把文件插入到系统图库
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);

        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + fileName)));
        return fileName;
    }

    /**
     * 对bitmap重新计算宽高
     *
     * @param bitmap
     * @param w
     * @param h
     * @return
     */
    public static Bitmap scaleWithWH(Bitmap bitmap, double w, double h) {
        // A zero target size or a null bitmap returns the argument itself, so the result may be
        // the same object that was passed in.
        if (w == 0 || h == 0 || bitmap == null) {
            return bitmap;
        } else {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Matrix matrix = new Matrix();
            // w and h are target pixel sizes turned into ratios: a 400x200 bitmap with w 200 and h
            // 100 scales by 0.5 both ways; unequal ratios stretch the image.
            float scaleWidth = (float) (w / width);
            float scaleHeight = (float) (h / height);
            matrix.postScale(scaleWidth, scaleHeight); // 长和宽放大缩小的比例
            // Filtering smooths the resampling; createBitmap may return the source itself when the
            // matrix is the identity.
            return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        }
    }

}
