/*
 * Hosts its own ViewPager and turns it into an auto-advancing image carousel. The setters only
 * store the images, loader, listener and offscreen limit. start builds one ImageView per image,
 * loads each through the ImageLoader, installs a fresh adapter over those prebuilt views and
 * schedules the repeating turn task. A tap on a page reports that image's list index to the
 * listener.
 */
package com.zenmefen.witpark.weight.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zenmefen.witpark.weight.banner.listener.OnBannerListener;
import com.zenmefen.witpark.weight.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：setImages(...).setImageLoader(...).start() 后每 DELAY_TIME 毫秒自动翻到下一张，最后一张之后回到第一张
 */
public class Banner extends FrameLayout {
    private static final int DELAY_TIME = 3000;
    private final ViewPager mViewPager;
    private List<?> mImages;
    private final List<ImageView> mImageViews = new ArrayList<>();
    private ImageLoader mImageLoader;
    private OnBannerListener mListener;
    // Posted on the view, so it only runs while the banner is attached to a window.
    private final Runnable mTurnTask = new Runnable() {
        @Override
        public void run() {
            // Example with 3 images: from page 2 it moves to (2 + 1) % 3 = 0, then reposts itself,
            // so it repeats every DELAY_TIME ms until removed.
            mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mImageViews.size());
            postDelayed(this, DELAY_TIME);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setImages(List<?> images) {
        mImages = images;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setOffscreenPageLimit(int limit) {
        mViewPager.setOffscreenPageLimit(limit);
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * 按当前的图片列表建好各页（每次调用都重建），多于一张时从第一张开始自动轮播
     */
    public Banner start() {
        mImageViews.clear();
        // Requires setImages and setImageLoader to have been called first.
        for (int i = 0; i < mImages.size(); i++) {
            // Copied to a final so each click listener reports its own index.
            final int position = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mImageLoader.displayImage(getContext(), mImages.get(i), imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onBannerClick(position);
                    }
                }
            });
            mImageViews.add(imageView);
        }
        // A new adapter resets the pager to the first page.
        mViewPager.setAdapter(new BannerPagerAdapter());
        // Removing any pending task first keeps repeated start calls from running two turn loops
        // at once.
        removeCallbacks(mTurnTask);
        // With one image or none there is nothing to turn to, so no task is posted.
        if (mImageViews.size() > 1) {
            postDelayed(mTurnTask, DELAY_TIME);
        }
        return this;
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mImageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page object is the view itself, so identity decides the match.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Returns the prebuilt view for the page instead of creating one; destroyItem detaches
            // it again so it can be added back later.
            ImageView imageView = mImageViews.get(position);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
