// Working replacement for SmartRefreshLayout 1.0.5's SpinnerStyle (com.scwang.smartrefresh): how a header moves while
// pulled. Only Translate (the header moves down with the content) is named, by the app's ClockHeader.
package com.scwang.smartrefresh.layout.constant;

/**
 * SmartRefreshLayout's SpinnerStyle also has Scale, FixedBehind, FixedFront and MatchLayout.
 */
public enum SpinnerStyle {
    Translate
}
