package com.elrivia.ysb.model.criteria.myself;

/**
 * desc :修改服务平台基本信息
 */
public class ModifyServBaseInfoCriteria {

    /**
     * 服务平台名
     */
    public String servName;

    /**
     * 出生日期
     */
    public String birthday;

    /**
     * 证件类型
     */
    public String certType;

    /**
     * 证件号码
     */
    public String certNum;

    /**
     * 电子邮箱
     */
    public String email;

    /**
     * 工作电话
     */
    public String workTel;

    /**
     * 毕业院校
     */
    public String schoolId;

    /**
     * 专业
     */
    public String schoolMajorId;

    /**
     * 教育程度
     */
    public String educationId;

    /**
     * 所在地区
     */
    public String cityCode;

    /**
     * 服务单位
     */
    public String workUnit;

    /**
     * 职务和科室
     */
    public String departmentId;

    /**
     * 医院标题
     */
    public String hospitalTitleId;

    /**
     * 性别
     */
    public String gender;

    /**
     * 民族
     */
    public String nationalityId;

    /**
     * 联系地址
     */
    public String contactAddress;
    /**
     * 邮政编码
     */
    public String zipCode;
    /**
     * 教师
     */
    public String tutorFlag;

    /**
     * 当前执业单位所在医院
     */
    public String hospitalId;

    /**
     * 科室信息
     */
    public String dutyId;


}
