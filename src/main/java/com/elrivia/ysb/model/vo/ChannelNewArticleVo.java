/*
 * Serializable holder for the id of a followed channel with new articles.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * @desc:有更新的关注的频道Id
 */
public class ChannelNewArticleVo implements Serializable {

    public String channelId;

}
