package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * @desc: 与用户有关系的所有主身份
 */
public class BookIdentityListVo implements Serializable {
    /**
     * Serializable; all fields are strings except isRecord, which gates the remark name input.
     */
    public String servId;//服务主Id
    public String servName;//服务主名称
    public String servIcon;//主身份头像
    public String status;//关系状态
    public String statusDesc;//自定义关系描述
    public String mobile;//手机号码
    public String initial;//姓名首字母
    public String bookName;//录入朋友的备注名
    public boolean isRecord;//备注姓名输入框 是否可输入
}
