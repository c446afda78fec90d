/*
 * Mixes three id strings with typed options: an int read length that defaults to 0 and a boolean
 * sort flag that defaults to false.
 */
package com.elrivia.ysb.model.criteria.reference;

/**
 * 文件描述：文章id参数
 * <p>
 */
public class ArticleIdCriteria {

    public String articleId;
    public String advertId;
    public String eduContentId;

    public int readLen; //文章阅读长度
    public boolean isCreateDatetimeAsc;//是否根据文章创建时间升序
    public String articleType; //文章类型

}
