/*
 * Plain public-field holder; isLong is explicitly false and the three strings start null.
 */
package com.elrivia.ysb.model.push;

public class ArticleInfoArrVo {
    public String chatArticleId;
    public String chatArticleTitle;
    public boolean isLong=false;
    public String coverUrl;
}
