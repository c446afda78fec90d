/*
 * Holds one contact row that pairs a phone entry with a serv; all fields are public and mutable.
 */
package com.elrivia.ysb.model.vo;

public class QueryTelMobileListVo {
    public String servId;  //服务id
    public String servName; //服务人名
    public String bookName; //电话本中的名字
    public String phoneName; //用户本地通讯录中的名字
    public String mobile;//电话号码
    public String servIcon;//服务的头像
    public String initial;
    public String status;//登录者是否有这个人：1：有 0：没有
    public String statusDesc;//登录者是否有这个人描述：已添加  邀请用户

    /**
     * Sets only the name, book name, mobile, initial and status; servId, phoneName, servIcon and
     * statusDesc stay null until they are assigned directly.
     */
    public QueryTelMobileListVo(String servName, String bookName, String mobile, String initial, String status) {
        this.servName = servName;
        this.bookName = bookName;
        this.mobile = mobile;
        this.initial = initial;
        this.status = status;
    }
}
