/*
 * Describes a published version: creation time, download URL, a force-update flag, the newest
 * version, OS type and update text. All are Strings behind plain getters and setters, so the
 * Serializable object carries no extra conditions.
 */
package com.zenmefen.witpark.model.bean;

import java.io.Serializable;

/**
 * 类描述：版本号
 */
public class VersionBean implements Serializable{

    private String createTime;
    private String downloadUrl;
    /**
     * forceUpdate is a String, so deciding whether an update is forced means comparing its text.
     * It is null until set, and nothing here compares newestVersion with any installed version.
     */
    private String forceUpdate;
    private String newestVersion;
    private String osType;
    private String updateContent;

    public String getCreateTime() {
        return createTime;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public String getNewestVersion() {
        return newestVersion;
    }

    public String getOsType() {
        return osType;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setForceUpdate(String forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setNewestVersion(String newestVersion) {
        this.newestVersion = newestVersion;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }
}
