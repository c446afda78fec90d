package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 *<pre>
 *功能说明：查询学分申请证明信息
 *</pre>
 */
public class QueryScoreCertInfoVo implements Serializable {
    //学习证明单号
    public String scoreCertCode;
    //证件类型描述
    public String certTypeDesc;
    //证件号码
    public String certNum;
    //姓名
    public String servName;
    //地区编码
    public String cityCode;
    //联系地址
    public String contactAddress;
    //邮箱
    public String email;
    //邮编
    public String zipCode;
    //医院名称（工作单位）
    public String hospitalName;
    //科室名称（工作单位）
    public String subjectName;
    //职务（工作单位）
    public String dutyName;
    //学位/职称（工作单位）
    public String hospitalTitleName;
    //培训内容描述（学习证明项目内容）
    public String projectContent;
    //培训内容代码
    public String trainContentCode;
    //开始时间
    public String startDate;
    //结束时间
    public String endDate;
    //颁发学分
    public String score;
    //学员身份
    public String servIdentityName;
}
