/*
 * Entity holding a chat id, a date string and an offset, mapped to columns by the companion
 * constraint class.
 */
package com.elrivia.ysb.model.push;

import com.elrivia.framework.annotation.inject.database.InjectDatabaseColumn;
import com.elrivia.framework.annotation.mark.database.MarkDatabaseEntity;

@MarkDatabaseEntity
public class ConversationDateVo {
    @InjectDatabaseColumn("chat_id")
    public String conversationId;//聊天组ID
    @InjectDatabaseColumn("date")
    public String date;//日期
    /**
     * Integer rather than int, so it stays null until set.
     */
    @InjectDatabaseColumn("offset")
    public Integer offset;//偏移量

    @Override
    public String toString() {
        // Unset fields print as the text null; offset is printed without quotes.
        return "ConversationDateVo{" +
                ", conversationId='" + conversationId + '\'' +
                ", date='" + date + '\'' +
                ", offset=" + offset +
                '}';
    }
}
