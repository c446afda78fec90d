/*
 * Carries a single channel id string as a request parameter.
 */
package com.elrivia.ysb.model.criteria.reference;

/**
 * 文件描述：频道id参数
 * <p>
 */
public class ChannleIdCriteria  {
    public String channelId;

}
