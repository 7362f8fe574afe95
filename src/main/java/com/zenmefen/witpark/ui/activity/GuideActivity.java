/*
 * Runs the first-run guide. It pages through full-screen images, slides a red dot along a row of
 * indicator dots as the user swipes, and shows the start button only on the last page.
 * initEventAndData builds one ImageView and one grey dot per entry in mImageIds. After layout it
 * measures the dot spacing into mPointWidth, which onPageScrolled scales by page position plus
 * offset. Pressing start clears the first-open preference, opens the home page and finishes.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.SimpleActivity;
import com.zenmefen.witpark.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends SimpleActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.vp_guide)
    ViewPager mViewPager;
    @BindView(R.id.btn_start)
    Button btnStart;
    private List<ImageView> mImageViews;
    /**
     * The array length sets the page count, the dot count and the last-page check; at least two
     * entries are needed because the layout listener reads getChildAt(1).
     */
    private int mImageIds[] = {R.mipmap.splash1, R.mipmap.splash2};
    @BindView(R.id.ll_point_group)
    LinearLayout llpointgroup;
    @BindView(R.id.view_red_point)
    View mRedPoint;

    /**
     * Pixel distance between the left edges of the first two dots, set once after layout; it stays
     * 0 until then, so the red dot does not move before that point.
     */
    private int mPointWidth; // 两个圆点之间的距离

    public static void launch(Context context) {
        context.startActivity(new Intent(context, GuideActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initEventAndData() {
        setDisableSlidingBack(true);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        btnStart.setOnClickListener(v -> onStartButtonClick(this, v));
        // Keeps every page but the visible one alive offscreen; with two images the limit is 1, so
        // both pages stay instantiated.
        mViewPager.setOffscreenPageLimit(mImageIds.length - 1);
        mImageViews = new ArrayList<>();

        ImageView imageView;
        for (int i = 0; i < mImageIds.length; i++) {
            imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);// 图片大小填充整个控件，图片会拉伸
            Glide.with(mContext).load
                    (mImageIds[i]).
                    diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
            mImageViews.add(imageView);
        }
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter();
        mViewPager.setAdapter(imagePagerAdapter);
        //实例化小圆点
        View view;
        LinearLayout.LayoutParams layoutParams;
        for (int i = 0; i < mImageIds.length; i++) {
            view = new View(this);
            view.setBackgroundResource(R.drawable.shape_point_normal);
            // Each dot is a 10dp square.
            layoutParams = new LinearLayout.LayoutParams(Utils.dip2px(mContext, 10), Utils.dip2px(mContext, 10));
            view.setLayoutParams(layoutParams);
            if (i != 0) {    //除第一个小圆点外,其余小圆点左边距为10dp
                layoutParams.leftMargin = Utils.dip2px(mContext, 10);
            }
            llpointgroup.addView(view);
        }
        mViewPager.addOnPageChangeListener(this);
        // Dot positions are known only after layout, so the spacing is measured in a global layout
        // callback.
        llpointgroup.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the measurement runs only once.
                llpointgroup.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                //获取移动红点距离
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(Utils.dip2px(mContext, 10), Utils.dip2px(mContext, 10));

                mRedPoint.setLayoutParams(layoutParams);
                // Example: 10dp dots with a 10dp left margin on the second dot give a spacing of
                // 20dp, in pixels.
                mPointWidth = llpointgroup.getChildAt(1).getLeft() - llpointgroup.getChildAt(0).getLeft();
            }
        });
    }

    static void onStartButtonClick(GuideActivity self, View view) {
        // Records that the first open has passed, then opens home and finishes so that back does
        // not return to the guide.
        App.getAppComponent().getPreferencesHelper().setFirstOpen(false);
        HomePageActivity.launch(self.mContext);
        self.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void setStatusColor() {
    }

    /**
     * 当ViewPager页面滚动的时候回调.
     *
     * @param position             当前页面的位置.
     * @param positionOffset       当前页面偏移的百分比.
     * @param positionOffsetPixels 当前页面偏移的像素.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        //positionOffset的值是0-1 当前位移的百分比
        int leftMargin = (int) (mPointWidth * positionOffset + mPointWidth * position);
        // Example: with mPointWidth 60px, position 0 and positionOffset 0.5, leftMargin is 30,
        // halfway between the first and second dot; a fresh LayoutParams is set on every scroll
        // callback.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(Utils.dip2px(mContext, 10), Utils.dip2px(mContext, 10));
        layoutParams.leftMargin = leftMargin;
        mRedPoint.setLayoutParams(layoutParams);
    }

    /**
     * 当ViewPager页面改变的时候会被回调.
     *
     * @param position 当前页面位置.
     */
    @Override
    public void onPageSelected(int position) {
        // Only the last index, mImageIds.length - 1, shows the start button.
        if (position == mImageIds.length - 1) {
            btnStart.setVisibility(View.VISIBLE);
        } else {
            btnStart.setVisibility(View.GONE);
        }
    }

    /**
     * 当ViewPager页面状态改变的时候回调.
     *
     * @param state 当前的状态.
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Hands out the prebuilt ImageViews: instantiateItem attaches the view at that position and
     * returns it as the page key, isViewFromObject compares by identity, and destroyItem detaches
     * it.
     */
    class ImagePagerAdapter extends PagerAdapter {

        /**
         * 销毁position位置的界面
         *
         * @param container 容器
         * @param position  要销毁的页面的位置
         * @param object    要销毁的页面
         */
        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return mImageViews.size();
        }

        /**
         * 初始化position位置的界面
         *
         * @param container 容器
         * @param position  要创建页面的位置
         * @return 返回和创建页面有关系的值
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = mImageViews.get(position);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }
}
