/*
 * Holds the channel ids in one string field rather than in a list.
 */
package com.elrivia.ysb.model.criteria.reference;

/**
 * 文件描述：修改频道列表
 * <p>
 */
public class ChangeChannelListCriteria{

    public String channelIdArr;


}
