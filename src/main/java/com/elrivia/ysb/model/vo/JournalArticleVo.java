package com.elrivia.ysb.model.vo;

/**期刊文章Vo*/
public class JournalArticleVo {
    /**文章id*/
    public String chatArticleId;

    /**封面地址*/
    public String coverUrl;
    /**文章标题*/
    public String chatArticleTitle;
    /**创建时间*/
    public String createDate;
}
