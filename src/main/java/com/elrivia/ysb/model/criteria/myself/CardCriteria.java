package com.elrivia.ysb.model.criteria.myself;

/**
 * 名片对象参数卡
 */
public class CardCriteria {

    /** 服务平台图片*/
    public String servCardImg;

    /** 服务平台名片Id*/
    public String servCardId;

}
