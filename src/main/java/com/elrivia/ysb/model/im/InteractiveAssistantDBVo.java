/*
 * Record of interactive-assistant history, keyed by chat id. Each constructor fills a different
 * subset of fields: one builds a full record, one carries only offset and count for paging, and
 * two carry only the chat id, with or without an interaction id.
 * InteractiveAssistantDBVo$project$component maps these fields to and from their columns.
 */
package com.elrivia.ysb.model.im;

import android.text.TextUtils;

import com.elrivia.framework.annotation.inject.database.InjectDatabaseColumn;
import com.elrivia.framework.annotation.mark.database.MarkDatabaseEntity;

import java.io.Serializable;

@MarkDatabaseEntity
public class InteractiveAssistantDBVo implements Serializable {
    @InjectDatabaseColumn("seq_nbr")
    public int seqNbr;

    @InjectDatabaseColumn("chat_id")
    public String chatId;

    @InjectDatabaseColumn("chat_datetime")
    public long chatDatetime;

    @InjectDatabaseColumn("interaction_id")
    public String interactionId;

    @InjectDatabaseColumn("message_type")
    public String messageType;

    @InjectDatabaseColumn("content")
    public String content;

    //分页开始位置
    @InjectDatabaseColumn("offset")
    public int offset;

    //分页数量
    @InjectDatabaseColumn("count")
    public int count;


    public InteractiveAssistantDBVo() {
    }

    /**
     * messageType is always INTERACTION_ADVERT_SELECTED here, and seqNbr, offset and count stay 0.
     */
    public InteractiveAssistantDBVo(String chatId, long chatDatetime, String interactionId, String content) {
        this.chatId = chatId;
        this.chatDatetime = chatDatetime;
        //没有交互ID时默认为"1"
        if (TextUtils.isEmpty(interactionId)) {
            this.interactionId = "1";
        } else {
            this.interactionId = interactionId;
        }
        this.messageType = "INTERACTION_ADVERT_SELECTED";
        this.content = content;
    }

    /**
     * Sets only the chat id and the paging window; for example, offset 20 with count 10 describes
     * rows 21 to 30 of that chat.
     */
    public InteractiveAssistantDBVo(String chatId, int offset, int count) {
        this.chatId = chatId;
        this.offset = offset;
        this.count = count;
    }

    public InteractiveAssistantDBVo(String chatId, String interactionId) {
        this.chatId = chatId;
        this.interactionId = interactionId;
    }

    /**
     * Only chatId is set; the other Strings stay null and the numbers 0.
     */
    public InteractiveAssistantDBVo(String chatId) {
        this.chatId = chatId;
    }
}
