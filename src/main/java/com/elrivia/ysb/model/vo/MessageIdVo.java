/*
 * Marks a message id as a database entity with one String column, message_id, which the paired
 * component class writes out and fills back.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.annotation.inject.database.InjectDatabaseColumn;
import com.elrivia.framework.annotation.mark.database.MarkDatabaseEntity;

/**
 * 类描述：消息
 */

@MarkDatabaseEntity
public class MessageIdVo {

    @InjectDatabaseColumn("message_id")
    public String messageId;
}
