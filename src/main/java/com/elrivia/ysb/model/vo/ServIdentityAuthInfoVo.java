/*
 * Flat holder of identity certificate data: ids, contact details, a certificate number, validity
 * dates, an image list and several code fields, all Strings or a List of Strings.
 */
package com.elrivia.ysb.model.vo;

import java.util.List;

//获取数据库服务身份信息
public class ServIdentityAuthInfoVo{
    /**
     *  servId
     *  certGroupId
     *  email
     *  cityCode
     *  zipCode
     *  contactAddress
     *  certNum
     *  startDate
     *  endDate
     *  certImageArr

     */
    public String servId;
    public String certGroupId;
    public String email;
    public String zipCode;
    public String cityCode;
    public String contactAddress;
    public String certNum;
    /**
     * Start and end dates are plain text, unparsed here.
     */
    public String startDate;
    public String endDate;

    public List<String> certImageArr;
    //执业证类别
    public String certType;
    public String trainContentCode;
    public String scoreCertCode;
    public String projectContent;
}
