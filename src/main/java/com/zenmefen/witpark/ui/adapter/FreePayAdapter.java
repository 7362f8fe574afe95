/*
 * Shows the user's bank cards for password-free payment. The switch, the "more" icon and the
 * status text show whether a card is signed. Each row gets a bank background image and icon, whose
 * URLs are built from a base URL that setmUrl stores. The background is requested only after
 * layout, because its target size is the row's measured width and height.
 */
package com.zenmefen.witpark.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.model.bean.FreePayBean;
import com.zenmefen.witpark.weight.SwitchButton;

import java.util.List;

public class FreePayAdapter extends BaseQuickAdapter<FreePayBean.PaySignInfosBean, BaseViewHolder> {
    /**
     * setmUrl must be called before rows bind. If it is not, Java string concatenation makes the
     * URLs begin with "null".
     */
    private String mUrl;

    public FreePayAdapter(List<FreePayBean.PaySignInfosBean> data) {
        super(R.layout.item_free_pay, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FreePayBean.PaySignInfosBean item) {
        // With no sign id only the status text shows. With one, the switch and the more icon show
        // instead.
        if (TextUtils.isEmpty(item.getSignId())) {
            helper.setVisible(R.id.tv_status, true)
                    .setVisible(R.id.sb, false)
                    .setVisible(R.id.iv_more, false);
        } else {
            helper.setVisible(R.id.tv_status, false)
                    .setVisible(R.id.sb, true)
                    .setVisible(R.id.iv_more, true);
        }
        SwitchButton sb = (SwitchButton) helper.getView(R.id.sb);
        // Status "0" checks the switch, and any other value, null included, unchecks it. Both
        // branches are needed so that recycled switches are reset.
        if ("0".equals(item.getStatus())) {
            sb.setChecked(true);
        } else {
            sb.setChecked(false);
        }
        // The priority icon shows only when the flag is "1".
        if ("1".equals(item.getPriorityFlag())) {
            helper.setVisible(R.id.iv_first, true);
        } else {
            helper.setVisible(R.id.iv_first, false);
        }
        // Clicks on the more icon, the switch and the status text all reach the adapter's
        // child-click listener.
        helper.setText(R.id.tv_title, item.getBankName())
                .addOnClickListener(R.id.iv_more)
                .addOnClickListener(R.id.sb)
                .addOnClickListener(R.id.tv_status);
        RelativeLayout rl = helper.getView(R.id.rl);
        // Every bank code except the single one compared here first gets the default shape
        // background. The loaded image replaces it later.
        if (!"dinpay".equals(item.getBankCode())) {
            rl.setBackgroundResource(R.drawable.shape_free_pay_default);
        }

        // Load the bank background image once the layout size is known
        rl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call so the image is requested once per
                // bind. Each bind registers a new listener.
                rl.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // The URL is the base plus the bank code plus "_bg.png". For example, base "u/"
                // and code "abc" give "u/abc_bg.png".
                Glide.with(mContext).load(mUrl + item.getBankCode() + "_bg.png")
                        .asBitmap().into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>(rl.getWidth(), rl.getHeight()) {
                    @Override
                    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> transition) {
                        BitmapDrawable d = new BitmapDrawable(resource);
                        // View.setBackground needs API 16. On older devices the loaded bitmap is
                        // not applied.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            rl.setBackground(d);
                        }
                    }
                });
            }
        });
        // The icon URL uses the "_w.png" suffix, and the launcher icon is shown until it loads.
        Glide.with(mContext).load(mUrl + item.getBankCode() + "_w.png")
                .placeholder(R.mipmap.ic_launcher_round)
                .into((ImageView) helper.getView(R.id.iv_icon));
    }

    public void setmUrl(String url) {
        mUrl = url;
    }
}
