package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * 教育转让信息vo
 *
 */
public class EduTranserfInfoVo implements Serializable {
    /**
     * 教育图标
     */
    public String eduIcon;
    /**
     * 教育名
     */
    public String eduName;
    /**
     * 教育id
     */
    public String eduId;
    /**
     * 教育类型
     */
    public String eduType;
    /**
     * 教育标题
     * */
    public String eduTitle;
    /**
     * 加入部门数
     * */
    public String joinedServCount;
    /**
     * 状态
     * */
    public String transferStatus;
    /**
     * 转让标题
     * */
    public String transferTitle;
    /**
     * 转让描述
     * */
    public String transferDesc;

}
