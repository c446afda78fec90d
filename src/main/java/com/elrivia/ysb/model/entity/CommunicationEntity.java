/*
 * Holds one conversation-list row keyed by HX_ID, with every column kept as a String. The
 * annotation values must match the case labels in CommunicationEntity$project$component, which
 * does the reading and writing.
 */
package com.elrivia.ysb.model.entity;

import com.elrivia.framework.annotation.inject.database.InjectDatabaseColumn;
import com.elrivia.framework.annotation.mark.database.MarkDatabaseEntity;

@MarkDatabaseEntity
public class CommunicationEntity {
    @InjectDatabaseColumn("HX_ID")
    public String hxId;

    @InjectDatabaseColumn("NAME")
    public String name;

    @InjectDatabaseColumn("TIME")
    public String time;

    @InjectDatabaseColumn("ICON_URL")
    public String iconUrl;

    @InjectDatabaseColumn("LAST_MSG")
    public String lastMsg;

    /**
     * The count is held as text, for example "5", so it must be parsed before any arithmetic.
     */
    @InjectDatabaseColumn("MSG_COUNT")
    public String msgCount;

    @InjectDatabaseColumn("DISTURB_MSG_COUNT")
    public String disturbMsgCount;

    /**
     * IS_TOP, IS_DISTURB and IS_LONG_CLICK are text too, so their true/false encoding is set by
     * the code that assigns them.
     */
    @InjectDatabaseColumn("IS_TOP")
    public String isTop;

    @InjectDatabaseColumn("IS_DISTURB")
    public String isDisturb;

    @InjectDatabaseColumn("LAST_GROUP_MSG_PERSON_NAME")
    public String lastGroupMsgPersonName;

    @InjectDatabaseColumn("MY_NAME")
    public String myName;

    @InjectDatabaseColumn("CHAT_TYPE")
    public String chatType;

    @InjectDatabaseColumn("IS_LONG_CLICK")
    public String isLongClick;
}
