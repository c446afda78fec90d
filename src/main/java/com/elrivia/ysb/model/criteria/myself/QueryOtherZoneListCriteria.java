package com.elrivia.ysb.model.criteria.myself;

/**
 * 文件描述：查他人空间列表
 * <p>
 */
public class QueryOtherZoneListCriteria{

    /**
     * All three values are plain Strings and stay null until assigned.
     */
    public String operId;  //操作者用户id
    public String operType; //操作类型
    public String servId; //服务id

}
