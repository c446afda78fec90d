/*
 * Holds a user's contact and location data, a status, and nested ServIdentityInfoVo details for
 * the identity being confirmed.
 */
package com.elrivia.ysb.model.vo;

public class QueryServIdentityConfirmInfoVo {
    public String servId;
    public String servName;
    public String servIcon;
    public String mobile;
    public String servIdentityId;
    public ServIdentityInfoVo servIdentityInfo;
    public String status;
    public String locationDesc;
    public String cityCode;
}
