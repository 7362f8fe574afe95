/*
 * A WebView that removes three named JavaScript interfaces as soon as it is constructed, so pages
 * loaded into it can't reach them; otherwise it behaves as a plain WebView.
 */
package com.zenmefen.witpark.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 安全的 WebView：移除系统自带的、页面脚本可调用的 JS 接口
 */
public class SafeWebView extends WebView {

    public SafeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // These interfaces are added by old system WebViews and can be reached from page scripts.
        removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibility");
        removeJavascriptInterface("accessibilityTraversal");
    }
}
