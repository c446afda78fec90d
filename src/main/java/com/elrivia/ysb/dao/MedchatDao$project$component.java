/*
 * Implements AopDatabaseConstraint by turning string keys into uppercase identifier strings and
 * into model classes. Many keys match MedchatDao method names called by the closures in this
 * package, such as queryChat, delete, querySingleRecord and insertTxtTable. Both lookups are plain
 * switches over the key with no shared state. A key without a case gets an empty string from one
 * lookup and null from the other.
 */
package com.elrivia.ysb.dao;

import com.elrivia.framework.constraint.AopDatabaseConstraint;
import com.elrivia.ysb.model.im.MessageDetailsCountVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.push.ConversationDateVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;

/**
 * Has no fields, so each answer depends only on the key. Callers get the same result however many
 * times or in whatever order they ask.
 */
public class MedchatDao$project$component implements AopDatabaseConstraint {

    /**
     * Finds the identifier with one String switch. value starts empty, so a key with no case, such
     * as "queryFoo", returns an empty string rather than null. A null key makes the switch throw
     * NullPointerException before any case is compared.
     */
    @Override
    public String getValue(String key) {
        String value = "";
        switch (key) {
            case "query":
                value = "MEDCAT_DETAIL_QUERY";
                break;
            case "queryAllImage":
                value = "QUERY_ALL_IMAGE_VIDEO";
                break;
            case "queryChat":
                value = "MEDCAT_DETAIL_QUERY_GROUP_BY_CHATID";
                break;
            case "queryChatTmp":
                value = "MEDCAT_DETAIL_QUERY_GROUP_BY_CHATID_TMP";
                break;
            case "queryCount":
                value = "MEDCAT_DETAIL_QUERY_COUNT";
                break;
            // queryImage has no body and falls through to queryOffset, so both keys return
            // MEDCAT_DETAIL_QUERY_OFFSET.
            case "queryImage":
            case "queryOffset":
                value = "MEDCAT_DETAIL_QUERY_OFFSET";
                break;
            // Differs from queryCount, which returns MEDCAT_DETAIL_QUERY_COUNT, even though both
            // count keys map to MessageDetailsCountVo in getDatabaseEntityClass.
            case "queryOffsetCount":
                value = "MEDCAT_DETAIL_QUERY_OFFSET_SEQ_COUNT";
                break;
            case "queryMarkDetails":
                value = "QUERY_MARK_DETAIL";
                break;
            case "queryMessageId":
                value = "QUERY_SINGLE_FOR_MESSAGEID";
                break;
            case "queryLastMessage":
                value = "MEDCAT_DETAIL_QUERY_LAST_MESSAGE";
                break;
            case "querySearch":
                value = "MEDCAT_DETAIL_QUERY_SEARCH";
                break;
            case "queryTeamRecord":
                value = "MEDCAT_DETAIL_QUERY_TEAM_RECORD";
                break;
            case "insertOrUpdate":
                value = "MEDCHAT_DETAIL_INSERT_OR_UPDATE";
                break;
            case "insertOrUpdateForMigrate":
                value = "INSERT_OR_UPDATE_FOR_CHAT_MIGRATION";
                break;
            // Returns the same string as insertOrUpdate above, while insertOrUpdateListTmp has a
            // separate identifier.
            case "insertOrUpdateList":
                value = "MEDCHAT_DETAIL_INSERT_OR_UPDATE";
                break;
            case "insertOrUpdateListTmp":
                value = "MEDCHAT_DETAIL_INSERT_OR_UPDATE_TMP";
                break;
            case "insert":
                value = "MEDCHAT_DETAIL_INSERT";
                break;
            case "delete":
                value = "CONVERSATION_DETAIL_DELETE";
                break;
            // delete and deleteList both return CONVERSATION_DETAIL_DELETE. revokeMessage and
            // deleteForChatId each get their own value.
            case "deleteList":
                value = "CONVERSATION_DETAIL_DELETE";
                break;
            case "revokeMessage":
                value = "CONVERSATION_DETAIL_DELETE_REVOKE";
                break;
            case "deleteForChatId":
                value = "CONVERSATION_DETAIL_DELETE_CHAT_ID";
                break;
            case "update":
                value = "MEDCAT_DETAIL_UPDATET_SEND_STATE";
                break;
            case "updateOssKey":
                value = "UPDATET_MESSAGE_OSS_KEY";
                break;
            case "updateMessageId":
                value = "MEDCAT_DETAIL_UPDATET_MESSAGE_ID";
                break;
            case "updateDate":
                value = "MEDCAT_DETAIL_UPDATET_SEND_DATE";
                break;
            // Matches the FriendVo payload of the querySingleRecord closure and the FriendVo class
            // that getDatabaseEntityClass returns for this key.
            case "querySingleRecord":
                value = "FRIEND_QUERY_SINGLE_RECORD";
                break;
            case "updateEceiveState":
                value = "MEDCAT_DETAIL_UPDATET_ECEIVE_STATE";
                break;
            case "queryOneDate":
                value = "CONVERSATION_DATE_QUERY_ONE_DATE";
                break;
            // The date, text, index, image and link keys from here to the end of the switch have
            // identifiers here but no entity class in getDatabaseEntityClass, so that method
            // returns null for them.
            case "insertDateTable":
                value = "CONVERSATION_DATE_INSERT_OR_UPDATE";
                break;
            case "deleteForChatIdTime":
                value = "CONVERSATION_DATE_DELETE_CHAT_ID";
                break;
            case "insertTxtTable":
                value = "CONVERSATION_QUERY_TEXT_INSERT_OR_UPDATE";
                break;
            case "insertIndexTable":
                value = "CONVERSATION_QUERY_SEARCH_INDEX_INSERT_OR_UPDATE";
                break;
            case "insertImageTable":
                value = "CONVERSATION_QUERY_IMAGE_INSERT_OR_UPDATE_IMAGE";
                break;
            case "insertLinkTable":
                value = "CONVERSATION_QUERY_LINK_INSERT_OR_UPDATE";
                break;
            case "updateImageContent":
                value = "CONVERSATION_UPDATE_IMAGE_CONTENT_CHAT_ID";
                break;
            case "deleteForChatIdText":
                value = "CONVERSATION_QUERY_TEXT_DELETE";
                break;
            case "deleteForChatIdByImage":
                value = "CONVERSATION_QUERY_IMAGE_DELETE_CHAT_ID";
                break;
            case "deleteForChatIdByLink":
                value = "CONVERSATION_QUERY_LINK_DELETE_CHATID";
                break;
            case "delIndexTable":
                value = "CONVERSATION_QUERY_INDEX_DELETE";
                break;
            case "queryImageSingleData":
                value = "CONVERSATION_QUERY_IMAGE_QUERY_SEQ_NB";
                break;
            case "deleteForSeqNbrDate":
                value = "CONVERSATION_QUERY_DATE_DELETE_SEQ_NBR";
                break;
            case "deleteForSeqNbrText":
                value = "CONVERSATION_QUERY_TEXT_DELETE_SEQ_NBR";
                break;
            case "deleteForSeqNbrImage":
                value = "CONVERSATION_QUERY_IMAGE_DELETE_SEQ_NB";
                break;
            case "deleteForSeqNbrLink":
                value = "CONVERSATION_QUERY_LINK_DELETE_SEQ_NBR";
                break;
        }
        return value;
    }

    @Override
    public Class getDatabaseEntityClass(String key) {
        Class clazz = null;
        switch (key) {
            case "query":
            case "queryAllImage":
            case "queryChat":
            case "queryChatTmp":
            case "queryImage":
            case "queryOffset":
            case "queryMarkDetails":
            case "queryLastMessage":
            case "querySearch":
            case "queryTeamRecord":
                clazz = MessageDetailsVo.class;
                break;
            case "querySingleRecord":
                clazz = FriendVo.class;
                break;
            case "queryOneDate":
                clazz = ConversationDateVo.class;
                break;
            // Both count keys share MessageDetailsCountVo, even though getValue gives them
            // different identifiers.
            case "queryOffsetCount":
            case "queryCount":
                clazz = MessageDetailsCountVo.class;
                break;
            // Sits in its own case but returns the same MessageDetailsVo as the query group above,
            // so moving its label into that group would not change any result.
            case "queryMessageId":
                clazz = MessageDetailsVo.class;
                break;
            // delete and deleteList both return QueryChatAllListVo, matching the identifier they
            // share in getValue.
            case "delete":
                clazz = QueryChatAllListVo.class;
                break;
            case "deleteList":
                clazz = QueryChatAllListVo.class;
                break;
        }
        return clazz;
    }

    @Override
    public String getDatabaseResultDesc(String key) {
        return null;
    }
}
