/*
 * Database entity with one string column, message_id, bound to messageId and mapped by its
 * $project$component class.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.annotation.inject.database.InjectDatabaseColumn;
import com.elrivia.framework.annotation.mark.database.MarkDatabaseEntity;

@MarkDatabaseEntity
public class ReferenceMessageDeleteVo {
    @InjectDatabaseColumn("message_id")
    public String messageId;
}
