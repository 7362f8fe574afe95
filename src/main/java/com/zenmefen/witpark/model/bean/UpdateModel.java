/*
 * Holds update-check data as five Strings: two flags, a download URL, a version and its
 * description, with plain getters and setters. It does not implement Serializable.
 */
package com.zenmefen.witpark.model.bean;

/**
 * 类描述：版本更新bean
 */
public class UpdateModel{

    /**
     * The two flags are Strings, not booleans, so callers must compare their text, and a missing
     * flag reads as null rather than false.
     */
    private String isLastest;
    private String isUpdate;
    private String updateUrl;
    private String version;
    private String versionDesc;

    public String getIsLastest() {
        return isLastest;
    }

    public String getIsUpdate() {
        return isUpdate;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public void setIsLastest(String isLastest) {
        this.isLastest = isLastest;
    }

    public void setIsUpdate(String isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }
}
