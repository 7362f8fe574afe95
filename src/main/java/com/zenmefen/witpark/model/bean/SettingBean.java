/*
 * Describes one settings row by its content text plus display flags for a top margin, an enter
 * indicator and a separator line, with optional desc and hint strings. Five overloaded
 * constructors each set a different subset of these. Fields a constructor does not touch keep
 * their defaults: isShowEnter true and isShowLine false.
 */
package com.zenmefen.witpark.model.bean;

/**
 * 类描述：设置
 */
public class SettingBean {

    private String desc;
    /**
     * content is public and also has a getter and setter, all of which touch this same field.
     */
    public String content;
    /**
     * No constructor sets hint, only setHint, so it stays null unless that setter is called.
     */
    private String hint;
    private boolean isShowEnter = true;
    private boolean isShowLine = false;
    private boolean isMarginTop;

    /**
     * Sets isMarginTop to false explicitly, which matches the field default, and leaves
     * isShowEnter true.
     */
    public SettingBean(String content){
        this.content = content;
        this.isMarginTop = false;
    }

    public SettingBean(String content,boolean isMarginTop){
        this.content = content;
        this.isMarginTop = isMarginTop;
    }

    public SettingBean(String content,boolean isMarginTop,boolean isShowEnter){
        this.content = content;
        this.isMarginTop = isMarginTop;
        this.isShowEnter = isShowEnter;
    }

    /**
     * The only constructor that sets desc. With a null fourth argument, Java picks this overload
     * because null cannot convert to the boolean of the next one, so new SettingBean("x", true,
     * false, null) leaves desc null and isShowLine false.
     */
    public SettingBean(String content,boolean isMarginTop,boolean isShowEnter,String desc){
        this.desc = desc;
        this.content = content;
        this.isMarginTop = isMarginTop;
        this.isShowEnter = isShowEnter;
    }

    /**
     * Sets isShowLine but not desc, so desc stays null for rows built this way.
     */
    public SettingBean(String content,boolean isMarginTop,boolean isShowEnter,boolean isShowLine){
        this.content = content;
        this.isMarginTop = isMarginTop;
        this.isShowEnter = isShowEnter;
        this.isShowLine = isShowLine;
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

    public void setShowEnter(boolean showEnter) {
        isShowEnter = showEnter;
    }

    public void setShowLine(boolean showLine) {
        isShowLine = showLine;
    }
}
