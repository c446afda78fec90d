/*
 * Holds one chat content row as nine public fields. Each field is tied by @InjectDatabaseColumn to
 * the column name that ChatFileVo$project$component switches on. No constructor is declared, so a
 * new instance has null strings and a detailSeqNbr of 0 until filled.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.annotation.inject.database.InjectDatabaseColumn;
import com.elrivia.framework.annotation.mark.database.MarkDatabaseEntity;

import java.io.Serializable;

@MarkDatabaseEntity
public class ChatFileVo implements Serializable {
    @InjectDatabaseColumn("seq_nbr")               public String seqNbr;
    @InjectDatabaseColumn("detail_seq_nbr")        public int detailSeqNbr;
    @InjectDatabaseColumn("chat_id")               public String chatId;
    @InjectDatabaseColumn("chat_type")            public String chatType;
    @InjectDatabaseColumn("chat_name")             public String chatName;
    @InjectDatabaseColumn("content")               public String content;
    @InjectDatabaseColumn("create_datetime")               public String createDateTime;
    @InjectDatabaseColumn("serv_id")               public String servId;
    @InjectDatabaseColumn("serv_name")             public String servName;

}
