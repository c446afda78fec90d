/*
 * Database entity holding just a channel id, stored in the channel_id column.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.annotation.inject.database.InjectDatabaseColumn;
import com.elrivia.framework.annotation.mark.database.MarkDatabaseEntity;

/**
 * @desc:频道Id
 */
@MarkDatabaseEntity
public class ChannelIdVo {

    @InjectDatabaseColumn(value = "channel_id")
    public String channelId;
}
