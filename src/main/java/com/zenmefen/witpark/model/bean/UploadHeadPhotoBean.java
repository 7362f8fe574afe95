/*
 * Carries a single public headImg string, read and written directly as a field.
 */
package com.zenmefen.witpark.model.bean;

import java.io.Serializable;

/**
 * 类描述：上传头像返回的bean
 */
public class UploadHeadPhotoBean implements Serializable{
    public String headImg;
}
