/*
 * Channel entity whose annotated fields map to database columns; isInterest carries no column
 * annotation.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.annotation.inject.database.InjectDatabaseColumn;
import com.elrivia.framework.annotation.mark.database.MarkDatabaseEntity;

import java.io.Serializable;

/**
 * @desc:频道信息
 */
@MarkDatabaseEntity
public class ChannelVo implements Serializable {

    @InjectDatabaseColumn(value = "channel_id")
    public String channelId;

    @InjectDatabaseColumn(value = "channel_name")
    public String channelName;

    @InjectDatabaseColumn(value = "channel_type")
    public String channelType;

    @InjectDatabaseColumn(value = "is_default")
    public boolean isDefault;

    @InjectDatabaseColumn(value = "is_have_journal")
    public boolean isHaveJournal;

    public boolean isInterest;

    /**
     * The only constructor takes the id and name; channelType stays null and the three flags stay
     * false until set afterwards.
     */
    public ChannelVo(String channelId, String channelName) {
        this.channelId = channelId;
        this.channelName = channelName;
    }
}
