/*
 * Builds a lookup table of named SQLite statements covering friends and friend requests,
 * conversations and their message details, chat teams and their members, article comment messages,
 * channels and articles, per-chat date offsets, and the text, link, file, image and general search
 * index tables. init empties the private map and refills it, and getSqlEntity is the only read
 * path, fetching one statement by its name. Most table names carry a #serv# marker and parameters
 * are written as ::name markers; this class stores both as plain text and substitutes nothing
 * itself. Lookups made before init runs find an empty map and get null.
 */
package com.elrivia.framework.database;

import com.elrivia.framework.constant.SQLOperType;
import com.elrivia.framework.constraint.SQLManagerConstraint;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no logic beyond the catalogue: each entry pairs a name with an operation type and SQL text
 * inside a SQLEntity. The map key is repeated as the entity's first argument, so keep the two in
 * step when adding or renaming an entry. Otherwise the name a caller asks for and the name the
 * entity reports will differ.
 */
public class SQLManager$project$component implements SQLManagerConstraint {

    /**
     * Starts empty and is written only by init, since it is private and no other method here
     * touches it. Until init has run, getSqlEntity returns null for every name.
     */
    private Map<String, SQLEntity> sqlMap = new HashMap<>();

    /**
     * Must run before any lookup. Each put replaces any earlier value under the same key, so a
     * repeated key later in this method silently wins over the earlier one. Statements marked
     * INSERT include both plain inserts and replace statements; the operation type reflects the
     * broad kind of write, not the exact SQL verb.
     */
    @Override
    public void init() {
        // Empties the map first, so a second call rebuilds the catalogue from scratch instead of
        // adding to whatever the previous call left.
        sqlMap.clear();
        //病例上传delete
        sqlMap.put("CASE_UPLOAD_DELETE_ALL",
                new SQLEntity("CASE_UPLOAD_DELETE_ALL", SQLOperType.DELETE,
                        "delete from t_ysb_case_upload_#serv#"));
        //病例上传insert
        sqlMap.put("CASE_UPLOAD_INSERT",
                new SQLEntity("CASE_UPLOAD_INSERT", SQLOperType.INSERT,
                        "insert into t_ysb_case_upload_#serv# values(::case_id,::case_info,::upload_state)"));
        //病例上传query
        sqlMap.put("CASE_UPLOAD_QUERY_ALL",
                new SQLEntity("CASE_UPLOAD_QUERY_ALL", SQLOperType.QUERY,
                        "select * from t_ysb_case_upload_#serv#"));
        //病例上传delete
        sqlMap.put("CASE_UPLOAD_DELETE",
                new SQLEntity("CASE_UPLOAD_DELETE", SQLOperType.DELETE,
                        "delete from t_ysb_case_upload_#serv# where case_id is ::case_id"));
        //病例上传update
        sqlMap.put("CASE_UPLOAD_UPDATE",
                new SQLEntity("CASE_UPLOAD_UPDATE", SQLOperType.UPDATE,
                        "update t_ysb_case_upload_#serv# set upload_state=::upload_state where case_id is ::case_id"));
        //通道delete
        sqlMap.put("CHANNEL_DELETE_ALL",
                new SQLEntity("CHANNEL_DELETE_ALL", SQLOperType.DELETE,
                        "delete from a_channel_#serv#"));
        //通道insert
        sqlMap.put("CHANNEL_INSERT_ALL",
                new SQLEntity("CHANNEL_INSERT_ALL", SQLOperType.INSERT,
                        "insert into a_channel_#serv# values(::channel_id,::channel_name,::channel_type,::is_default,::is_have_journal)"));
        //通道query
        sqlMap.put("CHANNEL_QUERY_ALL",
                new SQLEntity("CHANNEL_QUERY_ALL", SQLOperType.QUERY,
                        "select * from a_channel_#serv#"));
        //好友（无头像）delete
        sqlMap.put("FRIEND_DELETE_ALL",
                new SQLEntity("FRIEND_DELETE_ALL", SQLOperType.DELETE,
                        "delete from f_friend_#serv#"));
        //好友（无头像）insert
        sqlMap.put("FRIEND_INSERT_ALL",
                new SQLEntity("FRIEND_INSERT_ALL", SQLOperType.INSERT,
                        "insert into f_friend_#serv# values(::serv_id,::serv_name,::is_sworn_follower,::is_disturb,::is_top,::is_delete,::initial)"));
        //好友query
        sqlMap.put("FRIEND_QUERY_ALL",
                new SQLEntity("FRIEND_QUERY_ALL", SQLOperType.QUERY,
                        "select a.* from f_friend_#serv# a left join p_serv_icon b on a.serv_id=b.serv_id"));
        //查询好友
        sqlMap.put("FRIEND_QUERY_SINGLE_RECORD",
                new SQLEntity("FRIEND_QUERY_SINGLE_RECORD", SQLOperType.QUERY,
                        "select f.*,p.serv_icon from f_friend_#serv# as f left join p_serv_icon as p on f.serv_id=p.serv_id where f.serv_id=::serv_id"));
        //好友delete
        sqlMap.put("FRIEND_DELETE",
                new SQLEntity("FRIEND_DELETE", SQLOperType.DELETE,
                        "delete from f_friend_#serv# where serv_id is ::serv_id"));
        //好友insert
        sqlMap.put("FRIEND_INSERT_OR_UPDATE",
                new SQLEntity("FRIEND_INSERT_OR_UPDATE", SQLOperType.INSERT,
                        "replace into f_friend_#serv# values(::serv_id,::serv_name,::is_sworn_follower,::is_disturb,::is_top,::is_delete,::initial)"));
        //好友置顶
        sqlMap.put("FRIEND_UPDATE_TOP",
            new SQLEntity("FRIEND_UPDATE_TOP", SQLOperType.UPDATE,
                "update f_friend_#serv# set is_top=::is_top where serv_id is ::serv_id"));
        // Changes only the do-not-disturb flag for one friend and leaves is_top untouched, which
        // makes it the counterpart of FRIEND_UPDATE_TOP above.
        sqlMap.put("FRIEND_UPDATE_DISTURB",
            new SQLEntity("FRIEND_UPDATE_DISTURB", SQLOperType.UPDATE,
                "update f_friend_#serv# set is_disturb=::is_disturb where serv_id is ::serv_id"));
        // Sets both flags in a single statement, so the pin and mute state change together rather
        // than in two separate writes. The row to change is chosen by serv_id.
        sqlMap.put("FRIEND_UPDATE_TOP_DISTURB",
            new SQLEntity("FRIEND_UPDATE_TOP_DISTURB", SQLOperType.UPDATE,
                "update f_friend_#serv# set is_disturb=::is_disturb,is_top=::is_top where serv_id is ::serv_id"));
        //好友删除
        sqlMap.put("FRIEND_UPDATE_DELETE",
            new SQLEntity("FRIEND_UPDATE_DELETE", SQLOperType.UPDATE,
                "update f_friend_#serv# set is_delete=::is_delete where serv_id is ::serv_id"));
        //头像replace
        sqlMap.put("SERV_ICON_INSERT_OR_UPDATE",
                new SQLEntity("SERV_ICON_INSERT_OR_UPDATE", SQLOperType.INSERT,
                        "replace into p_serv_icon(serv_id,serv_icon) values(::serv_id,::serv_icon)"));
        //头像query
        sqlMap.put("SERV_ICON_QUERY",
                new SQLEntity("SERV_ICON_QUERY", SQLOperType.QUERY,
                        "select * from p_serv_icon where serv_id=::serv_id"));
        //头像query
        sqlMap.put("SERV_ICON_QUERY_ALL",
                new SQLEntity("SERV_ICON_QUERY_ALL", SQLOperType.QUERY,
                        "select * from p_serv_icon"));
        //文章封面replace
        sqlMap.put("ARTICLE_COVER_INSERT_OR_UPDATE",
            new SQLEntity("ARTICLE_COVER_INSERT_OR_UPDATE", SQLOperType.INSERT,
                "replace into p_article_cover(article_id,cover_url) values(::article_id,::cover_url)"));
        //插入或更新好友申请
        sqlMap.put("FRIEND_APPLY_INSERT_OR_UPDATE",
                new SQLEntity("FRIEND_APPLY_INSERT_OR_UPDATE", SQLOperType.INSERT,
                        "replace into f_friend_apply_#serv# values(::serv_id,::serv_name,::apply_note,::status)"));
        //更新好友申请状态
        sqlMap.put("FRIEND_APPLY_UPDATE",
                new SQLEntity("FRIEND_APPLY_UPDATE", SQLOperType.UPDATE,
                        "update f_friend_apply_#serv# set status=::status where serv_id=::serv_id"));
        //查询好友申请列表
        sqlMap.put("FRIEND_APPLY_QUERY_ALL",
                new SQLEntity("FRIEND_APPLY_QUERY_ALL", SQLOperType.QUERY,
                "select a.rowid,a.*,b.serv_icon from f_friend_apply_#serv# a left join p_serv_icon b on a.serv_id=b.serv_id order by a.rowid desc"));
        //删除好友申请
        sqlMap.put("FRIEND_APPLY_DELETE",
                new SQLEntity("FRIEND_APPLY_DELETE", SQLOperType.DELETE,
                        "delete from f_friend_apply_#serv# where serv_id is ::serv_id"));
        //通过servId查询好友申请记录
        sqlMap.put("FRIEND_APPLY_QUERY_SERV_ID",
                new SQLEntity("FRIEND_APPLY_QUERY_SERV_ID", SQLOperType.QUERY,
                        "select * from f_friend_apply_#serv# where serv_id is ::serv_id"));
        //会话插入或更新
        sqlMap.put("COMMUNICATION_INSERT_OR_UPDATE",
                new SQLEntity("COMMUNICATION_INSERT_OR_UPDATE", SQLOperType.INSERT,
                        "replace into c_conversation_#serv# values(::chat_id,::chat_type,::chat_name,::chat_last_msg,::chat_datetime,::chat_unread_msg_count,::is_disturb,::is_top,::top_datetime)"));
        //临时表会话插入或更新
        sqlMap.put("COMMUNICATION_INSERT_OR_UPDATE_TMP",
                new SQLEntity("COMMUNICATION_INSERT_OR_UPDATE_TMP", SQLOperType.INSERT,
                        "replace into c_conversation_tmp_#serv# values(::chat_id,::chat_type,::chat_name,::chat_last_msg,::chat_datetime,::chat_unread_msg_count,::is_disturb,::is_top,::top_datetime)"));
        //会话插入或更新从临时表
        sqlMap.put("INSERT_OR_UPDATE_FROM_TEMP",
                new SQLEntity("INSERT_OR_UPDATE_FROM_TEMP", SQLOperType.INSERT,
                        "replace into c_conversation_#serv# values(::chat_id,::chat_type,::chat_name,::chat_last_msg,::chat_datetime,::chat_unread_msg_count,::is_disturb,::is_top,::top_datetime)"));
        //删除会话
        sqlMap.put("COMMUNICATION_DELETE",
                new SQLEntity("COMMUNICATION_DELETE", SQLOperType.DELETE,
                "delete from c_conversation_#serv# where chat_id is ::chat_id"));
        // The two left joins fill in whichever icon applies: serv_icon when chat_id matches a
        // person's serv_id, and chat_team_icon when it matches a team id. The other column stays
        // null. The condition where 1=1 filters nothing. Sorting is by is_top, then top_datetime,
        // then chat_datetime, all descending. For example, chats B pinned at time 9, A pinned at
        // time 5 and unpinned C come out as B, A, C, provided pinned rows hold the larger is_top
        // value.
        sqlMap.put("COMMUNICATION_QUERY_ALL",
                new SQLEntity("COMMUNICATION_QUERY_ALL", SQLOperType.QUERY,
                "select a.*,b.serv_icon,c.chat_team_icon from c_conversation_#serv# a left join p_serv_icon b on a.chat_id=b.serv_id left join t_chat_team_#serv# c on a.chat_id=c.chat_team_id where 1=1 order by is_top desc,top_datetime desc,chat_datetime desc"));
        //查询临时表所有会话
        sqlMap.put("COMMUNICATION_QUERY_ALL_TMP",
                new SQLEntity("COMMUNICATION_QUERY_ALL_TMP", SQLOperType.QUERY,
                        "select a.*,b.serv_icon,c.chat_team_icon from c_conversation_tmp_#serv# a left join p_serv_icon b on a.chat_id=b.serv_id left join t_chat_team_#serv# c on a.chat_id=c.chat_team_id where 1=1 order by is_top desc,top_datetime desc,chat_datetime desc"));
        //查询聊天会话（置顶优先）
        sqlMap.put("QUERY_ALL_CHAT",
                new SQLEntity("QUERY_ALL_CHAT", SQLOperType.QUERY,
                        "select a.*,b.serv_icon,c.chat_team_icon from c_conversation_#serv# a left join p_serv_icon b on a.chat_id=b.serv_id left join t_chat_team_#serv# c on a.chat_id=c.chat_team_id where a.chat_type not in( 'NOTIFY','ORGANIZATION','SUBSCRIPTION','NOTICE','SERVICE','NOTIFY_REMIND') order by is_top desc,top_datetime desc,chat_datetime desc"));
        //查询所有群聊id
        sqlMap.put("QUERY_ALL_GROUP_CHAT_ID",
               new SQLEntity("QUERY_ALL_GROUP_CHAT_ID",SQLOperType.QUERY,
                       "select a.* from c_conversation_#serv# a left join t_chat_team_#serv# c on a.chat_id=c.chat_team_id where a.chat_type not in('NOTIFY','SERV', 'ORGANIZATION','SUBSCRIPTION','NOTICE','SERVICE','NOTIFY_REMIND') and c.kicked_status != '1'"));
        //查询所有聊天id
        sqlMap.put("QUERY_ALL_CHAT_ID",
                new SQLEntity("QUERY_ALL_CHAT_ID",SQLOperType.QUERY,
                        "select a.* from c_conversation_#serv# a left join p_serv_icon b on a.chat_id=b.serv_id left join t_chat_team_#serv# c on a.chat_id=c.chat_team_id where a.chat_type not in('NOTIFY', 'ORGANIZATION','SUBSCRIPTION','NOTICE','SERVICE','NOTIFY_REMIND')"));

        // In SQLite, is compares like = except that two nulls count as equal. A null chat_id
        // parameter therefore matches rows whose chat_id is null instead of matching nothing.
        sqlMap.put("COMMUNICATION_QUERY_ONE",
                new SQLEntity("COMMUNICATION_QUERY_ONE", SQLOperType.QUERY,
                        "select * from c_conversation_#serv# where chat_id is ::chat_id"));
        //查询聊天消息
        sqlMap.put("COMMUNICATION_QUERY_ONE_TMP",
                new SQLEntity("COMMUNICATION_QUERY_ONE_TMP", SQLOperType.QUERY,
                        "select * from c_conversation_tmp_#serv# where chat_id is ::chat_id order by chat_datetime desc"));
        // Both chat_type and chat_id must match, so the same chat_id stored under a different type
        // is not returned.
        sqlMap.put("QUERY_NOTICE",
                new SQLEntity("QUERY_NOTICE",SQLOperType.QUERY,
                        "select * from c_conversation_#serv# where chat_type is ::chat_type and chat_id is ::chat_id"));
        //更新最后一条消息
        sqlMap.put("COMMUNICATION_UPDATE_LAST_MSG",
                new SQLEntity("COMMUNICATION_UPDATE_LAST_MSG", SQLOperType.UPDATE,
                        " update c_conversation_#serv# set chat_last_msg=::chat_last_msg where chat_id=::chat_id"));
        //更新群聊群名
        sqlMap.put("COMMUNICATION_UPDATE_GROUP_NAME",
            new SQLEntity("COMMUNICATION_UPDATE_GROUP_NAME", SQLOperType.UPDATE,
                "update c_conversation_#serv# set chat_name=::chat_name where chat_id=::chat_id"));
        //更新置顶状态
        sqlMap.put("COMMUNICATION_UPDATE_TOP",
            new SQLEntity("COMMUNICATION_UPDATE_TOP", SQLOperType.UPDATE,
                "update c_conversation_#serv# set is_top=::is_top,top_datetime=::top_datetime where chat_id=::chat_id"));
        //更新免打扰状态
        sqlMap.put("COMMUNICATION_UPDATE_DISTURB",
            new SQLEntity("COMMUNICATION_UPDATE_DISTURB", SQLOperType.UPDATE,
                "update c_conversation_#serv# set is_disturb=::is_disturb where chat_id=::chat_id"));
        //更新置顶和免打扰状态
        sqlMap.put("UPDATE_GROUP_TOP_DISTURB",
                new SQLEntity("UPDATE_GROUP_TOP_DISTURB", SQLOperType.UPDATE,
                        "update c_conversation_#serv# set is_top=::is_top,is_disturb=::is_disturb where chat_id=::chat_id"));
        //更新未读消息数量
        sqlMap.put("COMMUNICATION_UPDATE_MSG_COUNT",
                new SQLEntity("COMMUNICATION_UPDATE_MSG_COUNT", SQLOperType.UPDATE,
                        "update c_conversation_#serv# set chat_unread_msg_count=::chat_unread_msg_count where chat_id=::chat_id"));
        //群系统消息查询
        sqlMap.put("NOTIFICATION_MESSAGE_QUERY",
                new SQLEntity("NOTIFICATION_MESSAGE_QUERY", SQLOperType.QUERY,
                        "select * from c_conversation_detail_#serv#  where chat_id=::chat_id and message_type=::message_type limit ::limit offset ::offset"));
        //群系统消息条数
        sqlMap.put("NOTIFICATION_MESSAGE_COUNT",
                new SQLEntity("NOTIFICATION_MESSAGE_COUNT", SQLOperType.QUERY,
                        "select count(*) count from c_conversation_detail_#serv# where chat_id=::chat_id and message_type=::message_type"));
        // Removes one message-detail row by seq_nbr alone. Neither chat_id nor message_type is
        // checked, so the text is the same statement as CONVERSATION_DETAIL_DELETE except for
        // spacing.
        sqlMap.put("NOTIFICATION_MESSAGE_DELETE",
                new SQLEntity("NOTIFICATION_MESSAGE_DELETE", SQLOperType.DELETE,
                        "delete from c_conversation_detail_#serv# where seq_nbr=::seq_nbr "));

        //聊天详情插入或更新
        sqlMap.put("MEDCHAT_DETAIL_INSERT_OR_UPDATE",
                new SQLEntity("MEDCHAT_DETAIL_INSERT_OR_UPDATE", SQLOperType.INSERT,
                        "replace into c_conversation_detail_#serv# (seq_nbr,chat_id,serv_id,message_type,content,create_datetime,message_id,send_state,receive_state) values(::seq_nbr,::chat_id,::serv_id,::message_type,::content,::create_datetime,::message_id,::send_state,::receive_state)"));

        // Lists every detail column except seq_nbr, so the row takes whatever seq_nbr the table
        // assigns. Because it is a plain insert, a row that conflicts with a unique key makes the
        // statement fail instead of overwriting the stored row.
        sqlMap.put("INSERT_OR_UPDATE_FOR_CHAT_MIGRATION",
                new SQLEntity("INSERT_OR_UPDATE_FOR_CHAT_MIGRATION", SQLOperType.INSERT,
                        "insert into c_conversation_detail_#serv# (chat_id,serv_id,message_type,content,create_datetime,message_id,send_state,receive_state) values(::chat_id,::serv_id,::message_type,::content,::create_datetime,::message_id,::send_state,::receive_state)"));

        // Same columns and replace behaviour as MEDCHAT_DETAIL_INSERT_OR_UPDATE, but it targets
        // the temporary detail table. A caller-supplied seq_nbr that already exists replaces that
        // row.
        sqlMap.put("MEDCHAT_DETAIL_INSERT_OR_UPDATE_TMP",
                new SQLEntity("MEDCHAT_DETAIL_INSERT_OR_UPDATE_TMP", SQLOperType.INSERT,
                        "replace into c_conversation_detail_tmp_#serv# (seq_nbr,chat_id,serv_id,message_type,content,create_datetime,message_id,send_state,receive_state) values(::seq_nbr,::chat_id,::serv_id,::message_type,::content,::create_datetime,::message_id,::send_state,::receive_state)"));
        //插入聊天记录详情
        sqlMap.put("MEDCHAT_DETAIL_INSERT",
                new SQLEntity("MEDCHAT_DETAIL_INSERT", SQLOperType.INSERT,
                        "insert into c_conversation_detail_#serv# (chat_id,serv_id,message_type,content,create_datetime,message_id,send_state,receive_state) values(::chat_id,::serv_id,::message_type,::content,::create_datetime,::message_id,::send_state,::receive_state);select last_insert_rowid() from c_conversation_detail_#serv#"));
        //查询最后一条消息
        sqlMap.put("MEDCAT_DETAIL_QUERY_LAST_MESSAGE",
                new SQLEntity("MEDCAT_DETAIL_QUERY_LAST_MESSAGE", SQLOperType.QUERY,
                        "select * from c_conversation_detail_#serv# where chat_id=::chat_id order by seq_nbr desc limit 1"));
        //查询聊天详情列表
        sqlMap.put("MEDCAT_DETAIL_QUERY",
                new SQLEntity("MEDCAT_DETAIL_QUERY", SQLOperType.QUERY,
                        "select * from c_conversation_detail_#serv# where chat_id=::chat_id"));
        //查询聊天详情偏移量
        sqlMap.put("MEDCAT_DETAIL_QUERY_OFFSET",
                new SQLEntity("MEDCAT_DETAIL_QUERY_OFFSET", SQLOperType.QUERY,
                        "select * from c_conversation_detail_#serv#  where chat_id=::chat_id  order by create_datetime limit ::limit offset ::offset "));
        //查询聊天详情图片视频
        sqlMap.put("QUERY_ALL_IMAGE_VIDEO",
                new SQLEntity("QUERY_ALL_IMAGE_VIDEO", SQLOperType.QUERY,
                        "select * from c_conversation_detail_#serv# where chat_id=::chat_id and message_type in ('IMAGE','VIDEO')  order by create_datetime"));
        //按chat_id查询聊天详情
        sqlMap.put("MEDCAT_DETAIL_QUERY_GROUP_BY_CHATID",
                new SQLEntity("MEDCAT_DETAIL_QUERY_GROUP_BY_CHATID", SQLOperType.QUERY,
                        "select * from c_conversation_detail_#serv#  where chat_id=::chat_id"));

        // Temporary-table twin of MEDCAT_DETAIL_QUERY_GROUP_BY_CHATID. It returns the chat's rows
        // with no ordering clause, so row order is whatever SQLite yields.
        sqlMap.put("MEDCAT_DETAIL_QUERY_GROUP_BY_CHATID_TMP",
                new SQLEntity("MEDCAT_DETAIL_QUERY_GROUP_BY_CHATID_TMP", SQLOperType.QUERY,
                        "select * from c_conversation_detail_tmp_#serv#  where chat_id=::chat_id"));
        //查询定位消息数据
        sqlMap.put("QUERY_MARK_DETAIL",
                new SQLEntity("QUERY_MARK_DETAIL",SQLOperType.QUERY,
                        "select * from c_conversation_detail_#serv# where chat_id=::chat_id and seq_nbr>=::seq_nbr"));
        //查询聊天详情具体某一条的刷选
        sqlMap.put("MEDCAT_DETAIL_QUERY_OFFSET_SEQ_COUNT",
                new SQLEntity("MEDCAT_DETAIL_QUERY_OFFSET_SEQ_COUNT", SQLOperType.QUERY,
                        "select count(*) count from c_conversation_detail_#serv# where chat_id=::chat_id and seq_nbr>=::seq_nbr "));
        //查询该群聊详情北记录了多少条数据
        sqlMap.put("MEDCAT_DETAIL_QUERY_COUNT",
                new SQLEntity("MEDCAT_DETAIL_QUERY_COUNT", SQLOperType.QUERY,
                        "select count(*) count from c_conversation_detail_#serv# where chat_id=::chat_id"));
        //查询该群聊详情记录条数
        sqlMap.put("MEDCAT_DETAIL_QUERY_ALL",
                new SQLEntity("MEDCAT_DETAIL_QUERY_ALL", SQLOperType.QUERY,
                        "select count(*) count from c_conversation_detail_#serv# where chat_id=::chat_id"));
        // The like has no escape clause, so % and _ inside the bound content act as wildcards. The
        // caller must add any surrounding % itself. serv_name comes from the friend table, so
        // senders who are not friends come back with a null name.
        sqlMap.put("MEDCAT_DETAIL_QUERY_SEARCH",
                new SQLEntity("MEDCAT_DETAIL_QUERY_SEARCH", SQLOperType.QUERY,
                        "select a.*,b.serv_icon,c.serv_name from c_conversation_detail_#serv# a left join p_serv_icon b on a.serv_id=b.serv_id left join f_friend_#serv# c on a.serv_id=c.serv_id where a.chat_id=::chat_id and a.content like ::content "));
        //通过servId查询其在团队中的聊天记录
        sqlMap.put("MEDCAT_DETAIL_QUERY_TEAM_RECORD",
                new SQLEntity("MEDCAT_DETAIL_QUERY_TEAM_RECORD", SQLOperType.QUERY,
                        "select a.*,b.serv_icon,c.serv_name from c_conversation_detail_#serv# a left join p_serv_icon b on a.serv_id=b.serv_id left join f_friend_#serv# c on a.serv_id=c.serv_id where a.chat_id=::chat_id and a.serv_id=::serv_id order by a.seq_nbr desc limit ::limit offset ::offset "));
        //更新消息发送状态
        sqlMap.put("MEDCAT_DETAIL_UPDATET_SEND_STATE",
                new SQLEntity("MEDCAT_DETAIL_UPDATET_SEND_STATE", SQLOperType.UPDATE,
                        "update c_conversation_detail_#serv# set send_state=::send_state where seq_nbr=::seq_nbr"));

        // Rewrites the timestamp of one message chosen by seq_nbr. Paged reads such as
        // MEDCAT_DETAIL_QUERY_OFFSET sort by create_datetime, so changing this moves the message's
        // position in those pages.
        sqlMap.put("MEDCAT_DETAIL_UPDATET_SEND_DATE",
                new SQLEntity("MEDCAT_DETAIL_UPDATET_SEND_DATE", SQLOperType.UPDATE,
                        "update c_conversation_detail_#serv# set create_datetime=::create_datetime where seq_nbr=::seq_nbr"));

        // Stores the message_id for a row already identified by its local seq_nbr. Lookups by
        // chat_id plus message_id, such as QUERY_SINGLE_FOR_MESSAGEID, find the row only after
        // this has run or the id was inserted with it.
        sqlMap.put("MEDCAT_DETAIL_UPDATET_MESSAGE_ID",
                new SQLEntity("MEDCAT_DETAIL_UPDATET_MESSAGE_ID", SQLOperType.UPDATE,
                        "update c_conversation_detail_#serv# set message_id=::message_id where seq_nbr=::seq_nbr"));

        // Replaces the whole content column of one detail row, not part of it. The caller must
        // pass the complete new content.
        sqlMap.put("UPDATET_MESSAGE_OSS_KEY",
                new SQLEntity("UPDATET_MESSAGE_OSS_KEY", SQLOperType.UPDATE,
                        "update c_conversation_detail_#serv# set content=::content where seq_nbr=::seq_nbr"));

        //更新消息接收状态
        sqlMap.put("MEDCAT_DETAIL_UPDATET_ECEIVE_STATE",
                new SQLEntity("MEDCAT_DETAIL_UPDATET_ECEIVE_STATE", SQLOperType.UPDATE,
                        "update c_conversation_detail_#serv# set receive_state=::receive_state where seq_nbr=::seq_nbr"));

        //删除聊天详情
        sqlMap.put("CONVERSATION_DETAIL_DELETE",
                new SQLEntity("CONVERSATION_DETAIL_DELETE", SQLOperType.DELETE,
                        "delete from c_conversation_detail_#serv# where seq_nbr=::seq_nbr "));
        //删除聊天详情组
        sqlMap.put("CONVERSATION_DETAIL_DELETE_CHAT_ID",
                new SQLEntity("CONVERSATION_DETAIL_DELETE_CHAT_ID", SQLOperType.DELETE,
                        "delete from c_conversation_detail_#serv# where chat_id=::chat_id"));
        // Deletes by the pair chat_id and message_id, so the same message_id in another chat is
        // left alone.
        sqlMap.put("CONVERSATION_DETAIL_DELETE_REVOKE",
                new SQLEntity("CONVERSATION_DETAIL_DELETE_REVOKE", SQLOperType.DELETE,
                        "delete from c_conversation_detail_#serv# where  chat_id=::chat_id and message_id=::message_id"));
        // Reads by the same chat_id and message_id pair as the delete above. It can return several
        // rows if that pair is stored more than once.
        sqlMap.put("QUERY_SINGLE_FOR_MESSAGEID",
                new SQLEntity("QUERY_SINGLE_FOR_MESSAGEID", SQLOperType.QUERY,
                        "select * from c_conversation_detail_#serv# where  chat_id=::chat_id and message_id=::message_id"));

        //插入交互小助手列表
        sqlMap.put("INTERACTIVE_ASSISTANT_INSERT",
                new SQLEntity("INTERACTIVE_ASSISTANT_INSERT", SQLOperType.INSERT,
                        "replace into c_interactive_assistant_#serv# (chat_id,interaction_id,message_type,chat_datetime,content) values(::chat_id,::interaction_id,::message_type,::chat_datetime,::content)"));
        // Uses SQLite's "limit a, b" form, where the first number is the offset and the second is
        // the row count. With offset 20 and count 10, it returns the 21st to 30th rows, newest
        // seq_nbr first. The other paged statements here use "limit ::limit offset ::offset" with
        // differently named parameters.
        sqlMap.put("INTERACTIVE_ASSISTANT_QUERY_BY_CHAT_ID",
                new SQLEntity("INTERACTIVE_ASSISTANT_QUERY_BY_CHAT_ID", SQLOperType.QUERY,
                        "select * from c_interactive_assistant_#serv# where chat_id=::chat_id order by seq_nbr desc limit ::offset,  ::count"));
        // Removes only the entries that match both the chat and the interaction id, leaving the
        // chat's other assistant entries in place.
        sqlMap.put("INTERACTIVE_ASSISTANT_DELETE_BY_CHAT_INTERACTIVE_ID",
                new SQLEntity("INTERACTIVE_ASSISTANT_DELETE_BY_CHAT_INTERACTIVE_ID", SQLOperType.DELETE,
                        "delete from c_interactive_assistant_#serv# where chat_id=::chat_id and interaction_id=::interaction_id"));
        // Clears every assistant entry for one chat, whatever its interaction id.
        sqlMap.put("INTERACTIVE_ASSISTANT_DELETE_BY_CHAT_ID",
                new SQLEntity("INTERACTIVE_ASSISTANT_DELETE_BY_CHAT_ID", SQLOperType.DELETE,
                        "delete from c_interactive_assistant_#serv# where chat_id=::chat_id "));
        // Takes the single row with the highest seq_nbr for the chat, or returns no row if the
        // chat has no entries.
        sqlMap.put("INTERACTIVE_ASSISTANT_QUERY_LAST_BY_CHAT_ID",
                new SQLEntity("INTERACTIVE_ASSISTANT_QUERY_LAST_BY_CHAT_ID", SQLOperType.QUERY,
                        "select * from c_interactive_assistant_#serv# where chat_id=::chat_id order by seq_nbr desc limit 1"));
        // Supplies ten values by position without naming columns, so their order must match the
        // column order of t_chat_team_#serv#. If the table gains or reorders a column, this
        // statement no longer lines up.
        sqlMap.put("CHAT_TEAM_INSERT_OR_UPDATE",
                new SQLEntity("CHAT_TEAM_INSERT_OR_UPDATE", SQLOperType.INSERT,
                        "replace into t_chat_team_#serv# values(::chat_team_id,::chat_team_name,::chat_team_type,::chat_team_member_count,::is_disturb,::is_top,::is_effect,::kicked_status,::chat_team_icon,::is_default_name)"));
        // Renames a team and records is_default_name in the same write, so the name and that flag
        // cannot drift apart.
        sqlMap.put("CHAT_TEAM_UPDATE",
                new SQLEntity("CHAT_TEAM_UPDATE", SQLOperType.UPDATE,
                        "update t_chat_team_#serv# set chat_team_name=::chat_team_name,is_default_name=::is_default_name where chat_team_id is ::chat_team_id"));
        // Changes only the team icon. COMMUNICATION_QUERY_ALL and its variants read this column
        // through their join on chat_team_id.
        sqlMap.put("CHAT_TEAM_UPDATE_ICON",
                new SQLEntity("CHAT_TEAM_UPDATE_ICON", SQLOperType.UPDATE,
                        "update t_chat_team_#serv# set chat_team_icon=::chat_team_icon where chat_team_id is ::chat_team_id"));
        // Overwrites name, icon, type, member count, kicked status and is_default_name at once,
        // leaving only the top, mute and effect flags untouched.
        sqlMap.put("CHAT_TEAM_UPDATE_INFO",
                new SQLEntity("CHAT_TEAM_UPDATE_INFO", SQLOperType.UPDATE,
                        "update t_chat_team_#serv# set chat_team_name=::chat_team_name,chat_team_icon=::chat_team_icon,chat_team_type=::chat_team_type,chat_team_member_count=::chat_team_member_count,kicked_status=::kicked_status,is_default_name=::is_default_name where chat_team_id is ::chat_team_id"));
        // Same as CHAT_TEAM_UPDATE_INFO without chat_team_member_count, so a caller that lacks a
        // count keeps the stored one instead of overwriting it.
        sqlMap.put("CHAT_TEAM_UPDATE_INFO_LACK_COUNT",
                new SQLEntity("CHAT_TEAM_UPDATE_INFO_LACK_COUNT", SQLOperType.UPDATE,
                        "update t_chat_team_#serv# set chat_team_name=::chat_team_name,chat_team_icon=::chat_team_icon,chat_team_type=::chat_team_type,kicked_status=::kicked_status,is_default_name=::is_default_name where chat_team_id is ::chat_team_id"));
        // Leaves chat_team_name out, keeping the stored name, while still overwriting
        // is_default_name with whatever the caller passes.
        sqlMap.put("CHAT_TEAM_UPDATE_INFO_LACK_NAME",
                new SQLEntity("CHAT_TEAM_UPDATE_INFO_LACK_NAME", SQLOperType.UPDATE,
                        "update t_chat_team_#serv# set chat_team_icon=::chat_team_icon,chat_team_type=::chat_team_type,chat_team_member_count=::chat_team_member_count,kicked_status=::kicked_status,is_default_name=::is_default_name where chat_team_id is ::chat_team_id"));
        // Drops both the name and the member count from the full update, so both stored values
        // survive.
        sqlMap.put("CHAT_TEAM_UPDATE_INFO_LACK_NAME_AND_COUNT",
                new SQLEntity("CHAT_TEAM_UPDATE_INFO_LACK_NAME_AND_COUNT", SQLOperType.UPDATE,
                        "update t_chat_team_#serv# set chat_team_icon=::chat_team_icon,chat_team_type=::chat_team_type,kicked_status=::kicked_status,is_default_name=::is_default_name where chat_team_id is ::chat_team_id"));
        // Writes the three per-team settings is_top, is_disturb and is_effect together and leaves
        // the descriptive columns alone.
        sqlMap.put("CHAT_TEAM_UPDATE_CONFIG_INFO",
                new SQLEntity("CHAT_TEAM_UPDATE_CONFIG_INFO", SQLOperType.UPDATE,
                        "update t_chat_team_#serv# set is_top=::is_top,is_disturb=::is_disturb,is_effect=::is_effect where chat_team_id is ::chat_team_id"));
        // Changes the name and the icon but not is_default_name, unlike CHAT_TEAM_UPDATE.
        sqlMap.put("UPDATE_GROUP_NAME_AND_ICON",
                new SQLEntity("UPDATE_GROUP_NAME_AND_ICON", SQLOperType.UPDATE,
                        "update t_chat_team_#serv# set chat_team_name=::chat_team_name,chat_team_icon=::chat_team_icon where chat_team_id is ::chat_team_id"));
        // QUERY_ALL_GROUP_CHAT_ID keeps only conversations whose joined kicked_status is not '1'.
        // Because a null never satisfies !=, conversations with no team row or with a null
        // kicked_status are dropped from that result as well.
        sqlMap.put("UPDATE_KICKED_STATUS",
                new SQLEntity("UPDATE_KICKED_STATUS", SQLOperType.UPDATE,
                        "update t_chat_team_#serv# set kicked_status=::kicked_status where chat_team_id is ::chat_team_id"));
        // Sets only the team's is_top. The conversation list orders by is_top from c_conversation,
        // so that table changes only through COMMUNICATION_UPDATE_TOP.
        sqlMap.put("CHAT_TEAM_UPDATE_TOP",
                new SQLEntity("CHAT_TEAM_UPDATE_TOP", SQLOperType.UPDATE,
                        "update t_chat_team_#serv# set is_top=::is_top where chat_team_id is ::chat_team_id"));
        // Sets only the team's is_disturb and leaves the matching conversation row unchanged.
        sqlMap.put("CHAT_TEAM_UPDATE_DISTURB",
                new SQLEntity("CHAT_TEAM_UPDATE_DISTURB", SQLOperType.UPDATE,
                        "update t_chat_team_#serv# set is_disturb=::is_disturb where chat_team_id is ::chat_team_id"));
        // Changes only is_effect for one team.
        sqlMap.put("CHAT_TEAM_UPDATE_EFFECT",
                new SQLEntity("CHAT_TEAM_UPDATE_EFFECT", SQLOperType.UPDATE,
                        "update t_chat_team_#serv# set is_effect=::is_effect where chat_team_id is ::chat_team_id"));
        // Same effect as running CHAT_TEAM_UPDATE_TOP and CHAT_TEAM_UPDATE_DISTURB, but in one
        // statement.
        sqlMap.put("UPDATE_TOP_AND_DISTURB",
                new SQLEntity("UPDATE_TOP_AND_DISTURB",SQLOperType.UPDATE,
                        "update t_chat_team_#serv# set is_disturb=::is_disturb,is_top=::is_top where chat_team_id is ::chat_team_id"));

        // Deletes the team row only. Member rows in t_chat_team_member are removed separately by
        // CHAT_TEAM_MEMBER_DELETE.
        sqlMap.put("CHAT_TEAM_DELETE",
                new SQLEntity("CHAT_TEAM_DELETE", SQLOperType.DELETE,
                        "delete from t_chat_team_#serv# where chat_team_id=::chat_team_id"));
        // Returns every team row with no ordering clause.
        sqlMap.put("CHAT_TEAM_QUERY_ALL",
                new SQLEntity("CHAT_TEAM_QUERY_ALL", SQLOperType.QUERY,
                        "select * from t_chat_team_#serv#"));
        // Filters by exact chat_team_type equality, so a null type parameter matches nothing here,
        // unlike the is comparisons elsewhere.
        sqlMap.put("QUERY_GROUP_BY_TYPE",
                new SQLEntity("QUERY_GROUP_BY_TYPE", SQLOperType.QUERY,
                        "select * from t_chat_team_#serv# where chat_team_type=::chat_team_type"));
        // Empties the team table completely. Conversation queries that left-join it then get a
        // null chat_team_icon.
        sqlMap.put("CHAT_TEAM_DELETE_ALL",
                new SQLEntity("CHAT_TEAM_DELETE_ALL", SQLOperType.DELETE,
                        "delete from t_chat_team_#serv#"));
        // Uses = rather than is, so a null chat_team_id returns no row.
        sqlMap.put("CHAT_TEAM_QUERY_SINGLE",
                new SQLEntity("CHAT_TEAM_QUERY_SINGLE", SQLOperType.QUERY,
                        "select * from t_chat_team_#serv# where chat_team_id=::chat_team_id"));
        //团队成员insert/update
        sqlMap.put("CHAT_TEAM_MEMBER_INSERT_OR_UPDATE",
                new SQLEntity("CHAT_TEAM_MEMBER_INSERT_OR_UPDATE", SQLOperType.INSERT,
                        "replace into t_chat_team_member_#serv# (chat_team_id,serv_id,serv_name,chat_type) values(::chat_team_id,::serv_id,::serv_name,::chat_type)"));
        //团队成员delete
        sqlMap.put("CHAT_TEAM_MEMBER_DELETE",
                new SQLEntity("CHAT_TEAM_MEMBER_DELETE", SQLOperType.DELETE,
                        "delete from t_chat_team_member_#serv# where chat_team_id=::chat_team_id"));
        //团队成员query
        sqlMap.put("CHAT_TEAM_MEMBER_QUERY_ALL",
                new SQLEntity("CHAT_TEAM_MEMBER_QUERY_ALL", SQLOperType.QUERY,
                        "select a.*,b.serv_icon from t_chat_team_member_#serv# a left join p_serv_icon b on a.serv_id=b.serv_id where a.chat_team_id=::chat_team_id"));
        // Lists members of all teams together. A person in several teams appears once per team.
        sqlMap.put("QUERY_ALL_MEMBER",
                new SQLEntity("QUERY_ALL_MEMBER", SQLOperType.QUERY,
                        "select a.*,b.serv_icon from t_chat_team_member_#serv# a left join p_serv_icon b on a.serv_id=b.serv_id"));
        // Looks up one member in one team and adds the person's icon through the join.
        sqlMap.put("CHAT_TEAM_MEMBER_QUERY_SINGLE",
                new SQLEntity("CHAT_TEAM_MEMBER_QUERY_SINGLE", SQLOperType.QUERY,
                        "select a.*,b.serv_icon from t_chat_team_member_#serv# a left join p_serv_icon b on a.serv_id=b.serv_id where a.chat_team_id=::chat_team_id and a.serv_id=::serv_id"));
        // Removes every member row for every team.
        sqlMap.put("CHAT_TEAM_MEMBER_CLEAR",
                new SQLEntity("CHAT_TEAM_MEMBER_CLEAR", SQLOperType.DELETE,
                        "delete from t_chat_team_member_#serv#"));
        // Same filter as CHAT_TEAM_MEMBER_QUERY_SINGLE but without the icon join, so it reads only
        // the member table.
        sqlMap.put("QUERY_TEAM_MEMBER_SINGLE",
                new SQLEntity("QUERY_TEAM_MEMBER_SINGLE", SQLOperType.QUERY,
                        "select * from t_chat_team_member_#serv# where chat_team_id=::chat_team_id and serv_id=::serv_id"));

        // The member insert above names only four columns, so is_effect gets a value only here or
        // from the table's default.
        sqlMap.put("UPDATE_TEAM_MEMBER_EFFECT",
                new SQLEntity("UPDATE_TEAM_MEMBER_EFFECT", SQLOperType.UPDATE,
                        "update t_chat_team_member_#serv# set is_effect = ::is_effect where chat_team_id=::chat_team_id and serv_id=::serv_id"));
        // Filters by serv_id alone, so the new name is written to that person's row in every team
        // at once.
        sqlMap.put("UPDATE_MEMBER_SERVNAME",
                new SQLEntity("UPDATE_MEMBER_SERVNAME", SQLOperType.UPDATE,
                        "update t_chat_team_member_#serv# set serv_name = ::serv_name where  serv_id=::serv_id"));

        // Supplies thirteen values by position, so they must follow the table's column order. The
        // three separate delete flags let one list hide a message while another list still shows
        // it.
        sqlMap.put("ARTICLE_COMMENT_MESSAGE_INSERT_OR_UPDATE",
                new SQLEntity("ARTICLE_COMMENT_MESSAGE_INSERT_OR_UPDATE", SQLOperType.INSERT,
                        "replace into a_article_comment_message_#serv# values(::message_id,::article_id,::article_title,::serv_id,::serv_name,::newspaper_title_desc,::comment_type,::content,::comment_datetime,::is_read,::is_comment_delete,::is_message_delete,::is_interaction_delete)"));
        // Hides rows flagged by is_message_delete. Rows flagged only by is_interaction_delete
        // still appear, and rowid desc puts the most recent rowid first.
        sqlMap.put("ARTICLE_COMMENT_MESSAGE_QUERY_ALL",
                new SQLEntity("ARTICLE_COMMENT_MESSAGE_QUERY_ALL", SQLOperType.QUERY,
                        "select a.rowid,a.*,b.serv_icon,c.cover_url from a_article_comment_message_#serv# a left join p_serv_icon b on a.serv_id=b.serv_id left join p_article_cover c on a.article_id=c.article_id where a.is_message_delete=0 order by a.rowid desc"));
        // Limits rows to one serv_id and filters on is_interaction_delete instead of
        // is_message_delete. A message removed from the main list can therefore still show here.
        sqlMap.put("ARTICLE_COMMENT_MESSAGE_INTERACTION_QUERY_ALL",
            new SQLEntity("ARTICLE_COMMENT_MESSAGE_INTERACTION_QUERY_ALL", SQLOperType.QUERY,
                "select a.rowid,a.*,b.serv_icon,c.cover_url from a_article_comment_message_#serv# a left join p_serv_icon b on a.serv_id=b.serv_id left join p_article_cover c on a.article_id=c.article_id where a.serv_id=::serv_id and a.is_interaction_delete=0 order by a.rowid desc"));
        //查询互动消息数量
        sqlMap.put("ARTICLE_COMMENT_MESSAGE_QUERY_INTERACTION_COUNT",
            new SQLEntity("ARTICLE_COMMENT_MESSAGE_QUERY_INTERACTION_COUNT", SQLOperType.QUERY,
                "select * from a_article_comment_message_#serv# where serv_id=::serv_id and is_interaction_delete=0"));
        // Returns unread rows whatever their delete flags, so a message hidden from the main list
        // still appears here while is_read is 0.
        sqlMap.put("ARTICLE_COMMENT_MESSAGE_QUERY_UN_READ",
                new SQLEntity("ARTICLE_COMMENT_MESSAGE_QUERY_UN_READ", SQLOperType.QUERY,
                        "select a.rowid,a.*,b.serv_icon,c.cover_url from a_article_comment_message_#serv# a left join p_serv_icon b on a.serv_id=b.serv_id left join p_article_cover c on a.article_id=c.article_id where a.is_read=0 order by a.rowid desc"));
        // Has no where clause, so one call marks every comment message as read.
        sqlMap.put("ARTICLE_COMMENT_MESSAGE_UPDATE_READ",
                new SQLEntity("ARTICLE_COMMENT_MESSAGE_UPDATE_READ", SQLOperType.UPDATE,
                        "update a_article_comment_message_#serv# set is_read=1"));
        // Only sets is_comment_delete. None of the list queries shown filter on this flag, so the
        // row stays visible in both lists.
        sqlMap.put("ARTICLE_COMMENT_MESSAGE_UPDATE_TO_DELETE",
                new SQLEntity("ARTICLE_COMMENT_MESSAGE_UPDATE_TO_DELETE", SQLOperType.UPDATE,
                        "update a_article_comment_message_#serv# set is_comment_delete=1 where message_id is ::message_id"));
        // Typed UPDATE although named DELETE, because it only sets is_message_delete. The row
        // remains, and the interaction list, which checks a different flag, still returns it.
        sqlMap.put("ARTICLE_COMMENT_MESSAGE_DELETE",
                new SQLEntity("ARTICLE_COMMENT_MESSAGE_DELETE", SQLOperType.UPDATE,
                        "update a_article_comment_message_#serv# set is_message_delete=1 where message_id is ::message_id"));
        //删除互动消息
        sqlMap.put("ARTICLE_COMMENT_MESSAGE_INTERACTION_DELETE",
            new SQLEntity("ARTICLE_COMMENT_MESSAGE_INTERACTION_DELETE", SQLOperType.UPDATE,
                "update a_article_comment_message_#serv# set is_interaction_delete=1 where message_id is ::message_id"));
        //清空评论消息(服务号)
        sqlMap.put("ARTICLE_COMMENT_MESSAGE_CLEAR",
            new SQLEntity("ARTICLE_COMMENT_MESSAGE_CLEAR", SQLOperType.UPDATE,
                "update a_article_comment_message_#serv# set is_message_delete=1"));
        //清空评论消息(互动)
        sqlMap.put("ARTICLE_COMMENT_MESSAGE_INTERACTION_CLEAR",
            new SQLEntity("ARTICLE_COMMENT_MESSAGE_INTERACTION_CLEAR", SQLOperType.UPDATE,
                "update a_article_comment_message_#serv# set is_interaction_delete=1 where serv_id is ::serv_id"));
        // A plain insert that leaves seq_nbr to the table. ARTICLE_COMPREHENSIVE_QUERY_BY_CHANNEL
        // orders a channel's articles by that seq_nbr.
        sqlMap.put("CHANNEL_ARTICLE_INSERT_OR_UPDATE",
                new SQLEntity("CHANNEL_ARTICLE_INSERT_OR_UPDATE", SQLOperType.INSERT,
                        "insert into a_channel_article_#serv# (article_id,channel_id) values(::article_id,::channel_id)"));
        // Removes every article link for one channel. This is the only statement here that takes
        // links out of a_channel_article.
        sqlMap.put("CHANNEL_ARTICLE_DELETE_FOR_CHANNEL_ID",
                new SQLEntity("CHANNEL_ARTICLE_DELETE_FOR_CHANNEL_ID", SQLOperType.DELETE,
                        "delete from a_channel_article_#serv# where channel_id is ::channel_id"));
        // Replaces the whole stored article row, three values by position, when it conflicts with
        // an existing key.
        sqlMap.put("ARTICLE_COMPREHENSIVE_INSERT_OR_UPDATE",
                new SQLEntity("ARTICLE_COMPREHENSIVE_INSERT_OR_UPDATE", SQLOperType.INSERT,
                        "replace into a_article_comp_#serv# values(::article_id,::auditor_serv_id,::content)"));
        // Although written as a left join, the where condition on b.channel_id drops articles that
        // have no link row. In practice it returns only linked articles, in ascending link
        // seq_nbr.
        sqlMap.put("ARTICLE_COMPREHENSIVE_QUERY_BY_CHANNEL",
                new SQLEntity("ARTICLE_COMPREHENSIVE_QUERY_BY_CHANNEL", SQLOperType.QUERY,
                        "select a.* from a_article_comp_#serv# a left join a_channel_article_#serv# b on a.article_id=b.article_id where b.channel_id=::channel_id  order by b.seq_nbr asc"));
        // Empties the followed-article table before CONCERN_COMPREHENSIVE_INSERT_OR_UPDATE refills
        // it.
        sqlMap.put("CONCERN_DELETE_ALL",
                new SQLEntity("CONCERN_DELETE_ALL", SQLOperType.DELETE,
                        "delete from a_article_concern_#serv#"));
        // Names only the content column, so all other columns take their table defaults on each
        // write.
        sqlMap.put("CONCERN_COMPREHENSIVE_INSERT_OR_UPDATE",
                new SQLEntity("CONCERN_COMPREHENSIVE_INSERT_OR_UPDATE", SQLOperType.INSERT,
                    "replace into a_article_concern_#serv#(content) values(::content)"));
        // Returns every stored row with no ordering clause.
        sqlMap.put("CONCERN_COMPREHENSIVE_QUERY_ALL",
                new SQLEntity("CONCERN_COMPREHENSIVE_QUERY_ALL", SQLOperType.QUERY,
                    "select * from a_article_concern_#serv#"));
        // Returns all date rows for one chat. The insert and delete statements that follow keep
        // chat_id, date and offset together.
        sqlMap.put("CONVERSATION_DATE_QUERY_ALL",
            new SQLEntity("CONVERSATION_DATE_QUERY_ALL",SQLOperType.QUERY,
                "select a.* from c_conversation_date_#serv# a where a.chat_id=::chat_id "));
        //查询时间表中时间
        sqlMap.put("CONVERSATION_DATE_QUERY_ONE_DATE",
            new SQLEntity("CONVERSATION_DATE_QUERY_ONE_DATE",SQLOperType.QUERY,
                "select * from c_conversation_date_#serv# a where a.date=::date and a.chat_id=::chat_id"));
        //插入时间表中时间
        sqlMap.put("CONVERSATION_DATE_INSERT_OR_UPDATE",
            new SQLEntity("CONVERSATION_DATE_INSERT_OR_UPDATE",SQLOperType.INSERT,
                "insert into c_conversation_date_#serv# (chat_id,date,offset) values (::chat_id,::date,::offset)"));
        //删除时间表中时间
        sqlMap.put("CONVERSATION_DATE_DELETE_CHAT_ID",
            new SQLEntity("CONVERSATION_DATE_DELETE_CHAT_ID",SQLOperType.DELETE,
                "delete from c_conversation_date_#serv# where chat_id=::chat_id"));
        //搜索删除表中时间
        sqlMap.put("CONVERSATION_QUERY_DATE_DELETE_SEQ_NBR",
            new SQLEntity("CONVERSATION_QUERY_DATE_DELETE_SEQ_NBR",SQLOperType.DELETE,
                "delete from c_conversation_date_#serv# where offset=::offset"));
        //查询所有图片
        sqlMap.put("CONVERSATION_QUERY_IMAGE_QUERY_ALL_IMAGE",
            new SQLEntity("CONVERSATION_QUERY_IMAGE_QUERY_ALL_IMAGE",SQLOperType.QUERY,
                "select * from c_conversation_query_image_#serv# "));
        //查询图片
        sqlMap.put("CONVERSATION_QUERY_IMAGE_QUERY_SEARCH_IMAGE",
            new SQLEntity("CONVERSATION_QUERY_IMAGE_QUERY_SEARCH_IMAGE",SQLOperType.QUERY,
                "select a.* from c_conversation_query_image_#serv# a where a.chat_id=::chat_id"));
        //删除图片
        sqlMap.put("CONVERSATION_QUERY_IMAGE_DELETE_SEQ_NB",
            new SQLEntity("CONVERSATION_QUERY_IMAGE_DELETE_SEQ_NB",SQLOperType.DELETE,
                "delete from c_conversation_query_image_#serv#  where detail_seq_nbr=::detail_seq_nbr "));
        //查询数据
        sqlMap.put("CONVERSATION_QUERY_IMAGE_QUERY_SEQ_NB",
            new SQLEntity("CONVERSATION_QUERY_IMAGE_QUERY_SEQ_NB",SQLOperType.QUERY,
                "select * from c_conversation_query_image_#serv#  where detail_seq_nbr=::detail_seq_nbr "));
        //插入或更新
        sqlMap.put("CONVERSATION_QUERY_IMAGE_INSERT_OR_UPDATE_IMAGE",
            new SQLEntity("CONVERSATION_QUERY_IMAGE_INSERT_OR_UPDATE_IMAGE",SQLOperType.INSERT,
                "insert into c_conversation_query_image_#serv# (detail_seq_nbr,chat_id,chat_type,serv_id,chat_name,content,create_datetime) values (::detail_seq_nbr,::chat_id,::chat_type,::serv_id,::chat_name,::content,::create_datetime)"));
        //删除图片chatid
        sqlMap.put("CONVERSATION_QUERY_IMAGE_DELETE_CHAT_ID",
            new SQLEntity("CONVERSATION_QUERY_IMAGE_DELETE_CHAT_ID",SQLOperType.DELETE,
                "delete from c_conversation_query_image_#serv# where chat_id=::chat_id"));
        //更新content
        sqlMap.put("CONVERSATION_UPDATE_IMAGE_CONTENT_CHAT_ID",
            new SQLEntity("CONVERSATION_UPDATE_IMAGE_CONTENT_CHAT_ID",SQLOperType.UPDATE,
                "update c_conversation_query_image_#serv# set content=::content where chat_id=::chat_id"));
        //更新content
        sqlMap.put("CONVERSATION_UPDATE_IMAGE_OBJECT_KEY_SEQ_NBR",
            new SQLEntity("CONVERSATION_UPDATE_IMAGE_OBJECT_KEY_SEQ_NBR",SQLOperType.UPDATE,
                "update c_conversation_query_image_#serv# set content=::content where detail_seq_nbr=::detail_seq_nbr"));
        /*--------------------------------------获取搜索结果--------------------------------------*/
        //查询文本结果
        sqlMap.put("CONVERSATION_QUERY_TEXT_QUERY",
            new SQLEntity("CONVERSATION_QUERY_TEXT_QUERY",SQLOperType.QUERY,
                "select a.detail_seq_nbr,a.chat_id,a.chat_type,a.chat_name,a.content,count(a.chat_id) as chat_num,b.serv_icon as serv_icon,c.chat_team_icon as chat_team_icon from c_conversation_query_text_#serv# a left join p_serv_icon b on a.chat_id=b.serv_id left join t_chat_team_#serv# c on a.chat_id=c.chat_team_id where a.chat_type != 'ORGANIZATION' and a.chat_type != 'SERVICE' and a.chat_type != 'NOTICE' and a.chat_type != 'SUBSCRIPTION' and a.chat_type != 'NOTIFY' and a.chat_type != '' and a.content like ::content escape '/' group by a.chat_id"));
        // A plain insert with the same column set as the link and file index inserts. Each message
        // is indexed under its detail_seq_nbr, which the delete statements below use as the key.
        sqlMap.put("CONVERSATION_QUERY_TEXT_INSERT_OR_UPDATE",
            new SQLEntity("CONVERSATION_QUERY_TEXT_INSERT_OR_UPDATE",SQLOperType.INSERT,
                "insert into c_conversation_query_text_#serv# (detail_seq_nbr,chat_id,serv_id,chat_type,chat_name,content,create_datetime) values(::detail_seq_nbr,::chat_id,::serv_id,::chat_type,::chat_name,::content,::create_datetime)"));
        //查询文本详情
        sqlMap.put("CONVERSATION_QUERY_TEXT_QUERY_DETAIL",
            new SQLEntity("CONVERSATION_QUERY_TEXT_QUERY_DETAIL",SQLOperType.QUERY,
                "select a.detail_seq_nbr,a.chat_id,a.chat_type,a.content,a.serv_id,b.serv_name,c.serv_icon from c_conversation_query_text_#serv# a left join t_chat_team_member_#serv# b on a.chat_id = b.chat_team_id and a.serv_id = b.serv_id left join p_serv_icon c on a.serv_id = c.serv_id where a.content like ::content escape '/' and a.chat_id is ::chat_id"));
        //删除文本列表数据
        sqlMap.put("CONVERSATION_QUERY_TEXT_DELETE",
            new SQLEntity("CONVERSATION_QUERY_TEXT_DELETE",SQLOperType.DELETE,
                "delete from c_conversation_query_text_#serv# where chat_id=::chat_id"));
        // Removes the index entry for one message. CONVERSATION_QUERY_TEXT_DELETE removes every
        // entry for a chat instead.
        sqlMap.put("CONVERSATION_QUERY_TEXT_DELETE_SEQ_NBR",
            new SQLEntity("CONVERSATION_QUERY_TEXT_DELETE_SEQ_NBR",SQLOperType.DELETE,
                "delete from c_conversation_query_text_#serv# where detail_seq_nbr=::detail_seq_nbr"));
        //查询文本详情
        sqlMap.put("CONVERSATION_QUERY_TEXT_QUERY_SEARCH",
                new SQLEntity("CONVERSATION_QUERY_TEXT_QUERY_SEARCH",SQLOperType.QUERY,
                        "select a.*,b.serv_icon from c_conversation_query_text_#serv# a left join p_serv_icon b on a.serv_id=b.serv_id  where a.chat_id=::chat_id and a.content like ::content"));
        //查询其余对应的消息内容
        sqlMap.put("CONVERSATION_QUERY_TEXT_QUERY_SEARCH_ESCAPE",
                new SQLEntity("CONVERSATION_QUERY_TEXT_QUERY_SEARCH_ESCAPE",SQLOperType.QUERY,
                        "select a.*,b.serv_icon,c.serv_name from c_conversation_query_text_#serv# a left join p_serv_icon b on a.serv_id=b.serv_id left join f_friend_#serv# c on a.serv_id=c.serv_id where a.chat_id=::chat_id and a.content like ::content escape '|'"));
        //查询链接
        sqlMap.put("CONVERSATION_QUERY_LINK_QUERY",
            new SQLEntity("CONVERSATION_QUERY_LINK_QUERY",SQLOperType.QUERY,
                "select a.* from c_conversation_query_link_#serv# a where a.chat_id=::chat_id order by detail_seq_nbr desc"));
        // Like the list query but filtered by content and sorted ascending instead of descending.
        // With no escape clause, % and _ in the search term act as wildcards.
        sqlMap.put("CONVERSATION_QUERY_LINK_SEARCH",
                new SQLEntity("CONVERSATION_QUERY_LINK_SEARCH",SQLOperType.QUERY,
                        "select a.* from c_conversation_query_link_#serv# a where a.chat_id=::chat_id and a.content like ::content order by detail_seq_nbr asc"));
        //插入链接
        sqlMap.put("CONVERSATION_QUERY_LINK_INSERT_OR_UPDATE",
            new SQLEntity("CONVERSATION_QUERY_LINK_INSERT_OR_UPDATE",SQLOperType.INSERT,
                "insert into c_conversation_query_link_#serv# (detail_seq_nbr,chat_id,serv_id,chat_type,chat_name,content,create_datetime) values(::detail_seq_nbr,::chat_id,::serv_id,::chat_type,::chat_name,::content,::create_datetime)"));
        //删除链接
        sqlMap.put("CONVERSATION_QUERY_LINK_DELETE_CHATID",
            new SQLEntity("CONVERSATION_QUERY_LINK_DELETE_CHATID",SQLOperType.DELETE,
                "delete from c_conversation_query_link_#serv# where chat_id=::chat_id"));
        // Removes one link index entry by the message's detail_seq_nbr, leaving the chat's other
        // entries in place.
        sqlMap.put("CONVERSATION_QUERY_LINK_DELETE_SEQ_NBR",
            new SQLEntity("CONVERSATION_QUERY_LINK_DELETE_SEQ_NBR",SQLOperType.DELETE,
                "delete from c_conversation_query_link_#serv# where detail_seq_nbr=::detail_seq_nbr"));
        //查询文件列表
        sqlMap.put("CONVERSATION_QUERY_FILE_QUERY",
                new SQLEntity("CONVERSATION_QUERY_FILE_QUERY",SQLOperType.QUERY,
                        "select a.*,c.serv_name from c_conversation_query_file_#serv# a left join f_friend_#serv# c on a.serv_id=c.serv_id where a.chat_id=::chat_id order by detail_seq_nbr desc"));
        // Filters only on chat_id and content, without the friend join that the file list query
        // adds, so no serv_name is returned.
        sqlMap.put("CONVERSATION_QUERY_FILE_SEARCH",
                new SQLEntity("CONVERSATION_QUERY_FILE_SEARCH",SQLOperType.QUERY,
                        "select a.* from c_conversation_query_file_#serv# a where a.chat_id=::chat_id and a.content like ::content order by detail_seq_nbr asc"));
        //插入文件
        sqlMap.put("CONVERSATION_QUERY_FILE_INSERT_OR_UPDATE",
            new SQLEntity("CONVERSATION_QUERY_FILE_INSERT_OR_UPDATE",SQLOperType.INSERT,
                "insert into c_conversation_query_file_#serv# (detail_seq_nbr,chat_id,serv_id,chat_type,chat_name,content,create_datetime) values(::detail_seq_nbr,::chat_id,::serv_id,::chat_type,::chat_name,::content,::create_datetime)"));
        //删除文件
        sqlMap.put("CONVERSATION_QUERY_FILE_DELETE_CHATID",
            new SQLEntity("CONVERSATION_QUERY_FILE_DELETE_CHATID",SQLOperType.DELETE,
                "delete from c_conversation_query_file_#serv# where chat_id=::chat_id"));
        //查询索引插入数据
        sqlMap.put("CONVERSATION_QUERY_SEARCH_INDEX_INSERT_OR_UPDATE",
            new SQLEntity("CONVERSATION_QUERY_SEARCH_INDEX_INSERT_OR_UPDATE",SQLOperType.INSERT,
                "insert into c_conversation_search_#serv# (detail_seq_nbr,chat_id,serv_id,chat_type,search_type,search_sub_type,search_content,show_json,create_datetime) values(::detail_seq_nbr,::chat_id,::serv_id,::chat_type,::search_type,::search_sub_type,::search_content,::show_json,::create_datetime)"));
        //删除查询索引数据
        sqlMap.put("CONVERSATION_QUERY_INDEX_DELETE",
            new SQLEntity("CONVERSATION_QUERY_INDEX_DELETE",SQLOperType.DELETE,
                "delete from c_conversation_search_#serv# where detail_seq_nbr=::detail_seq_nbr"));
        //查询查询列表
        sqlMap.put("CONVERSATION_QUERY_SEARCH_INDEX_QUERY_BY_CONDITION",
            new SQLEntity("CONVERSATION_QUERY_SEARCH_INDEX_QUERY_BY_CONDITION",SQLOperType.QUERY,
                "select a.*,count(*) as chat_num,b.serv_icon as serv_icon,c.chat_team_icon as chat_team_icon from c_conversation_search_#serv# a left join p_serv_icon b on a.chat_id=b.serv_id left join t_chat_team_#serv# c on a.chat_id=c.chat_team_id where a.chat_type != 'ORGANIZATION' and a.chat_type != 'SERVICE' and a.chat_type != 'NOTICE' and a.chat_type != 'SUBSCRIPTION' and a.chat_type != 'NOTIFY' and a.chat_type != '' and a.search_content like ::search_content escape '/' group by a.chat_id"));
        //查询列表详情
        sqlMap.put("CONVERSATION_QUERY_SEARCH_INDEX_QUERY_BY_CONDITION_DETAIL",
            new SQLEntity("CONVERSATION_QUERY_SEARCH_INDEX_QUERY_BY_CONDITION_DETAIL",SQLOperType.QUERY,
                "select a.*,b.serv_name,c.serv_icon from c_conversation_search_#serv# a left join t_chat_team_member_#serv# b on a.chat_id = b.chat_team_id and a.serv_id = b.serv_id left join p_serv_icon c on a.serv_id = c.serv_id where a.search_content like ::search_content escape '/' and a.chat_id is ::chat_id"));
        //查询查询结果
        sqlMap.put("CONVERSATION_QUERY_SEARCH_QUERY_SEARCH",
                new SQLEntity("CONVERSATION_QUERY_SEARCH_QUERY_SEARCH",SQLOperType.QUERY,
                        "select a.*,b.serv_icon from c_conversation_search_#serv# a left join p_serv_icon b on a.serv_id=b.serv_id  where a.chat_id=::chat_id and upper(a.search_content) like ::search_content order by seq_nbr desc"));
        //查询查询结果的内容
        sqlMap.put("CONVERSATION_QUERY_SEARCH_QUERY_SEARCH_ESCAPE",
                new SQLEntity("CONVERSATION_QUERY_SEARCH_QUERY_SEARCH_ESCAPE",SQLOperType.QUERY,
                        "select a.*,b.serv_icon,c.serv_name from c_conversation_search_#serv# a left join p_serv_icon b on a.serv_id=b.serv_id left join f_friend_#serv# c on a.serv_id=c.serv_id where a.chat_id=::chat_id and upper(a.search_content) like ::search_content escape '|' order by seq_nbr desc"));
    }

    /**
     * Implements the interface's single lookup. Names are matched exactly and case-sensitively
     * because they are String keys in a HashMap.
     */
    @Override
    public SQLManagerConstraint.SQLEntity getSqlEntity(String sqlName) {
        // Returns null for an unknown name, for a null name, and for any name before init has
        // filled the map. Callers must handle null.
        return sqlMap.get(sqlName);
    }
}
