package com.zenmefen.witpark.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenmefen.witpark.weight.banner.loader.ImageLoader;

/**
 * Banner image loader over Glide; path is an image url or a drawable resource id.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
