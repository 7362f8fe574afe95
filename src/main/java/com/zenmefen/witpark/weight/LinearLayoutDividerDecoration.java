/*
 * Created through its Builder, which only collects settings until build(). The constructor loads
 * the drawable and fixes the space. getItemOffsets reserves that space below each item, and onDraw
 * paints the drawable into the same strip. Both skip the last adapter item when verticalLastDraw
 * is false.
 */
package com.zenmefen.witpark.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 竖直列表的分割线：每项下方留出 dividerSpace 的间隔（未设置时取图片自身高度），并在其中画 divider 图片
 * （左右留 padding）。verticalLastDraw 为 false 时最后一项下方不留间隔
 */
public class LinearLayoutDividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final int mDividerSpace;
    private final int mLeftPadding;
    private final int mRightPadding;
    private final boolean mVerticalLastDraw;

    private LinearLayoutDividerDecoration(Builder builder) {
        // The builder must have a drawable resource before build(), since the drawable is loaded
        // here.
        mDivider = ContextCompat.getDrawable(builder.context, builder.drawableRes);
        // A negative space, such as the builder's default of -1, means the drawable's own height
        // is used; 0 leaves no gap.
        mDividerSpace = builder.dividerSpace >= 0 ? builder.dividerSpace : mDivider.getIntrinsicHeight();
        mLeftPadding = builder.leftPadding;
        mRightPadding = builder.rightPadding;
        mVerticalLastDraw = builder.verticalLastDraw;
    }

    private boolean isLast(RecyclerView parent, View child) {
        // Reads the adapter's item count on every call, so an adapter must be attached, and
        // inserts and removals are followed.
        return parent.getChildAdapterPosition(child) == parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!mVerticalLastDraw && isLast(parent, view)) {
            outRect.set(0, 0, 0, 0);
        } else {
            // Space is added at the bottom only, so the first item has no gap above it.
            outRect.set(0, 0, 0, mDividerSpace);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Left and right edges are the same for every row: the list's padding plus the builder's
        // extra padding.
        int left = parent.getPaddingLeft() + mLeftPadding;
        int right = parent.getWidth() - parent.getPaddingRight() - mRightPadding;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!mVerticalLastDraw && isLast(parent, child)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The strip starts below the child's bottom margin and follows translationY, so
            // dividers move with items while they animate.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            mDivider.setBounds(left, top, right, top + mDividerSpace);
            mDivider.draw(c);
        }
    }

    public static class Builder {
        private final Context context;
        private int drawableRes;
        private int dividerSpace = -1;
        private int leftPadding;
        private int rightPadding;
        /**
         * By default the last item gets its space and divider too.
         */
        private boolean verticalLastDraw = true;

        public Builder(Context context) {
            this.context = context;
        }

        /** 分割线图片 */
        public Builder setDivider(int drawableRes) {
            this.drawableRes = drawableRes;
            return this;
        }

        /** 同 setDivider */
        public Builder setDrawableRes(int drawableRes) {
            return setDivider(drawableRes);
        }

        /** 同 setDividerSpace */
        public Builder setDividerHeight(int dividerHeight) {
            return setDividerSpace(dividerHeight);
        }

        /** 相邻两项之间的间隔，即分割线的高度 */
        public Builder setDividerSpace(int dividerSpace) {
            this.dividerSpace = dividerSpace;
            return this;
        }

        /**
         * No right-only setter exists; setPadding sets both sides.
         */
        public Builder setLeftPadding(int leftPadding) {
            this.leftPadding = leftPadding;
            return this;
        }

        /** 左右两边相同的留白 */
        public Builder setPadding(int padding) {
            this.leftPadding = padding;
            this.rightPadding = padding;
            return this;
        }

        /** 最后一项下方是否也画分割线 */
        public Builder setVerticalLastDraw(boolean verticalLastDraw) {
            this.verticalLastDraw = verticalLastDraw;
            return this;
        }

        public LinearLayoutDividerDecoration build() {
            return new LinearLayoutDividerDecoration(this);
        }
    }
}
