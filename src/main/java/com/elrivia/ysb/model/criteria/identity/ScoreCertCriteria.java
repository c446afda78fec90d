/*
 * Holds a credit certificate application: the holder's certificate type and number, the study
 * period, project content, content category code and card number, plus zip code, address, email
 * and city code for delivery.
 */
package com.elrivia.ysb.model.criteria.identity;

public class ScoreCertCriteria {


    //证件类型（证件类型Id）（目前仅支持身份证，故仅传该参数即可）
    public String certType;

    //证件号码（身份证号码）
    public String certNum;

    //学习时间从
    public String startDate;

    //学习时间至
    public String endDate;

    //(学分证)项目内容
    public String projectContent;

    //内容类别编码（执行adf的内容类别编码数据接口）
    public String trainContentCode;

    //学分卡号
    public String scoreCertCode;

    //邮寄地址邮政编码
    public String zipCode;

    //邮寄地址
    public String contactAddress;

    //收件邮箱
    public String email;

    //邮寄地址城市编码
    public String cityCode;
}
