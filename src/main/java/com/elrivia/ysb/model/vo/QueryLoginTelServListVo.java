/*
 * A contact-list row holding user id, name, mobile, icon and bookName. It is filled either field
 * by field after the empty constructor, or all at once by the five-argument constructor.
 */
package com.elrivia.ysb.model.vo;

public class QueryLoginTelServListVo {
    /**
     * Starts false under both constructors, since neither one assigns it.
     */
    public boolean type=false;
    public String servId;
    public String servName;
    public String mobile;
    public String servIcon;
    public String bookName;

    public QueryLoginTelServListVo(){}

    /**
     * 构造器
     * @param servId
     * @param servName
     * @param mobile
     * @param servIcon
     * @param bookName
     */
    public QueryLoginTelServListVo(String servId, String servName, String mobile, String servIcon, String bookName) {
        this.servId = servId;
        this.servName = servName;
        this.mobile = mobile;
        this.servIcon = servIcon;
        this.bookName = bookName;
    }
}
