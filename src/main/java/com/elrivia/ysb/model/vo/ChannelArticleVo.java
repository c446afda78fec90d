/*
 * Database entity linking one article to one channel, each id stored in its own column.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.annotation.inject.database.InjectDatabaseColumn;
import com.elrivia.framework.annotation.mark.database.MarkDatabaseEntity;

/**
 * @desc:频道文章关联
 */
@MarkDatabaseEntity
public class ChannelArticleVo {

    @InjectDatabaseColumn(value = "article_id")
    public String articleId;

    @InjectDatabaseColumn(value = "channel_id")
    public String channelId;
}
