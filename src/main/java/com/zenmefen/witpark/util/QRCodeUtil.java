/*
 * Renders text as a square QR code bitmap with ZXing; every overload fills in defaults and calls
 * the full createQRCodeBitmap. That method builds a BitMatrix from encoding hints, paints each set
 * module in a solid color or the matching pixel of a scaled background image, and paints each
 * unset module in the background color. It then optionally overlays a centered logo through
 * addLogo. Invalid input or an encoding failure yields null rather than an exception.
 */
package com.zenmefen.witpark.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

public class QRCodeUtil {

	/**
	 * 生成简单二维码
	 * 
	 * @param content
	 *            字符串内容
	 * @param widthAndHeight
	 *            二维码宽高
	 * @return Bitmap
	 */
	public static Bitmap createQRCodeBitmap(String content, int widthAndHeight) {
		// Defaults shared by the short overloads: UTF-8, error correction "H", margin "4", black
		// on white, no background and no logo.
		return createQRCodeBitmap(content, widthAndHeight, "UTF-8", "H", "4",
				Color.BLACK, Color.WHITE, null, null, 0.0F);
	}

	/**
	 * 生成简单二维码
	 * 
	 * @param content
	 *            字符串内容
	 * @param widthAndHeight
	 *            二维码宽高
	 * @param color_black
	 *            二维码颜色
	 * @param color_white
	 *            二维码背景颜色
	 * @return Bitmap
	 */
	public static Bitmap createQRCodeBitmap(String content, int widthAndHeight,
			int color_black, int color_white) {
		return createQRCodeBitmap(content, widthAndHeight, "UTF-8", "H", "4",
				color_black, color_white, null, null, 0.0F);
	}

	/**
	 * 生成简单二维码
	 * 
	 * @param content
	 *            字符串内容
	 * @param widthAndHeight
	 *            二维码宽高
	 * @param color_black
	 *            二维码颜色
	 * @param color_white
	 *            二维码背景颜色
	 * @param margin
	 *            空白边距(二维码与边框的空白区域)
	 * @return Bitmap
	 */
	public static Bitmap createQRCodeBitmap(String content, int widthAndHeight,
			int color_black, int color_white, String margin) {
		// A null or empty margin leaves the MARGIN hint unset.
		return createQRCodeBitmap(content, widthAndHeight, "UTF-8", "H", margin,
				color_black, color_white, null, null, 0.0F);
	}

	/**
	 * 生成简单二维码
	 * 
	 * @param content
	 *            字符串内容
	 * @param widthAndHeight
	 *            二维码宽高
	 * @param bm_background
	 *            二维码黑色区域填充的背景图片
	 * @return Bitmap
	 */
	public static Bitmap createQRCodeBitmap(String content, int widthAndHeight,
			Bitmap bm_background) {
		return createQRCodeBitmap(content, widthAndHeight, "UTF-8", "H", "4",
				Color.BLACK, Color.WHITE, bm_background, null, 0.0F);
	}

	/**
	 * 生成简单二维码
	 * 
	 * @param content
	 *            字符串内容
	 * @param widthAndHeight
	 *            二维码宽高
	 * @param bm_logo
	 *            二维码中间添加自定义图片
	 * @param bm_logo_ratio
	 *            自定义图片占二维码的大小比例
	 * @return Bitmap
	 */
	public static Bitmap createQRCodeBitmap(String content, int widthAndHeight,
			Bitmap bm_logo, float bm_logo_ratio) {
		// The ratio is checked later in addLogo, where values outside 0–1 become 0.2.
		return createQRCodeBitmap(content, widthAndHeight, "UTF-8", "H", "4",
				Color.BLACK, Color.WHITE, null, bm_logo, bm_logo_ratio);
	}

	/**
	 * 生成简单二维码
	 * 
	 * @param content
	 *            字符串内容
	 * @param widthAndHeight
	 *            二维码宽高
	 * @param character_set
	 *            编码方式
	 * @param error_correction
	 *            容错率 L: 7%、M: 15 %、Q：25%、H：30%
	 * @param margin
	 *            空白边距(二维码与边框的空白区域)
	 * @param color_black
	 *            二维码颜色
	 * @param color_white
	 *            二维码背景颜色
	 * @param bm_background
	 *            二维码黑色区域填充的背景图片
	 * @param bm_logo
	 *            二维码中间添加自定义图片
	 * @param bm_logo_ratio
	 *            自定义图片占二维码的大小比例
	 * @return Bitmap
	 */
	public static Bitmap createQRCodeBitmap(String content, int widthAndHeight,
			String character_set, String error_correction, String margin,
			int color_black, int color_white, Bitmap bm_background,
			Bitmap bm_logo, float bm_logo_ratio) {

		// 字符串内容判空
		if (TextUtils.isEmpty(content)) {
			return null;
		}
		// 宽和高>0
		if (widthAndHeight <= 0) {
			return null;
		}
		try {
			/** 1.设置二维码相关配置,生成BitMatrix(位矩阵)对象 */
			Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();

			// 字符转码格式设置
			if (!TextUtils.isEmpty(character_set)) {
				// Each hint is added only when its string is non-empty, so null or "" leaves that
				// setting to ZXing.
				hst.put(EncodeHintType.CHARACTER_SET, character_set);
			}
			// 容错率设置
			if (!TextUtils.isEmpty(error_correction)) {
				hst.put(EncodeHintType.ERROR_CORRECTION, error_correction);
			}
			// 空白边距设置
			if (!TextUtils.isEmpty(margin)) {
				hst.put(EncodeHintType.MARGIN, margin);
			}
			/** 2.将配置参数传入编码器生成BitMatrix(位矩阵)对象 */
			BitMatrix bitMatrix = new com.google.zxing.qrcode.QRCodeWriter().encode(content,
					BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight, hst);

			/** 改变背景图的大小，和二维码大小保持一致 */
			if (bm_background != null) {
				// Scaling the background to the code's exact size keeps getPixel(x, y) below in
				// bounds.
				bm_background = Bitmap.createScaledBitmap(bm_background,
						widthAndHeight, widthAndHeight, false);
			}
			/**
			 * 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值
			 */
			int[] pixels = new int[widthAndHeight * widthAndHeight];
			// Pixels are stored row by row: with a width of 200, module (x=3, y=2) lands at index
			// 2*200+3 = 403.
			for (int y = 0; y < widthAndHeight; y++) {
				for (int x = 0; x < widthAndHeight; x++) {
					// 4.1.如果说某个点为黑色的时候,就判断背景图是否为空
					// 4.1.1.如果背景图为空, 则给一个默认的颜色
					// 4.1.2.背景图不为空, 则用背景图中的该像素点的颜色
					if (bitMatrix.get(x, y)) {
						if (bm_background != null) {
							pixels[y * widthAndHeight + x] = bm_background
									.getPixel(x, y);
						} else {
							pixels[y * widthAndHeight + x] = color_black;// 黑色
						}
					}
					// 4.2.如果说是白色的, 就设置为白色
					else {
						pixels[y * widthAndHeight + x] = color_white;// 白色
					}
				}
			}

			/**
			 * 5.创建位图并返回生成的二维码位图会使用之前生成的像素数组,另外大小等信息也是在这个函数中指定的。
			 */
			Bitmap bm = Bitmap.createBitmap(widthAndHeight, widthAndHeight,
					Bitmap.Config.ARGB_8888);
			// The stride equals the width, matching the row-major layout of the pixel array.
			bm.setPixels(pixels, 0, widthAndHeight, 0, 0, widthAndHeight,
					widthAndHeight);
			/** 6.添加logo图片 */
			// 如果bm_logo不等于null,给二维码添加logo
			if (bm_logo != null) {
				// addLogo returns a new bitmap; the plain code bitmap is replaced by it.
				bm = addLogo(bm, bm_logo, bm_logo_ratio);
			}
			return bm;

		} catch (WriterException e) {
			e.printStackTrace();
		}
		// Reached only when encoding throws WriterException.
		return null;
	}

	/**
	 * 生成二维码要转换的位图
	 * 
	 * @param srcBitmap
	 *            二维码图片
	 * @param logoBitmap
	 *            logo图片
	 * @param bm_logo_ratio
	 *            自定义图片占二维码的大小比例
	 * @return
	 */
	private static Bitmap addLogo(Bitmap srcBitmap, Bitmap logoBitmap,
			float bm_logo_ratio) {
		if (srcBitmap == null) {
			return null;
		}

		if (logoBitmap == null) {
			return srcBitmap;
		}
		// 传值不合法时，使用0.2F
		if ((bm_logo_ratio < 0.0F) || (bm_logo_ratio > 1.0F)) {
			// Out-of-range ratios fall back to 0.2; a ratio of exactly 0 is kept and scales the
			// logo to nothing.
			bm_logo_ratio = 0.2F;
		}

		// 获取图片的宽高
		int srcWidth = srcBitmap.getWidth();
		int srcHeight = srcBitmap.getHeight();
		int logoWidth = logoBitmap.getWidth();
		int logoHeight = logoBitmap.getHeight();

		// logo按比例缩放到二维码大小
		float scaleX = srcWidth * bm_logo_ratio / logoWidth;
		float scaleY = srcHeight * bm_logo_ratio / logoHeight;
		Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawBitmap(srcBitmap, 0, 0, null);
		// Scales about the center so the logo ends up bm_logo_ratio of the code's size: with a 400
		// px code, a 100 px logo and ratio 0.2, the scale is 0.8 and the logo spans 160–240, which
		// is 80 px.
		canvas.scale(scaleX, scaleY, srcWidth / 2, srcHeight / 2);
		// The logo is placed centered in unscaled coordinates, using integer halves, before the
		// canvas scaling shrinks it toward the center.
		canvas.drawBitmap(logoBitmap, srcWidth / 2 - logoWidth / 2,
				srcHeight / 2 - logoHeight / 2, null);
		return bitmap;
	}
}
