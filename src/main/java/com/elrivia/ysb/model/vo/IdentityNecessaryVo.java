/*
 * Two public flags, both false by default, mark which identity fields are required.
 */
package com.elrivia.ysb.model.vo;

/**
 * @功能:true-必需填写的：职称(必需)、医院(必需)、科室(可选)
 * false-可选：医院(提交后切换为必修 )、科室(提交后切换为必修)、职称 (提交后切换为必修)
 */
public class IdentityNecessaryVo {
    public boolean isNeedHospitalTitle;
    public boolean isNeedDuty;
}
