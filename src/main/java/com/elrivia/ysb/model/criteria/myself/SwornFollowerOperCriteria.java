package com.elrivia.ysb.model.criteria.myself;

/**
 * 文件描述：铁杆粉丝操作
 * <p>
 */
public class SwornFollowerOperCriteria {

    public String servId; //服务id
    /**
     * This flag is a String and is null when the caller never sets it.
     */
    public String isSwornFollower;//是否为铁杆粉丝

}
