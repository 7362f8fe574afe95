/*
 * Splash ad screen. If an ad image file exists in the app's files directory, it is shown
 * full-window and a 3.5 second countdown ring starts. Tapping the image opens the stored ad
 * address in a web page. Tapping the ring, or the countdown reaching 0, goes to the home page when
 * a token is stored and to login otherwise. Without the file, the screen goes straight to the home
 * page with no token check.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.weight.CircleTextProgressbar;

import java.io.File;

/**
 * desc :广告
 */
public class AdvertisingActivity extends BaseActivity implements View.OnClickListener, CircleTextProgressbar.ProgressListener {
    @BindView(R.id.pb)
    CircleTextProgressbar mPb;
    @BindView(R.id.iv_advertising)
    ImageView mIvAdvertising;

    public static void launch(Context context) {
        Intent intent = new Intent(context, AdvertisingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_advertising;
    }

    @Override
    protected void setStatusColor() {

    }

    @Override
    protected void initInject() {
    }

    @Override
    protected void initEventAndData() {
        // Whether this fixed-name file exists is the only thing that decides between showing the
        // ad and skipping it.
        File file = new File(App.getInstance().getFilesDir().getAbsolutePath(), "advertising.jpg");
        if (file.exists()) {
            // The tap is ignored when no ad address is stored, and the countdown keeps running;
            // otherwise the ring is stopped so it cannot navigate a second time.
            mIvAdvertising.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(App.getAppComponent().getPreferencesHelper().getAdverAddress())) {
                    H5Activity.launch(mContext, "广告", App.getAppComponent().getPreferencesHelper().getAdverAddress());
                    mPb.stop();
                    finish();
                }
            });
            // Both disk and memory caching are skipped, so a file replaced under the same name is
            // read fresh on each launch.
            Glide.with(mContext)
                    .load(file)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .crossFade(800)
                    .skipMemoryCache(true)
                    .into(mIvAdvertising);
            getWindow().setFlags(1024, 1024);
            // The listener id 1 matches `case 1` in `onProgress`.
            mPb.setTimeMillis(3500L);
            mPb.setProgressListener(1, this);
            mPb.setProgressColor(Color.parseColor("#ff512f"));
            mPb.setOnClickListener(this);
            mPb.start();
        } else {
            HomePageActivity.launch(mContext);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
      // Detaching first keeps the countdown from launching a second screen after the tap has
      // already navigated.
      mPb.setProgressListener(1, null);
      if (!TextUtils.isEmpty(App.getAppComponent().getPreferencesHelper().getToken())) {
          setShowEnterAnimal(false);
          HomePageActivity.launch(mContext);
      }else {
          LoginActivity.launch(mContext);
      }
      finish();
    }

    @Override
    public void onProgress(int what, int progress) {
        switch (what) {
            case 1:
                // Only a progress of 0 navigates; every other tick is ignored.
                if (progress == 0) {
                    if (!TextUtils.isEmpty(App.getAppComponent().getPreferencesHelper().getToken())) {
                        HomePageActivity.launch(mContext);
                    }else {
                        LoginActivity.launch(mContext);
                    }
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Detached before `super` so no progress callback reaches a destroyed activity.
        mPb.setProgressListener(1, null);
        super.onDestroy();
    }
}
