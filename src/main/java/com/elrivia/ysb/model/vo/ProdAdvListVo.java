package com.elrivia.ysb.model.vo;

/**
 *  产品广告
 */
public class ProdAdvListVo {
    /**
     * article 	文章 advert 	广告
     */
    public String type;
    /**
     * Nothing here keeps advertInfo and articleInfo exclusive; either may be null.
     */
    public ProAdvertInfoVo advertInfo;
    public ProArticleInfoVo articleInfo;
}
