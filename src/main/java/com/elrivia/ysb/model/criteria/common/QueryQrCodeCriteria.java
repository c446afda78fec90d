/*
 * Three public strings, qrCodeType, qrType and extId, each null until set.
 */
package com.elrivia.ysb.model.criteria.common;

/**
 * @对象功能:查询二维码
 */

public class QueryQrCodeCriteria {
    public String qrCodeType;
    public String qrType;
    public String extId;
}
