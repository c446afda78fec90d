/*
 * Serializable pair of an extId and a qrType code string.
 */
package com.elrivia.ysb.model.criteria.workstation;

import java.io.Serializable;

public class QueryQrCodeCriteria implements Serializable {
    public String extId;
    public String qrType;//类型（WECHAT-微信,ALIYUN-支付宝）
}
