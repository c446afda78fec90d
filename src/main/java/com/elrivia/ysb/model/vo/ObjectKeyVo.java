/*
 * Holds the storage key of an uploaded audio file; the field is public and also has a getter and
 * setter.
 */
package com.elrivia.ysb.model.vo;

/**
 * annotion: 获取上传音频时Json解析的model
 */
public class ObjectKeyVo {
    public String objectKey; // 音频保存oss地址

    public String getObjectKey() {
        return objectKey;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }
}
