/*
 * Carries one advert id string as a request parameter, with no behaviour.
 */
package com.elrivia.ysb.model.criteria.reference;

/**
 * 文件描述：广告id参数
 * <p>
 */
public class AdvertIdCriteria {
    public String  advertId;
}
