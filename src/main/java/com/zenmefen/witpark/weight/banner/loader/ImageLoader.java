package com.zenmefen.witpark.weight.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * 轮播图的图片加载器：Banner 为每张图片建一个 ImageView，再交给 displayImage 加载
 */
public abstract class ImageLoader {

    /**
     * @param path setImages 列表中的一项（图片地址或资源 id）
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
