package com.elrivia.ysb.model.criteria.myself;

/**
 * 文件描述：服务空间id参数
 * <p>
 */
public class ServZoneIdCriteria{

    public String servZoneId;//服务空间id
    public String comment; //备注
    /**
     * This sort flag is a String, unlike the boolean of the same name in ArticleIdCriteria.
     */
    public String isCreateDatetimeAsc;//是否根据时间正序
}
