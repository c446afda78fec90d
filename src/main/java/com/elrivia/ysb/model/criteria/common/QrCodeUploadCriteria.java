/*
 * Holds one public qrCode string, null until set.
 */
package com.elrivia.ysb.model.criteria.common;

/**
 * @对象功能:扫码上传
 */

public class QrCodeUploadCriteria {
    public String qrCode;
}
