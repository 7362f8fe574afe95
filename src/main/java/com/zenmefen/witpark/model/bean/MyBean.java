/*
 * Describes one row of a menu list: an int resId, a content string, an optional description and
 * hint, and three display flags. Five constructors each fill a different subset of these. Fields a
 * constructor skips keep their initial values, so isShowEnter is true, isShowLine is false, and
 * desc and hint are null unless passed in or set later.
 */
package com.zenmefen.witpark.model.bean;

public class MyBean {

    /**
     * Example: new MyBean(id, text) gives isMarginTop false, isShowEnter true, isShowLine false
     * and desc null.
     */
    public MyBean(int resId, String content) {
        this.resId = resId;
        this.content = content;
        this.isMarginTop = false;
    }

    public MyBean(int resId, String content, boolean isMarginTop) {
        this.resId = resId;
        this.content = content;
        this.isMarginTop = isMarginTop;
    }

    public MyBean(int resId, String content, boolean isMarginTop, boolean isShowEnter) {
        this.resId = resId;
        this.content = content;
        this.isMarginTop = isMarginTop;
        this.isShowEnter = isShowEnter;
    }

    /**
     * The only constructor that sets isShowLine; every other constructor leaves it false.
     */
    public MyBean(int resId, String content, boolean isMarginTop, boolean isShowEnter, boolean isShowLine) {
        this.resId = resId;
        this.content = content;
        this.isMarginTop = isMarginTop;
        this.isShowEnter = isShowEnter;
        this.isShowLine = isShowLine;
    }

    /**
     * The only constructor that sets desc; isShowLine stays false here.
     */
    public MyBean(int resId, String content, boolean isMarginTop, boolean isShowEnter, String desc) {
        this.desc = desc;
        this.resId = resId;
        this.content = content;
        this.isMarginTop = isMarginTop;
        this.isShowEnter = isShowEnter;
    }

    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }

    public String getHint() {
        return hint;
    }

    public int getResId() {
        return resId;
    }

    public boolean isMarginTop() {
        return isMarginTop;
    }

    public boolean isShowEnter() {
        return isShowEnter;
    }

    public boolean isShowLine() {
        return isShowLine;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setMarginTop(boolean marginTop) {
        isMarginTop = marginTop;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setShowEnter(boolean showEnter) {
        isShowEnter = showEnter;
    }

    public void setShowLine(boolean showLine) {
        isShowLine = showLine;
    }

    public int resId;
    public String content;
    /**
     * Set only through setHint, since no constructor takes a hint.
     */
    private String hint;

    private boolean isMarginTop;
    /**
     * These initializers run before every constructor body, so a constructor that omits a flag
     * keeps these defaults.
     */
    private boolean isShowEnter = true;
    private boolean isShowLine = false;
    private String desc;
}
