/*
 * Holds the app's local SQLite statements as annotated string constants, grouped by table into
 * nested classes: conversation search indexes, chat details, conversation lists, chat teams and
 * members, friends, friend applications, articles, channels, icons and case uploads. Each
 * constant's value is a lookup key that repeats its InjectSQLDescribe string, while the InjectSQL
 * annotation carries the statement text and its operation type. Most table names end in the SERV
 * token, so one set of statements names a family of tables that differ only in what replaces the
 * token. The icon and article-cover tables carry no token and are shared. Parameters are written
 * as ::name.
 */
package com.elrivia.ysb.base.local;

import com.elrivia.framework.annotation.inject.database.InjectSQL;
import com.elrivia.framework.annotation.inject.database.InjectSQLDescribe;
import com.elrivia.framework.constant.SQLOperType;

/**
 * Exposes only static constants and static nested classes; no object of this class holds any
 * state.
 */
public class SQLContent {
    /**
     * 创建sql内容对象
     */
    public SQLContent() {
        super();
    }

    /**
     * Annotation values must be compile-time constants, which is why this token is a static final
     * String joined by plain concatenation. For example, the search table below appears in its
     * annotation literally as c_conversation_search_#serv#.
     */
    public static final String SERV = "#serv#";

    /**
     * 全局搜索
     */
    public static final class CONVERSATION_QUERY_INDEX {

        /**
         * A plain insert, not a replace, so it never overwrites: a second row with the same
         * detail_seq_nbr is either added or rejected by the table. The columns are named, so their
         * order need not match the table.
         */
        @InjectSQL(sql = "insert into c_conversation_search_" + SERV + " (detail_seq_nbr,chat_id,serv_id,chat_type,search_type,search_sub_type,search_content,show_json,create_datetime) values(::detail_seq_nbr,::chat_id,::serv_id,::chat_type,::search_type,::search_sub_type,::search_content,::show_json,::create_datetime)", type = SQLOperType.INSERT)
        @InjectSQLDescribe("CONVERSATION_QUERY_SEARCH_INDEX_INSERT_OR_UPDATE")
        public static final String INSERT_OR_UPDATE = "CONVERSATION_QUERY_SEARCH_INDEX_INSERT_OR_UPDATE";

        /**
         * This group has no update statement, so changing an index entry means deleting it by
         * detail_seq_nbr and inserting it again.
         */
        @InjectSQL(sql = "delete from c_conversation_search_" + SERV + " where detail_seq_nbr=::detail_seq_nbr", type = SQLOperType.DELETE)
        @InjectSQLDescribe("CONVERSATION_QUERY_INDEX_DELETE")
        public static final String DELETE = "CONVERSATION_QUERY_INDEX_DELETE";

        /**
         * Returns one row per chat_id. count(*) becomes chat_num, and the other columns come from
         * one of the matching rows, as SQLite allows for bare columns in a grouped query; for
         * example, three hits in one chat give a single row with chat_num 3. The icon is looked up
         * with chat_id both as a serv_id and as a team id. The != tests also drop null chat_type.
         * '/' escapes a literal % or _, e.g. a search for 50% is bound as %50/%%.
         */
        @InjectSQL(sql = "select a.*,count(*) as chat_num,b.serv_icon as serv_icon,c.chat_team_icon as chat_team_icon from " +
                "c_conversation_search_" + SERV + " a " +
                "left join p_serv_icon b on a.chat_id=b.serv_id " +
                "left join t_chat_team_" + SERV + " c on a.chat_id=c.chat_team_id where " +
                "a.chat_type != 'ORGANIZATION' " +
                "and a.chat_type != 'SERVICE' " +
                "and a.chat_type != 'NOTICE' " +
                "and a.chat_type != 'SUBSCRIPTION' " +
                "and a.chat_type != 'NOTIFY' " +
                "and a.chat_type != '' " +
                "and a.search_content like ::search_content escape '/' " +
                "group by a.chat_id", type = SQLOperType.QUERY)
        @InjectSQLDescribe("CONVERSATION_QUERY_SEARCH_INDEX_QUERY_BY_CONDITION")
        public static final String CONVERSATION_QUERY_SEARCH_INDEX_QUERY_BY_CONDITION = "CONVERSATION_QUERY_SEARCH_INDEX_QUERY_BY_CONDITION";

        /**
         * Lists the individual matching rows inside one chat, taking the sender's name from the
         * member row of that chat and sender. 'is' compares null-safely, so a null chat_id matches
         * rows whose chat_id is null, where '=' would match nothing.
         */
        @InjectSQL(sql = "select a.*,b.serv_name,c.serv_icon from c_conversation_search_" + SERV + " a " +
                "left join t_chat_team_member_" + SERV + " b on a.chat_id = b.chat_team_id and a.serv_id = b.serv_id " +
                "left join p_serv_icon c on a.serv_id = c.serv_id " +
                "where a.search_content like ::search_content escape '/' " +
                "and a.chat_id is ::chat_id", type = SQLOperType.QUERY)
        @InjectSQLDescribe("CONVERSATION_QUERY_SEARCH_INDEX_QUERY_BY_CONDITION_DETAIL")
        public static final String CONVERSATION_QUERY_SEARCH_INDEX_QUERY_BY_CONDITION_DETAIL = "CONVERSATION_QUERY_SEARCH_INDEX_QUERY_BY_CONDITION_DETAIL";

        /**
         * Compares the upper-cased content with the bound pattern. No escape character is
         * declared, so % and _ in the pattern always act as wildcards. seq_nbr is not among the
         * inserted columns, so its value comes from the table itself.
         */
        @InjectSQL(sql = "select a.*,b.serv_icon from c_conversation_search_" + SERV + " a left join p_serv_icon b on a.serv_id=b.serv_id  where a.chat_id=::chat_id and upper(a.search_content) like ::search_content order by seq_nbr desc", type = SQLOperType.QUERY)
        @InjectSQLDescribe("CONVERSATION_QUERY_SEARCH_QUERY_SEARCH")
        public static final String QUERY_SEARCH = "CONVERSATION_QUERY_SEARCH_QUERY_SEARCH";

        /**
         * Same search as QUERY_SEARCH, plus the sender's friend name, with '|' declared as the
         * escape: a literal underscore in the search text is bound as |_ inside the %...% pattern.
         */
        @InjectSQL(sql = "select a.*,b.serv_icon,c.serv_name from c_conversation_search_" + SERV + " a left join p_serv_icon b on a.serv_id=b.serv_id left join f_friend_" + SERV + " c on a.serv_id=c.serv_id where a.chat_id=::chat_id and upper(a.search_content) like ::search_content escape '|' order by seq_nbr desc", type = SQLOperType.QUERY)
        @InjectSQLDescribe("CONVERSATION_QUERY_SEARCH_QUERY_SEARCH_ESCAPE")
        public static final String QUERY_SEARCH_ESCAPE = "CONVERSATION_QUERY_SEARCH_QUERY_SEARCH_ESCAPE";

    }

    /*
     * 文件
     */
    public static final class CONVERSATION_QUERY_FILE {
        /**
         * Records a file entry for one chat; like the insert in the index group, it is a plain
         * insert with named columns.
         */
        @InjectSQL(sql = "insert into c_conversation_query_file_" + SERV + " (detail_seq_nbr,chat_id,serv_id,chat_type,chat_name,content,create_datetime) values(::detail_seq_nbr,::chat_id,::serv_id,::chat_type,::chat_name,::content,::create_datetime)", type = SQLOperType.INSERT)
        @InjectSQLDescribe("CONVERSATION_QUERY_FILE_INSERT_OR_UPDATE")
        public static final String INSERT_OR_UPDATE = "CONVERSATION_QUERY_FILE_INSERT_OR_UPDATE";

        /**
         * Clears every file entry of one chat and leaves the link, text, image, date and index
         * tables untouched; each of those has its own delete.
         */
        @InjectSQL(sql = "delete from c_conversation_query_file_" + SERV + " where chat_id=::chat_id", type = SQLOperType.DELETE)
        @InjectSQLDescribe("CONVERSATION_QUERY_FILE_DELETE_CHATID")
        public static final String DELETE_FOR_CHATID = "CONVERSATION_QUERY_FILE_DELETE_CHATID";

        /**
         * Lists a chat's files with the highest detail_seq_nbr first. The friend table is joined
         * only for the sender's name, so senders who are not friends come back with a null
         * serv_name.
         */
        @InjectSQL(sql = "select a.*,c.serv_name from c_conversation_query_file_" + SERV + " a left join f_friend_" + SERV + " c on a.serv_id=c.serv_id where a.chat_id=::chat_id order by detail_seq_nbr desc", type = SQLOperType.QUERY)
        @InjectSQLDescribe("CONVERSATION_QUERY_FILE_QUERY")
        public static final String QUERY = "CONVERSATION_QUERY_FILE_QUERY";

        /**
         * Matches content against the caller's pattern with no escape character, sorting
         * ascending, the reverse of QUERY.
         */
        @InjectSQL(sql = "select a.* from c_conversation_query_file_" + SERV + " a where a.chat_id=::chat_id and a.content like ::content order by detail_seq_nbr asc", type = SQLOperType.QUERY)
        @InjectSQLDescribe("CONVERSATION_QUERY_FILE_SEARCH")
        public static final String QUERY_SEARCH = "CONVERSATION_QUERY_FILE_SEARCH";

    }

    /*
     * 链接
     */
    public static final class CONVERSATION_QUERY_LINK {
        /**
         * Same shape as the file insert, but writes to the link table.
         */
        @InjectSQL(sql = "insert into c_conversation_query_link_" + SERV + " (detail_seq_nbr,chat_id,serv_id,chat_type,chat_name,content,create_datetime) values(::detail_seq_nbr,::chat_id,::serv_id,::chat_type,::chat_name,::content,::create_datetime)", type = SQLOperType.INSERT)
        @InjectSQLDescribe("CONVERSATION_QUERY_LINK_INSERT_OR_UPDATE")
        public static final String INSERT_OR_UPDATE = "CONVERSATION_QUERY_LINK_INSERT_OR_UPDATE";

        /**
         * Removes every link of one chat.
         */
        @InjectSQL(sql = "delete from c_conversation_query_link_" + SERV + " where chat_id=::chat_id", type = SQLOperType.DELETE)
        @InjectSQLDescribe("CONVERSATION_QUERY_LINK_DELETE_CHATID")
        public static final String DELETE_FOR_CHATID = "CONVERSATION_QUERY_LINK_DELETE_CHATID";

        /**
         * Removes the link row of a single message, the finer counterpart of DELETE_FOR_CHATID.
         */
        @InjectSQL(sql = "delete from c_conversation_query_link_" + SERV + " where detail_seq_nbr=::detail_seq_nbr", type = SQLOperType.DELETE)
        @InjectSQLDescribe("CONVERSATION_QUERY_LINK_DELETE_SEQ_NBR")
        public static final String DELETE_FOR_SEQ_NBR = "CONVERSATION_QUERY_LINK_DELETE_SEQ_NBR";

        /**
         * Lists a chat's links with the highest detail_seq_nbr first, without any joins.
         */
        @InjectSQL(sql = "select a.* from c_conversation_query_link_" + SERV + " a where a.chat_id=::chat_id order by detail_seq_nbr desc", type = SQLOperType.QUERY)
        @InjectSQLDescribe("CONVERSATION_QUERY_LINK_QUERY")
        public static final String QUERY = "CONVERSATION_QUERY_LINK_QUERY";

        /**
         * Pattern search within one chat in ascending detail_seq_nbr order; % and _ in the bound
         * value act as wildcards.
         */
        @InjectSQL(sql = "select a.* from c_conversation_query_link_" + SERV + " a where a.chat_id=::chat_id and a.content like ::content order by detail_seq_nbr asc", type = SQLOperType.QUERY)
        @InjectSQLDescribe("CONVERSATION_QUERY_LINK_SEARCH")
        public static final String QUERY_SEARCH = "CONVERSATION_QUERY_LINK_SEARCH";
    }

    /*
     * 文字
     */
    public static final class CONVERSATION_QUERY_TEXT {
        /**
         * Adds one text entry to the text search table with a plain insert and named columns.
         */
        @InjectSQL(sql = "insert into c_conversation_query_text_" + SERV + " (detail_seq_nbr,chat_id,serv_id,chat_type,chat_name,content,create_datetime) values(::detail_seq_nbr,::chat_id,::serv_id,::chat_type,::chat_name,::content,::create_datetime)", type = SQLOperType.INSERT)
        @InjectSQLDescribe("CONVERSATION_QUERY_TEXT_INSERT_OR_UPDATE")
        public static final String INSERT_OR_UPDATE = "CONVERSATION_QUERY_TEXT_INSERT_OR_UPDATE";

        /**
         * Deletes every text entry of one chat.
         */
        @InjectSQL(sql = "delete from c_conversation_query_text_" + SERV + " where chat_id=::chat_id", type = SQLOperType.DELETE)
        @InjectSQLDescribe("CONVERSATION_QUERY_TEXT_DELETE")
        public static final String DELETE_FOR_CHATID = "CONVERSATION_QUERY_TEXT_DELETE";

        /**
         * Deletes the text entry of one message.
         */
        @InjectSQL(sql = "delete from c_conversation_query_text_" + SERV + " where detail_seq_nbr=::detail_seq_nbr", type = SQLOperType.DELETE)
        @InjectSQLDescribe("CONVERSATION_QUERY_TEXT_DELETE_SEQ_NBR")
        public static final String DELETE_FOR_SEQ_NBR = "CONVERSATION_QUERY_TEXT_DELETE_SEQ_NBR";

        /**
         * Counts matching text rows per chat into chat_num; five hits in one chat yield a single
         * row with chat_num 5. The listed columns come from one of the grouped rows. Rows whose
         * chat_type is one of the listed system kinds, empty or null are left out, and '/' escapes
         * a literal % or _ in the bound pattern.
         */
        @InjectSQL(sql = "select a.detail_seq_nbr,a.chat_id,a.chat_type,a.chat_name,a.content,count(a.chat_id) as chat_num," +
                "b.serv_icon as serv_icon," +
                "c.chat_team_icon as chat_team_icon from c_conversation_query_text_" + SERV + " a " +
                "left join p_serv_icon b on a.chat_id=b.serv_id " +
                "left join t_chat_team_" + SERV + " c on a.chat_id=c.chat_team_id " +
                "where a.chat_type != 'ORGANIZATION' " +
                "and a.chat_type != 'SERVICE' and a.chat_type != 'NOTICE' " +
                "and a.chat_type != 'SUBSCRIPTION' " +
                "and a.chat_type != 'NOTIFY' " +
                "and a.chat_type != '' " +
                "and a.content like ::content escape '/' " +
                "group by a.chat_id", type = SQLOperType.QUERY)
        @InjectSQLDescribe("CONVERSATION_QUERY_TEXT_QUERY")
        public static final String QUERY = "CONVERSATION_QUERY_TEXT_QUERY";

        /**
         * Drill-down of QUERY for one chat: returns each matching row with the sender's
         * team-member name and icon. The 'is' test lets a null chat_id match rows whose chat_id is
         * null.
         */
        @InjectSQL(sql = "select a.detail_seq_nbr,a.chat_id,a.chat_type,a.content,a.serv_id,b.serv_name,c.serv_icon from c_conversation_query_text_" + SERV + " a " +
                "left join t_chat_team_member_" + SERV + " b on a.chat_id = b.chat_team_id and a.serv_id = b.serv_id " +
                "left join p_serv_icon c on a.serv_id = c.serv_id " +
                "where a.content like ::content escape '/' " +
                "and a.chat_id is ::chat_id", type = SQLOperType.QUERY)
        @InjectSQLDescribe("CONVERSATION_QUERY_TEXT_QUERY_DETAIL")
        public static final String QUERY_DETAIL = "CONVERSATION_QUERY_TEXT_QUERY_DETAIL";

        /**
         * Matches content within one chat with no escape character and no ordering, so rows come
         * back in whatever order SQLite scans them.
         */
        @InjectSQL(sql = "select a.*,b.serv_icon from c_conversation_query_text_" + SERV + " a left join p_serv_icon b on a.serv_id=b.serv_id  where a.chat_id=::chat_id and a.content like ::content", type = SQLOperType.QUERY)
        @InjectSQLDescribe("CONVERSATION_QUERY_TEXT_QUERY_SEARCH")
        public static final String QUERY_SEARCH = "CONVERSATION_QUERY_TEXT_QUERY_SEARCH";

        /**
         * Variant of QUERY_SEARCH that adds the friend name and declares '|' as the escape;
         * content containing 100% is found with the pattern %100|%%.
         */
        @InjectSQL(sql = "select a.*,b.serv_icon,c.serv_name from c_conversation_query_text_" + SERV + " a " +
                "left join p_serv_icon b on a.serv_id=b.serv_id " +
                "left join f_friend_" + SERV + " c on a.serv_id=c.serv_id " +
                "where a.chat_id=::chat_id and a.content like ::content escape '|'", type = SQLOperType.QUERY)
        @InjectSQLDescribe("CONVERSATION_QUERY_TEXT_QUERY_SEARCH_ESCAPE")
        public static final String QUERY_SEARCH_ESCAPE = "CONVERSATION_QUERY_TEXT_QUERY_SEARCH_ESCAPE";
    }

    /*
     * 图片
     */
    public static final class CONVERSATION_QUERY_IMAGE {
        /**
         * 图片搜索插入
         */
        @InjectSQL(sql = "insert into c_conversation_query_image_" + SERV + " (detail_seq_nbr,chat_id,chat_type,serv_id,chat_name,content,create_datetime)" +
                " values (::detail_seq_nbr,::chat_id,::chat_type,::serv_id,::chat_name,::content,::create_datetime)", type = SQLOperType.INSERT)
        @InjectSQLDescribe("CONVERSATION_QUERY_IMAGE_INSERT_OR_UPDATE_IMAGE")
        public static final String INSERT_OR_UPDATE = "CONVERSATION_QUERY_IMAGE_INSERT_OR_UPDATE_IMAGE";

        /**
         * 图片查询单个
         */
        @InjectSQL(sql = "select * from c_conversation_query_image_" + SERV + "  where detail_seq_nbr=::detail_seq_nbr ", type = SQLOperType.QUERY)
        @InjectSQLDescribe("CONVERSATION_QUERY_IMAGE_QUERY_SEQ_NB")
        public static final String QUERY_SINLGE = "CONVERSATION_QUERY_IMAGE_QUERY_SEQ_NB";

        /**
         * 图片全查询
         */
        @InjectSQL(sql = "select * from c_conversation_query_image_" + SERV + " ", type = SQLOperType.QUERY)
        @InjectSQLDescribe("CONVERSATION_QUERY_IMAGE_QUERY_ALL_IMAGE")
        public static final String QUERY_ALL_IMAGE = "CONVERSATION_QUERY_IMAGE_QUERY_ALL_IMAGE";

        /**
         * 图片删除
         */
        @InjectSQL(sql = "delete from c_conversation_query_image_" + SERV + "  where detail_seq_nbr=::detail_seq_nbr ", type = SQLOperType.DELETE)
        @InjectSQLDescribe("CONVERSATION_QUERY_IMAGE_DELETE_SEQ_NB")
        public static final String DELETE = "CONVERSATION_QUERY_IMAGE_DELETE_SEQ_NB";

        /***
         *通过chatid删除图片
         */
        @InjectSQL(sql = "delete from c_conversation_query_image_" + SERV + " where chat_id=::chat_id", type = SQLOperType.DELETE)
        @InjectSQLDescribe("CONVERSATION_QUERY_IMAGE_DELETE_CHAT_ID")
        public static final String DELETE_FOR_CHATID = "CONVERSATION_QUERY_IMAGE_DELETE_CHAT_ID";

        /**
         * 通过chatid更新图片content字段
         */
        @InjectSQL(sql = "update c_conversation_query_image_" + SERV + " set content=::content where chat_id=::chat_id", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("CONVERSATION_UPDATE_IMAGE_CONTENT_CHAT_ID")
        public static final String UPDATE_CONTENT_FOR_CHATID = "CONVERSATION_UPDATE_IMAGE_CONTENT_CHAT_ID";

        /**
         * 根据detail_seq_nbr更新图片content字段
         */
        @InjectSQL(sql = "update c_conversation_query_image_" + SERV + " set content=::content where detail_seq_nbr=::detail_seq_nbr", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("CONVERSATION_UPDATE_IMAGE_OBJECT_KEY_SEQ_NBR")
        public static final String UPDATE_OBJECT_KEY = "CONVERSATION_UPDATE_IMAGE_OBJECT_KEY_SEQ_NBR";

        /*
         * 根据chatid搜索图片
         */
        @InjectSQL(sql = "select a.* from c_conversation_query_image_" + SERV + " a where a.chat_id=::chat_id", type = SQLOperType.QUERY)
        @InjectSQLDescribe("CONVERSATION_QUERY_IMAGE_QUERY_SEARCH_IMAGE")
        public static final String QUERY_SEARCH_IMAGE = "CONVERSATION_QUERY_IMAGE_QUERY_SEARCH_IMAGE";
    }

    /*
     * 会话日期
     */
    public static final class CONVERSATION_DATE {

        /**
         * Stores one date and its offset for a chat as a plain insert, so a date already present
         * for that chat is written again unless the table rejects it. QUERY_ONE_DATE finds an
         * existing entry by the same chat and date.
         */
        @InjectSQL(sql = "insert into c_conversation_date_" + SERV + " (chat_id,date,offset) values (::chat_id,::date,::offset)", type = SQLOperType.INSERT)
        @InjectSQLDescribe("CONVERSATION_DATE_INSERT_OR_UPDATE")
        public static final String INSERT_OR_UPDATE = "CONVERSATION_DATE_INSERT_OR_UPDATE";

        /**
         * 根据chatId删除某个会话的日期分组信息
         */
        @InjectSQL(sql = "delete from c_conversation_date_" + SERV + " where chat_id=::chat_id", type = SQLOperType.DELETE)
        @InjectSQLDescribe("CONVERSATION_DATE_DELETE_CHAT_ID")
        public static final String DELETE_FOR_CHATID = "CONVERSATION_DATE_DELETE_CHAT_ID";
        /**
         * 根据offset删除会话日期
         */
        @InjectSQL(sql = "delete from c_conversation_date_" + SERV + " where offset=::offset", type = SQLOperType.DELETE)
        @InjectSQLDescribe("CONVERSATION_QUERY_DATE_DELETE_SEQ_NBR")
        public static final String DELETE_FOR_SEQ_NBR = "CONVERSATION_QUERY_DATE_DELETE_SEQ_NBR";
        /**
         * 根据chatId查询所有聊天记录日期分组
         */
        @InjectSQL(sql = "select a.* from c_conversation_date_" + SERV + " a where a.chat_id=::chat_id ", type = SQLOperType.QUERY)
        @InjectSQLDescribe("CONVERSATION_DATE_QUERY_ALL")
        public static final String QUERY_ALL = "CONVERSATION_DATE_QUERY_ALL";
        /**
         * 根据会话id跟日期查询
         */
        @InjectSQL(sql = "select * from c_conversation_date_" + SERV + " a where a.date=::date and a.chat_id=::chat_id", type = SQLOperType.QUERY)
        @InjectSQLDescribe("CONVERSATION_DATE_QUERY_ONE_DATE")
        public static final String QUERY_ONE_DATE = "CONVERSATION_DATE_QUERY_ONE_DATE";
    }

    /*
     * 发现_关注_综合
     */
    public static final class CONCERN_COMPREHENSIVE {
        /**
         * Replace into a table that receives only content. Whether a new row overwrites an old one
         * depends on the table's unique keys; a replaced row is deleted and then inserted again.
         */
        @InjectSQL(sql = "replace into a_article_concern_" + SERV + "(content) values(::content)", type = SQLOperType.INSERT)
        @InjectSQLDescribe("CONCERN_COMPREHENSIVE_INSERT_OR_UPDATE")
        public static final String INSERT_OR_UPDATE = "CONCERN_COMPREHENSIVE_INSERT_OR_UPDATE";

        /**
         * Reads every row, with no filter or order.
         */
        @InjectSQL(sql = "select * from a_article_concern_" + SERV + "", type = SQLOperType.QUERY)
        @InjectSQLDescribe("CONCERN_COMPREHENSIVE_QUERY_ALL")
        public static final String QUERY_ALL = "CONCERN_COMPREHENSIVE_QUERY_ALL";

        /**
         * Empties the table; together with INSERT_OR_UPDATE this allows the list to be written
         * again from scratch.
         */
        @InjectSQL(sql = "delete from a_article_concern_" + SERV + "", type = SQLOperType.DELETE)
        @InjectSQLDescribe("CONCERN_DELETE_ALL")
        public static final String DELETE_ALL = "CONCERN_DELETE_ALL";
    }

    /*
     * 发现_推荐_综合
     */
    public static final class ARTICLE_COMPREHENSIVE {
        /**
         * Positional values, so the three parameters must follow the table's column order:
         * article_id, auditor_serv_id, content. Replace removes a row that conflicts on a unique
         * key before inserting.
         */
        @InjectSQL(sql = "replace into a_article_comp_" + SERV + " values(::article_id,::auditor_serv_id,::content)", type = SQLOperType.INSERT)
        @InjectSQLDescribe("ARTICLE_COMPREHENSIVE_INSERT_OR_UPDATE")
        public static final String INSERT_OR_UPDATE = "ARTICLE_COMPREHENSIVE_INSERT_OR_UPDATE";

        /**
         * Returns the articles of one channel in the channel table's seq_nbr order. The where test
         * on b discards rows with no channel match, so the left join acts as an inner join, and an
         * article listed twice in the channel appears twice.
         */
        @InjectSQL(sql = "select a.* from a_article_comp_" + SERV + " a left join a_channel_article_" + SERV + " b on a.article_id=b.article_id where b.channel_id=::channel_id " +
                " order by b.seq_nbr asc", type = SQLOperType.QUERY)
        @InjectSQLDescribe("ARTICLE_COMPREHENSIVE_QUERY_BY_CHANNEL")
        public static final String QUERY_ALL = "ARTICLE_COMPREHENSIVE_QUERY_BY_CHANNEL";
    }

    /*
     * 发现_推荐_综合
     */
    public static final class CHANNEL_ARTICLE {
        /**
         * Links an article to a channel with a plain insert, so repeating a pair can add a second
         * link unless a key forbids it.
         */
        @InjectSQL(sql = "insert into a_channel_article_" + SERV + " (article_id,channel_id) values(::article_id,::channel_id)", type = SQLOperType.INSERT)
        @InjectSQLDescribe("CHANNEL_ARTICLE_INSERT_OR_UPDATE")
        public static final String INSERT_OR_UPDATE = "CHANNEL_ARTICLE_INSERT_OR_UPDATE";

        /**
         * Removes every article link of one channel; with 'is', a null channel_id removes links
         * whose channel_id is null.
         */
        @InjectSQL(sql = "delete from a_channel_article_" + SERV + " where channel_id is ::channel_id", type = SQLOperType.DELETE)
        @InjectSQLDescribe("CHANNEL_ARTICLE_DELETE_FOR_CHANNEL_ID")
        public static final String DELETE_FOR_CHANNEL_ID = "CHANNEL_ARTICLE_DELETE_FOR_CHANNEL_ID";
    }

    /*
     * 评论信息
     */
    public static final class ARTICLE_COMMENT_MESSAGE {
        /**
         * Replace with thirteen positional values that must match the table's column order.
         * is_read and all three delete flags come from the caller's values, so writing a message
         * again can reset them.
         */
        @InjectSQL(sql = "replace into a_article_comment_message_" + SERV + " values(::message_id,::article_id,::article_title,::serv_id,::serv_name,::newspaper_title_desc,::comment_type,::content,::comment_datetime,::is_read,::is_comment_delete,::is_message_delete,::is_interaction_delete)", type = SQLOperType.INSERT)
        @InjectSQLDescribe("ARTICLE_COMMENT_MESSAGE_INSERT_OR_UPDATE")
        public static final String INSERT_OR_UPDATE = "ARTICLE_COMMENT_MESSAGE_INSERT_OR_UPDATE";

        /**
         * Message list: only rows with is_message_delete 0, highest rowid first, with the sender's
         * icon and the article cover joined in. Rows hidden through the interaction flag still
         * appear here, because only is_message_delete is tested.
         */
        @InjectSQL(sql = "select a.rowid,a.*,b.serv_icon,c.cover_url from " +
                "a_article_comment_message_" + SERV + " a " +
                "left join p_serv_icon b on a.serv_id=b.serv_id " +
                "left join p_article_cover c on a.article_id=c.article_id where a.is_message_delete=0 order by a.rowid desc", type = SQLOperType.QUERY)
        @InjectSQLDescribe("ARTICLE_COMMENT_MESSAGE_QUERY_ALL")
        public static final String QUERY_ALL_MESSAGE = "ARTICLE_COMMENT_MESSAGE_QUERY_ALL";

        /**
         * Interaction list of one serv_id, filtered on is_interaction_delete only. DELETE_MESSAGE
         * therefore does not hide rows here, and DELETE_INTERACTION does not hide them from
         * QUERY_ALL_MESSAGE.
         */
        @InjectSQL(sql = "select a.rowid,a.*,b.serv_icon,c.cover_url from " +
                "a_article_comment_message_" + SERV + " a " +
                "left join p_serv_icon b on a.serv_id=b.serv_id " +
                "left join p_article_cover c on a.article_id=c.article_id where a.serv_id=::serv_id " +
                "and a.is_interaction_delete=0 " +
                "order by a.rowid desc", type = SQLOperType.QUERY)
        @InjectSQLDescribe("ARTICLE_COMMENT_MESSAGE_INTERACTION_QUERY_ALL")
        public static final String QUERY_ALL_INTERACTION = "ARTICLE_COMMENT_MESSAGE_INTERACTION_QUERY_ALL";

        /**
         * Returns the same rows as QUERY_ALL_INTERACTION without joins or order; the count is the
         * size of the result, not a SQL count.
         */
        @InjectSQL(sql = "select * from a_article_comment_message_" + SERV + " where serv_id=::serv_id " +
                "and is_interaction_delete=0", type = SQLOperType.QUERY)
        @InjectSQLDescribe("ARTICLE_COMMENT_MESSAGE_QUERY_INTERACTION_COUNT")
        public static final String QUERY_INTERACTION_COUNT = "ARTICLE_COMMENT_MESSAGE_QUERY_INTERACTION_COUNT";

        /**
         * Soft delete from the message list: sets is_message_delete and leaves the row and its
         * other flags in place.
         */
        @InjectSQL(sql = "update a_article_comment_message_" + SERV + " set is_message_delete=1 where message_id is ::message_id", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("ARTICLE_COMMENT_MESSAGE_DELETE")
        public static final String DELETE_MESSAGE = "ARTICLE_COMMENT_MESSAGE_DELETE";

        /**
         * Soft delete of one message from the interaction list.
         */
        @InjectSQL(sql = "update a_article_comment_message_" + SERV + " set is_interaction_delete=1 where message_id is ::message_id", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("ARTICLE_COMMENT_MESSAGE_INTERACTION_DELETE")
        public static final String DELETE_INTERACTION = "ARTICLE_COMMENT_MESSAGE_INTERACTION_DELETE";

        /**
         * Hides every interaction row of one serv_id in a single update.
         */
        @InjectSQL(sql = "update a_article_comment_message_" + SERV + " set is_interaction_delete=1 where serv_id is ::serv_id", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("ARTICLE_COMMENT_MESSAGE_INTERACTION_CLEAR")
        public static final String CLEAR_INTERACTION = "ARTICLE_COMMENT_MESSAGE_INTERACTION_CLEAR";

        /**
         * Has no where clause, so it flags every row of the table as deleted from the message
         * list.
         */
        @InjectSQL(sql = "update a_article_comment_message_" + SERV + " set is_message_delete=1", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("ARTICLE_COMMENT_MESSAGE_CLEAR")
        public static final String CLEAR_MESSAGE = "ARTICLE_COMMENT_MESSAGE_CLEAR";

        /**
         * Sets is_comment_delete, which is separate from the two list flags; neither list query
         * filters on it, so the row stays visible in both lists.
         */
        @InjectSQL(sql = "update a_article_comment_message_" + SERV + " set is_comment_delete=1 where message_id is ::message_id", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("ARTICLE_COMMENT_MESSAGE_UPDATE_TO_DELETE")
        public static final String UPDATE_MESSAGE_TO_DELETE = "ARTICLE_COMMENT_MESSAGE_UPDATE_TO_DELETE";

        /**
         * Has no where clause, so it marks every row read; QUERY_UN_READ then returns nothing
         * until rows with is_read 0 are written again.
         */
        @InjectSQL(sql = "update a_article_comment_message_" + SERV + " set is_read=1", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("ARTICLE_COMMENT_MESSAGE_UPDATE_READ")
        public static final String UPDATE_READ = "ARTICLE_COMMENT_MESSAGE_UPDATE_READ";

        /**
         * Unread rows, highest rowid first. Only is_read is tested, so a row with
         * is_message_delete 1 still appears while it is unread.
         */
        @InjectSQL(sql = "select a.rowid,a.*,b.serv_icon,c.cover_url from a_article_comment_message_" + SERV + " a " +
                "left join p_serv_icon b on a.serv_id=b.serv_id " +
                "left join p_article_cover c on a.article_id=c.article_id " +
                "where a.is_read=0 order by a.rowid desc", type = SQLOperType.QUERY)
        @InjectSQLDescribe("ARTICLE_COMMENT_MESSAGE_QUERY_UN_READ")
        public static final String QUERY_UN_READ = "ARTICLE_COMMENT_MESSAGE_QUERY_UN_READ";

    }

    /*
     * 会话群组成员
     */
    public static final class CHAT_TEAM_MEMBER {
        /**
         * Replace with named columns. Columns that are not listed, such as is_effect, take their
         * default on a replaced row instead of keeping the old value.
         */
        @InjectSQL(sql = "replace into t_chat_team_member_" + SERV + " (chat_team_id,serv_id,serv_name,chat_type) values(::chat_team_id,::serv_id,::serv_name,::chat_type)", type = SQLOperType.INSERT)
        @InjectSQLDescribe("CHAT_TEAM_MEMBER_INSERT_OR_UPDATE")
        public static final String INSERT_OR_UPDATE = "CHAT_TEAM_MEMBER_INSERT_OR_UPDATE";

        /**
         * Empties the member table across all teams.
         */
        @InjectSQL(sql = "delete from t_chat_team_member_" + SERV + "", type = SQLOperType.DELETE)
        @InjectSQLDescribe("CHAT_TEAM_MEMBER_CLEAR")
        public static final String CLEAR = "CHAT_TEAM_MEMBER_CLEAR";

        /**
         * Removes every member row of one team.
         */
        @InjectSQL(sql = "delete from t_chat_team_member_" + SERV + " where chat_team_id=::chat_team_id", type = SQLOperType.DELETE)
        @InjectSQLDescribe("CHAT_TEAM_MEMBER_DELETE")
        public static final String DELETE = "CHAT_TEAM_MEMBER_DELETE";

        /**
         * Every member row of every team, with icons; a member of two teams appears twice.
         */
        @InjectSQL(sql = "select a.*,b.serv_icon from t_chat_team_member_" + SERV + " a left join p_serv_icon b on a.serv_id=b.serv_id", type = SQLOperType.QUERY)
        @InjectSQLDescribe("QUERY_ALL_MEMBER")
        public static final String QUERY_ALL_MEMBER = "QUERY_ALL_MEMBER";

        /**
         * One member of one team, without the icon join.
         */
        @InjectSQL(sql = "select * from t_chat_team_member_" + SERV + " where chat_team_id=::chat_team_id and serv_id=::serv_id", type = SQLOperType.QUERY)
        @InjectSQLDescribe("QUERY_TEAM_MEMBER_SINGLE")
        public static final String QUERY_MEMBER_SINGLE = "QUERY_TEAM_MEMBER_SINGLE";

        /**
         * Same lookup as QUERY_MEMBER_SINGLE, with serv_icon joined in.
         */
        @InjectSQL(sql = "select a.*,b.serv_icon from t_chat_team_member_" + SERV + " a left join p_serv_icon b on a.serv_id=b.serv_id where a.chat_team_id=::chat_team_id and a.serv_id=::serv_id", type = SQLOperType.QUERY)
        @InjectSQLDescribe("CHAT_TEAM_MEMBER_QUERY_SINGLE")
        public static final String QUERY_SINGLE = "CHAT_TEAM_MEMBER_QUERY_SINGLE";

        /**
         * Every member of one team with icons, in no set order.
         */
        @InjectSQL(sql = "select a.*,b.serv_icon from t_chat_team_member_" + SERV + " a left join p_serv_icon b on a.serv_id=b.serv_id where a.chat_team_id=::chat_team_id", type = SQLOperType.QUERY)
        @InjectSQLDescribe("CHAT_TEAM_MEMBER_QUERY_ALL")
        public static final String QUERY_ALL = "CHAT_TEAM_MEMBER_QUERY_ALL";

        /**
         * Sets is_effect for one member of one team only.
         */
        @InjectSQL(sql = "update t_chat_team_member_" + SERV + " set is_effect = ::is_effect where chat_team_id=::chat_team_id and serv_id=::serv_id", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("UPDATE_TEAM_MEMBER_EFFECT")
        public static final String UPDATE_MEMBER_EFFECT = "UPDATE_TEAM_MEMBER_EFFECT";

        /**
         * The where clause has no chat_team_id, so this renames a serv_id in every team it belongs
         * to.
         */
        @InjectSQL(sql = "update t_chat_team_member_" + SERV + " set serv_name = ::serv_name where  serv_id=::serv_id", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("UPDATE_MEMBER_SERVNAME")
        public static final String UPDATE_MEMBER_SERVNAME = "UPDATE_MEMBER_SERVNAME";
    }

    /*
     * 会话群组
     */
    public static final class CHAT_TEAM {

        /**
         * Replace with ten positional values that must follow the table's column order exactly,
         * ending with is_default_name.
         */
        @InjectSQL(sql = "replace into t_chat_team_" + SERV + " values(::chat_team_id,::chat_team_name,::chat_team_type,::chat_team_member_count,::is_disturb,::is_top,::is_effect,::kicked_status,::chat_team_icon,::is_default_name)", type = SQLOperType.INSERT)
        @InjectSQLDescribe("CHAT_TEAM_INSERT_OR_UPDATE")
        public static final String INSERT_OR_UPDATE = "CHAT_TEAM_INSERT_OR_UPDATE";

        /**
         * Renames a team and sets is_default_name in the same statement, so the two stay in step;
         * 'is' makes the id test null-safe.
         */
        @InjectSQL(sql = "update t_chat_team_" + SERV + " set chat_team_name=::chat_team_name,is_default_name=::is_default_name where chat_team_id is ::chat_team_id", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("CHAT_TEAM_UPDATE")
        public static final String UPDATE = "CHAT_TEAM_UPDATE";

        /**
         * Deletes one team by id using '=', so a null id matches nothing.
         */
        @InjectSQL(sql = "delete from t_chat_team_" + SERV + " where chat_team_id=::chat_team_id", type = SQLOperType.DELETE)
        @InjectSQLDescribe("CHAT_TEAM_DELETE")
        public static final String DELETE = "CHAT_TEAM_DELETE";

        /**
         * Changes only is_disturb; UPDATE_TOP_AND_DISTURB sets it together with is_top.
         */
        @InjectSQL(sql = "update t_chat_team_" + SERV + " set is_disturb=::is_disturb where chat_team_id is ::chat_team_id", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("CHAT_TEAM_UPDATE_DISTURB")
        public static final String UPDATE_DISTURB = "CHAT_TEAM_UPDATE_DISTURB";

        /**
         * Changes only is_top.
         */
        @InjectSQL(sql = "update t_chat_team_" + SERV + " set is_top=::is_top where chat_team_id is ::chat_team_id", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("CHAT_TEAM_UPDATE_TOP")
        public static final String UPDATE_TOP = "CHAT_TEAM_UPDATE_TOP";

        /**
         * Sets both flags in one statement, so no reader sees one flag changed without the other.
         */
        @InjectSQL(sql = "update t_chat_team_" + SERV + " set is_disturb=::is_disturb,is_top=::is_top where chat_team_id is ::chat_team_id", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("UPDATE_TOP_AND_DISTURB")
        public static final String UPDATE_TOP_AND_DISTURB = "UPDATE_TOP_AND_DISTURB";

        /**
         * Changes only is_effect of one team.
         */
        @InjectSQL(sql = "update t_chat_team_" + SERV + " set is_effect=::is_effect where chat_team_id is ::chat_team_id", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("CHAT_TEAM_UPDATE_EFFECT")
        public static final String UPDATE_EFFECT = "CHAT_TEAM_UPDATE_EFFECT";

        /**
         * Empties the team table; the conversation queries in this class that left join it by team
         * id then get null team columns.
         */
        @InjectSQL(sql = "delete from t_chat_team_" + SERV + "", type = SQLOperType.DELETE)
        @InjectSQLDescribe("CHAT_TEAM_DELETE_ALL")
        public static final String DELETE_ALL = "CHAT_TEAM_DELETE_ALL";

        /**
         * Every team, unfiltered and unordered.
         */
        @InjectSQL(sql = "select * from t_chat_team_" + SERV + "", type = SQLOperType.QUERY)
        @InjectSQLDescribe("CHAT_TEAM_QUERY_ALL")
        public static final String QUERY_ALL = "CHAT_TEAM_QUERY_ALL";

        /**
         * One team by id; because of '=', a null id returns nothing.
         */
        @InjectSQL(sql = "select * from t_chat_team_" + SERV + " where chat_team_id=::chat_team_id", type = SQLOperType.QUERY)
        @InjectSQLDescribe("CHAT_TEAM_QUERY_SINGLE")
        public static final String QUERY_SINGLE = "CHAT_TEAM_QUERY_SINGLE";

        /**
         * Every team of one chat_team_type.
         */
        @InjectSQL(sql = "select * from t_chat_team_" + SERV + " where chat_team_type=::chat_team_type", type = SQLOperType.QUERY)
        @InjectSQLDescribe("QUERY_GROUP_BY_TYPE")
        public static final String QUERY_GROUP_BY_TYPE = "QUERY_GROUP_BY_TYPE";

        /**
         * Changes only chat_team_icon, which the conversation list queries read through their left
         * join.
         */
        @InjectSQL(sql = "update t_chat_team_" + SERV + " set chat_team_icon=::chat_team_icon where chat_team_id is ::chat_team_id", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("CHAT_TEAM_UPDATE_ICON")
        public static final String CHAT_TEAM_UPDATE_ICON = "CHAT_TEAM_UPDATE_ICON";


        /**
         * Sets name and icon together but leaves is_default_name unchanged, unlike UPDATE.
         */
        @InjectSQL(sql = "update t_chat_team_" + SERV + " set chat_team_name=::chat_team_name,chat_team_icon=::chat_team_icon where chat_team_id is ::chat_team_id", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("UPDATE_GROUP_NAME_AND_ICON")
        public static final String UPDATE_GROUP_NAME_AND_ICON = "UPDATE_GROUP_NAME_AND_ICON";

        /**
         * Changes only kicked_status; QUERY_ALL_GROUP_CHAT_ID compares this column with '1'.
         */
        @InjectSQL(sql = "update t_chat_team_" + SERV + " set kicked_status=::kicked_status where chat_team_id is ::chat_team_id", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("UPDATE_KICKED_STATUS")
        public static final String UPDATE_KICKED_STATUS = "UPDATE_KICKED_STATUS";

        /**
         * Full info update that leaves out the three flags is_disturb, is_top and is_effect;
         * CHAT_TEAM_UPDATE_CONFIG_INFO writes those.
         */
        @InjectSQL(sql = "update t_chat_team_" + SERV + " set chat_team_name=::chat_team_name,chat_team_icon=::chat_team_icon,chat_team_type=::chat_team_type,chat_team_member_count=::chat_team_member_count,kicked_status=::kicked_status,is_default_name=::is_default_name where chat_team_id is ::chat_team_id", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("CHAT_TEAM_UPDATE_INFO")
        public static final String CHAT_TEAM_UPDATE_INFO = "CHAT_TEAM_UPDATE_INFO";

        /**
         * Same as CHAT_TEAM_UPDATE_INFO but without chat_team_member_count, so the stored count is
         * kept.
         */
        @InjectSQL(sql = "update t_chat_team_" + SERV + " set chat_team_name=::chat_team_name,chat_team_icon=::chat_team_icon,chat_team_type=::chat_team_type,kicked_status=::kicked_status,is_default_name=::is_default_name where chat_team_id is ::chat_team_id", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("CHAT_TEAM_UPDATE_INFO_LACK_COUNT")
        public static final String CHAT_TEAM_UPDATE_INFO_LACK_COUNT = "CHAT_TEAM_UPDATE_INFO_LACK_COUNT";

        /**
         * Same as CHAT_TEAM_UPDATE_INFO but without chat_team_name, so the stored name stays.
         */
        @InjectSQL(sql = "update t_chat_team_" + SERV + " set chat_team_icon=::chat_team_icon,chat_team_type=::chat_team_type,chat_team_member_count=::chat_team_member_count,kicked_status=::kicked_status,is_default_name=::is_default_name where chat_team_id is ::chat_team_id", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("CHAT_TEAM_UPDATE_INFO_LACK_NAME")
        public static final String CHAT_TEAM_UPDATE_INFO_LACK_NAME = "CHAT_TEAM_UPDATE_INFO_LACK_NAME";

        /**
         * Leaves both chat_team_name and chat_team_member_count as stored and writes the other
         * four columns.
         */
        @InjectSQL(sql = "update t_chat_team_" + SERV + " set chat_team_icon=::chat_team_icon,chat_team_type=::chat_team_type,kicked_status=::kicked_status,is_default_name=::is_default_name where chat_team_id is ::chat_team_id", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("CHAT_TEAM_UPDATE_INFO_LACK_NAME_AND_COUNT")
        public static final String CHAT_TEAM_UPDATE_INFO_LACK_NAME_AND_COUNT = "CHAT_TEAM_UPDATE_INFO_LACK_NAME_AND_COUNT";

        /**
         * Writes the three flag columns that the info updates above leave alone.
         */
        @InjectSQL(sql = "update t_chat_team_" + SERV + " set is_top=::is_top,is_disturb=::is_disturb,is_effect=::is_effect where chat_team_id is ::chat_team_id", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("CHAT_TEAM_UPDATE_CONFIG_INFO")
        public static final String CHAT_TEAM_UPDATE_CONFIG_INFO = "CHAT_TEAM_UPDATE_CONFIG_INFO";
	}


	/**
	 * Statements for one table addressed by chat_id and interaction_id; its seq_nbr column drives
	 * the newest-first reads.
	 */
	public static final class CHAT_INTERACTIVE_ASSISTANT {

		/**
		 * Removes every row of one chat.
		 */
		@InjectSQL(sql = "delete from c_interactive_assistant_"+SERV+" where chat_id=::chat_id ", type = SQLOperType.DELETE)
		@InjectSQLDescribe("INTERACTIVE_ASSISTANT_DELETE_BY_CHAT_ID")
		public static final String INTERACTIVE_ASSISTANT_DELETE_BY_CHAT_ID= "INTERACTIVE_ASSISTANT_DELETE_BY_CHAT_ID";

		/**
		 * Removes the row of one interaction within a chat.
		 */
		@InjectSQL(sql = "delete from c_interactive_assistant_"+SERV+" where chat_id=::chat_id and interaction_id=::interaction_id", type = SQLOperType.DELETE)
		@InjectSQLDescribe("INTERACTIVE_ASSISTANT_DELETE_BY_CHAT_INTERACTIVE_ID")
		public static final String INTERACTIVE_ASSISTANT_DELETE_BY_CHAT_INTERACTIVE_ID= "INTERACTIVE_ASSISTANT_DELETE_BY_CHAT_INTERACTIVE_ID";


		/**
		 * Replace with named columns. seq_nbr is not among them, so a row replaced through a
		 * unique-key conflict gets its seq_nbr from the table again.
		 */
		@InjectSQL(sql = "replace into c_interactive_assistant_"+SERV+" (chat_id,interaction_id,message_type,chat_datetime,content) values(::chat_id,::interaction_id,::message_type,::chat_datetime,::content)", type = SQLOperType.INSERT)
		@InjectSQLDescribe("INTERACTIVE_ASSISTANT_INSERT")
		public static final String INTERACTIVE_ASSISTANT_INSERT = "INTERACTIVE_ASSISTANT_INSERT";

		/**
		 * SQLite reads 'limit a, b' as offset a followed by count b; offset 20 and count 10 return
		 * the 21st to 30th rows, counted from the highest seq_nbr.
		 */
		@InjectSQL(sql = "select * from c_interactive_assistant_"+SERV+" where chat_id=::chat_id order by seq_nbr desc limit ::offset,  ::count", type = SQLOperType.QUERY)
		@InjectSQLDescribe("INTERACTIVE_ASSISTANT_QUERY_BY_CHAT_ID")
		public static final String INTERACTIVE_ASSISTANT_QUERY_BY_CHAT_ID= "INTERACTIVE_ASSISTANT_QUERY_BY_CHAT_ID";

		/**
		 * Only the row with the highest seq_nbr in the chat, or no row for an empty chat.
		 */
		@InjectSQL(sql = "select * from c_interactive_assistant_"+SERV+" where chat_id=::chat_id order by seq_nbr desc limit 1", type = SQLOperType.QUERY)
		@InjectSQLDescribe("INTERACTIVE_ASSISTANT_QUERY_LAST_BY_CHAT_ID")
		public static final String INTERACTIVE_ASSISTANT_QUERY_LAST_BY_CHAT_ID= "INTERACTIVE_ASSISTANT_QUERY_LAST_BY_CHAT_ID";


	}

    /*
     * 聊天详情
     */
    public static final class MEDCHAT {

        /**
         * Two statements in one string: the insert, then a select of last_insert_rowid() that
         * reads back the rowid SQLite gave the new row. seq_nbr is left out of the insert, so the
         * table assigns it.
         */
        @InjectSQL(sql = "insert into c_conversation_detail_" + SERV + " (chat_id,serv_id,message_type,content,create_datetime,message_id,send_state,receive_state) " +
                "values(::chat_id,::serv_id,::message_type,::content,::create_datetime,::message_id,::send_state,::receive_state);select last_insert_rowid() from c_conversation_detail_" + SERV + "", type = SQLOperType.INSERT)
        @InjectSQLDescribe("MEDCHAT_DETAIL_INSERT")
        public static final String INSERT = "MEDCHAT_DETAIL_INSERT";

        /**
         * The same insert without the read-back select, registered under its own key.
         */
        @InjectSQL(sql = "insert into c_conversation_detail_" + SERV + " (chat_id,serv_id,message_type,content,create_datetime,message_id,send_state,receive_state) values" +
                "(::chat_id,::serv_id,::message_type,::content,::create_datetime,::message_id,::send_state,::receive_state)", type = SQLOperType.INSERT)
        @InjectSQLDescribe("INSERT_OR_UPDATE_FOR_CHAT_MIGRATION")
        public static final String INSERT_OR_UPDATE_FOR_CHAT_MIGRATION = "INSERT_OR_UPDATE_FOR_CHAT_MIGRATION";

        /**
         * Passes seq_nbr explicitly, so a row that conflicts on a unique key, such as that
         * seq_nbr, is deleted and rewritten rather than duplicated.
         */
        @InjectSQL(sql = "replace into c_conversation_detail_" + SERV + " (seq_nbr,chat_id,serv_id,message_type,content,create_datetime,message_id,send_state,receive_state) values" +
                "(::seq_nbr,::chat_id,::serv_id,::message_type,::content,::create_datetime,::message_id,::send_state,::receive_state)", type = SQLOperType.INSERT)
        @InjectSQLDescribe("MEDCHAT_DETAIL_INSERT_OR_UPDATE")
        public static final String INSERT_OR_UPDATE = "MEDCHAT_DETAIL_INSERT_OR_UPDATE";

        /**
         * The same replace, aimed at the tmp detail table that QUERY_CHATID_TMP reads.
         */
        @InjectSQL(sql = "replace into c_conversation_detail_tmp_" + SERV + " (seq_nbr,chat_id,serv_id,message_type,content,create_datetime,message_id,send_state,receive_state) values" +
                "(::seq_nbr,::chat_id,::serv_id,::message_type,::content,::create_datetime,::message_id,::send_state,::receive_state)", type = SQLOperType.INSERT)
        @InjectSQLDescribe("MEDCHAT_DETAIL_INSERT_OR_UPDATE_TMP")
        public static final String INSERT_OR_UPDATE_TMP = "MEDCHAT_DETAIL_INSERT_OR_UPDATE_TMP";

        /**
         * Updates only send_state of the one row found by seq_nbr.
         */
        @InjectSQL(sql = "update c_conversation_detail_" + SERV + " set send_state=::send_state where seq_nbr=::seq_nbr", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("MEDCAT_DETAIL_UPDATET_SEND_STATE")
        public static final String UPDATET_SEND_STATE = "MEDCAT_DETAIL_UPDATET_SEND_STATE";

        /**
         * Updates only receive_state of one row.
         */
        @InjectSQL(sql = "update c_conversation_detail_" + SERV + " set receive_state=::receive_state where seq_nbr=::seq_nbr", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("MEDCAT_DETAIL_UPDATET_ECEIVE_STATE")
        public static final String UPDATET_ECEIVE_STATE = "MEDCAT_DETAIL_UPDATET_ECEIVE_STATE";

        /**
         * Sets message_id on a stored row; DELETE_FOR_REVOKE and QUERY_SINGLE_FOR_MESSAGEID find
         * rows by chat_id plus this value.
         */
        @InjectSQL(sql = "update c_conversation_detail_" + SERV + " set message_id=::message_id where seq_nbr=::seq_nbr", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("MEDCAT_DETAIL_UPDATET_MESSAGE_ID")
        public static final String UPDATET_MESSAGE_ID = "MEDCAT_DETAIL_UPDATET_MESSAGE_ID";

        /**
         * Overwrites the whole content column of one row with the bound value.
         */
        @InjectSQL(sql = "update c_conversation_detail_" + SERV + " set content=::content where seq_nbr=::seq_nbr", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("UPDATET_MESSAGE_OSS_KEY")
        public static final String UPDATET_MESSAGE_OSS_KEY = "UPDATET_MESSAGE_OSS_KEY";

        /**
         * Changes create_datetime, which QUERY_OFFSET and QUERY_ALL_IMAGE_VIDEO sort by, so the
         * row can move within those results.
         */
        @InjectSQL(sql = "update c_conversation_detail_" + SERV + " set create_datetime=::create_datetime where seq_nbr=::seq_nbr", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("MEDCAT_DETAIL_UPDATET_SEND_DATE")
        public static final String UPDATET_SEND_DATE = "MEDCAT_DETAIL_UPDATET_SEND_DATE";

        /**
         * Deletes one message row by seq_nbr.
         */
        @InjectSQL(sql = "delete from c_conversation_detail_" + SERV + " where seq_nbr=::seq_nbr ", type = SQLOperType.DELETE)
        @InjectSQLDescribe("CONVERSATION_DETAIL_DELETE")
        public static final String DELETE = "CONVERSATION_DETAIL_DELETE";

        /**
         * Deletes a chat's whole history from the detail table.
         */
        @InjectSQL(sql = "delete from c_conversation_detail_" + SERV + " where chat_id=::chat_id", type = SQLOperType.DELETE)
        @InjectSQLDescribe("CONVERSATION_DETAIL_DELETE_CHAT_ID")
        public static final String DELETE_FOR_CHATID = "CONVERSATION_DETAIL_DELETE_CHAT_ID";

        /**
         * Deletes by chat plus message_id; with '=', a null message_id matches no row.
         */
        @InjectSQL(sql = "delete from c_conversation_detail_" + SERV + " where  chat_id=::chat_id and message_id=::message_id", type = SQLOperType.DELETE)
        @InjectSQLDescribe("CONVERSATION_DETAIL_DELETE_REVOKE")
        public static final String DELETE_FOR_REVOKE = "CONVERSATION_DETAIL_DELETE_REVOKE";

        /**
         * Every row of a chat in no set order; QUERY_CHATID holds the same statement text under
         * another key.
         */
        @InjectSQL(sql = "select * from c_conversation_detail_" + SERV + " where chat_id=::chat_id", type = SQLOperType.QUERY)
        @InjectSQLDescribe("MEDCAT_DETAIL_QUERY")
        public static final String QUERY = "MEDCAT_DETAIL_QUERY";

        /**
         * Returns one row with a column named count; an unknown chat yields 0, not an empty
         * result. QUERY_COUNT runs the same text.
         */
        @InjectSQL(sql = "select count(*) count from c_conversation_detail_" + SERV + " where chat_id=::chat_id", type = SQLOperType.QUERY)
        @InjectSQLDescribe("MEDCAT_DETAIL_QUERY_ALL")
        public static final String QUERY_ALL = "MEDCAT_DETAIL_QUERY_ALL";

        /**
         * Oldest-first paging by create_datetime: limit 20 with offset 40 returns the chat's 41st
         * to 60th messages. Rows with equal create_datetime have no tie-breaker, so their order
         * across pages is not fixed.
         */
        @InjectSQL(sql = "select * from c_conversation_detail_" + SERV + "  where chat_id=::chat_id  order by create_datetime limit ::limit offset ::offset ", type = SQLOperType.QUERY)
        @InjectSQLDescribe("MEDCAT_DETAIL_QUERY_OFFSET")
        public static final String QUERY_OFFSET = "MEDCAT_DETAIL_QUERY_OFFSET";

        /**
         * Counts rows from the given seq_nbr upward; with seq_nbrs 5 to 9 and seq_nbr 7 the result
         * is 3. QUERY_MARK_DETAIL returns those same rows.
         */
        @InjectSQL(sql = "select count(*) count from c_conversation_detail_" + SERV + " where chat_id=::chat_id and seq_nbr>=::seq_nbr ", type = SQLOperType.QUERY)
        @InjectSQLDescribe("MEDCAT_DETAIL_QUERY_OFFSET_SEQ_COUNT")
        public static final String QUERY_OFFSET_SEQ_COUNT = "MEDCAT_DETAIL_QUERY_OFFSET_SEQ_COUNT";

        /**
         * Same text as QUERY, registered under a key of its own.
         */
        @InjectSQL(sql = "select * from c_conversation_detail_" + SERV + "  where chat_id=::chat_id", type = SQLOperType.QUERY)
        @InjectSQLDescribe("MEDCAT_DETAIL_QUERY_GROUP_BY_CHATID")
        public static final String QUERY_CHATID = "MEDCAT_DETAIL_QUERY_GROUP_BY_CHATID";

        /**
         * Reads a chat's rows from the tmp detail table that INSERT_OR_UPDATE_TMP fills.
         */
        @InjectSQL(sql = "select * from c_conversation_detail_tmp_" + SERV + "  where chat_id=::chat_id", type = SQLOperType.QUERY)
        @InjectSQLDescribe("MEDCAT_DETAIL_QUERY_GROUP_BY_CHATID_TMP")
        public static final String QUERY_CHATID_TMP = "MEDCAT_DETAIL_QUERY_GROUP_BY_CHATID_TMP";

        /**
         * Row count of one chat; same text as QUERY_ALL.
         */
        @InjectSQL(sql = "select count(*) count from c_conversation_detail_" + SERV + " where chat_id=::chat_id", type = SQLOperType.QUERY)
        @InjectSQLDescribe("MEDCAT_DETAIL_QUERY_COUNT")
        public static final String QUERY_COUNT = "MEDCAT_DETAIL_QUERY_COUNT";

        /**
         * The chat's row with the highest seq_nbr, or no row if the chat has none.
         */
        @InjectSQL(sql = "select * from c_conversation_detail_" + SERV + " where chat_id=::chat_id order by seq_nbr desc limit 1", type = SQLOperType.QUERY)
        @InjectSQLDescribe("MEDCAT_DETAIL_QUERY_LAST_MESSAGE")
        public static final String QUERY_LAST_MESSAGE = "MEDCAT_DETAIL_QUERY_LAST_MESSAGE";

        /**
         * Rows of a chat from the given seq_nbr upward, unordered; QUERY_OFFSET_SEQ_COUNT gives
         * their number.
         */
        @InjectSQL(sql = "select * from c_conversation_detail_" + SERV + " where chat_id=::chat_id and seq_nbr>=::seq_nbr", type = SQLOperType.QUERY)
        @InjectSQLDescribe("QUERY_MARK_DETAIL")
        public static final String QUERY_MARK_DETAIL = "QUERY_MARK_DETAIL";

        /**
         * Matches the content column with no escape character, so % and _ in the bound value act
         * as wildcards; the friend join only supplies serv_name.
         */
        @InjectSQL(sql = "select a.*,b.serv_icon,c.serv_name from c_conversation_detail_" + SERV + " a " +
                "left join p_serv_icon b on a.serv_id=b.serv_id " +
                "left join f_friend_" + SERV + " c on a.serv_id=c.serv_id " +
                "where a.chat_id=::chat_id and a.content like ::content ", type = SQLOperType.QUERY)
        @InjectSQLDescribe("MEDCAT_DETAIL_QUERY_SEARCH")
        public static final String QUERY_SEARCH = "MEDCAT_DETAIL_QUERY_SEARCH";

        /**
         * One sender's messages in a chat, highest seq_nbr first, paged by limit and offset.
         */
        @InjectSQL(sql = "select a.*,b.serv_icon,c.serv_name from c_conversation_detail_" + SERV + " a " +
                "left join p_serv_icon b on a.serv_id=b.serv_id " +
                "left join f_friend_" + SERV + " c on a.serv_id=c.serv_id " +
                "where a.chat_id=::chat_id and a.serv_id=::serv_id order by a.seq_nbr desc limit ::limit offset ::offset ", type = SQLOperType.QUERY)
        @InjectSQLDescribe("MEDCAT_DETAIL_QUERY_TEAM_RECORD")
        public static final String QUERY_TEAM_RECORD = "MEDCAT_DETAIL_QUERY_TEAM_RECORD";

        /**
         * Looks up rows by chat plus message_id, the same condition DELETE_FOR_REVOKE deletes by.
         */
        @InjectSQL(sql = "select * from c_conversation_detail_" + SERV + " where  chat_id=::chat_id and message_id=::message_id", type = SQLOperType.QUERY)
        @InjectSQLDescribe("QUERY_SINGLE_FOR_MESSAGEID")
        public static final String QUERY_SINGLE_FOR_MESSAGEID = "QUERY_SINGLE_FOR_MESSAGEID";

        /**
         * Image and video rows of a chat in create_datetime order; message_type must equal one of
         * the two upper-case strings exactly.
         */
        @InjectSQL(sql = "select * from c_conversation_detail_" + SERV + " where chat_id=::chat_id and message_type in ('IMAGE','VIDEO')  order by create_datetime", type = SQLOperType.QUERY)
        @InjectSQLDescribe("QUERY_ALL_IMAGE_VIDEO")
        public static final String QUERY_ALL_IMAGE_VIDEO = "QUERY_ALL_IMAGE_VIDEO";

    }

    /*
     * 通知消息
     */
    public static final class NOTIFICATION_MESSAGE {

        /**
         * Same delete as MEDCHAT.DELETE on the shared detail table, registered under a
         * notification key.
         */
        @InjectSQL(sql = "delete from c_conversation_detail_" + SERV + " where seq_nbr=::seq_nbr ", type = SQLOperType.DELETE)
        @InjectSQLDescribe("NOTIFICATION_MESSAGE_DELETE")
        public static final String NOTIFICATION_MESSAGE_DELETE = "NOTIFICATION_MESSAGE_DELETE";

        /**
         * One message type of a chat, paged by limit and offset. There is no order by, so which
         * rows form a page follows SQLite's scan order.
         */
        @InjectSQL(sql = "select * from c_conversation_detail_" + SERV + "  where chat_id=::chat_id and message_type=::message_type limit ::limit offset ::offset", type = SQLOperType.QUERY)
        @InjectSQLDescribe("NOTIFICATION_MESSAGE_QUERY")
        public static final String NOTIFICATION_MESSAGE_QUERY = "NOTIFICATION_MESSAGE_QUERY";

        /**
         * Row count under the same chat and type filter as NOTIFICATION_MESSAGE_QUERY; with 45
         * rows and limit 20, offsets 0, 20 and 40 cover them all.
         */
        @InjectSQL(sql = "select count(*) count from c_conversation_detail_" + SERV + " where chat_id=::chat_id and message_type=::message_type", type = SQLOperType.QUERY)
        @InjectSQLDescribe("NOTIFICATION_MESSAGE_COUNT")
        public static final String NOTIFICATION_MESSAGE_COUNT = "NOTIFICATION_MESSAGE_COUNT";
    }

    /*
     * 会话列表
     */
    public static final class COMMUNICATION {

        /**
         * Replace with nine positional values in table column order. When chat_id conflicts on a
         * unique key, the old row is deleted and every column, including the unread count and the
         * top fields, takes the bound values.
         */
        @InjectSQL(sql = "replace into c_conversation_" + SERV + " values(::chat_id,::chat_type,::chat_name,::chat_last_msg,::chat_datetime,::chat_unread_msg_count,::is_disturb,::is_top,::top_datetime)", type = SQLOperType.INSERT)
        @InjectSQLDescribe("COMMUNICATION_INSERT_OR_UPDATE")
        public static final String INSERT_OR_UPDATE = "COMMUNICATION_INSERT_OR_UPDATE";

        /**
         * The same replace, aimed at the tmp conversation table.
         */
        @InjectSQL(sql = "replace into c_conversation_tmp_" + SERV + " values(::chat_id,::chat_type,::chat_name,::chat_last_msg,::chat_datetime,::chat_unread_msg_count,::is_disturb,::is_top,::top_datetime)", type = SQLOperType.INSERT)
        @InjectSQLDescribe("COMMUNICATION_INSERT_OR_UPDATE_TMP")
        public static final String INSERT_OR_UPDATE_TMP = "COMMUNICATION_INSERT_OR_UPDATE_TMP";

        /**
         * Statement text identical to INSERT_OR_UPDATE, writing to the main table under its own
         * key.
         */
        @InjectSQL(sql = "replace into c_conversation_" + SERV + " values(::chat_id,::chat_type,::chat_name,::chat_last_msg,::chat_datetime,::chat_unread_msg_count,::is_disturb,::is_top,::top_datetime)", type = SQLOperType.INSERT)
        @InjectSQLDescribe("INSERT_OR_UPDATE_FROM_TEMP")
        public static final String INSERT_OR_UPDATE_FROM_TEMP = "INSERT_OR_UPDATE_FROM_TEMP";

        /**
         * Changes only chat_last_msg; the leading space in the text has no effect on the SQL.
         */
        @InjectSQL(sql = " update c_conversation_" + SERV + " set chat_last_msg=::chat_last_msg where chat_id=::chat_id", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("COMMUNICATION_UPDATE_LAST_MSG")
        public static final String UPDATE_LAST_MSG = "COMMUNICATION_UPDATE_LAST_MSG";

        /**
         * Sets the unread count to the bound value instead of adding to it, so the caller supplies
         * the new total.
         */
        @InjectSQL(sql = "update c_conversation_" + SERV + " set chat_unread_msg_count=::chat_unread_msg_count where chat_id=::chat_id", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("COMMUNICATION_UPDATE_MSG_COUNT")
        public static final String UPDATE_GROUP_MSG_COUNT = "COMMUNICATION_UPDATE_MSG_COUNT";

        /**
         * Changes only the chat_name stored with the conversation; the team table keeps its own
         * name.
         */
        @InjectSQL(sql = "update c_conversation_" + SERV + " set chat_name=::chat_name where chat_id=::chat_id", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("COMMUNICATION_UPDATE_GROUP_NAME")
        public static final String UPDATE_GROUP_NAME = "COMMUNICATION_UPDATE_GROUP_NAME";

        /**
         * Sets is_top and is_disturb but not top_datetime, so the row keeps its old top_datetime
         * in the list order.
         */
        @InjectSQL(sql = "update c_conversation_" + SERV + " set is_top=::is_top,is_disturb=::is_disturb where chat_id=::chat_id", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("UPDATE_GROUP_TOP_DISTURB")
        public static final String UPDATE_GROUP_TOP_DISTURB = "UPDATE_GROUP_TOP_DISTURB";

        /**
         * Changes only is_disturb.
         */
        @InjectSQL(sql = "update c_conversation_" + SERV + " set is_disturb=::is_disturb where chat_id=::chat_id", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("COMMUNICATION_UPDATE_DISTURB")
        public static final String UPDATE_GROUP_DISTURB = "COMMUNICATION_UPDATE_DISTURB";

        /**
         * Sets is_top and top_datetime together, the two leading keys of the list order.
         */
        @InjectSQL(sql = "update c_conversation_" + SERV + " set is_top=::is_top,top_datetime=::top_datetime where chat_id=::chat_id", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("COMMUNICATION_UPDATE_TOP")
        public static final String UPDATE_GROUP_TOP = "COMMUNICATION_UPDATE_TOP";

        /**
         * Deletes one conversation; 'is' lets a null chat_id remove a row whose chat_id is null.
         */
        @InjectSQL(sql = "delete from c_conversation_" + SERV + " where chat_id is ::chat_id", type = SQLOperType.DELETE)
        @InjectSQLDescribe("COMMUNICATION_DELETE")
        public static final String DELETE = "COMMUNICATION_DELETE";

        /**
         * Full list ordered by is_top descending, then top_datetime descending, then chat_datetime
         * descending. Among rows with equal is_top, the later top_datetime comes first, and rows
         * tied there fall back to the latest chat_datetime. 'where 1=1' filters nothing.
         */
        @InjectSQL(sql = "select a.*,b.serv_icon,c.chat_team_icon from " +
                "c_conversation_" + SERV + " a " +
                "left join p_serv_icon b on a.chat_id=b.serv_id " +
                "left join t_chat_team_" + SERV + " c on a.chat_id=c.chat_team_id " +
                "where 1=1 " +
                "order by is_top desc,top_datetime desc,chat_datetime desc", type = SQLOperType.QUERY)
        @InjectSQLDescribe("COMMUNICATION_QUERY_ALL")
        public static final String QUERY_ALL = "COMMUNICATION_QUERY_ALL";

        /**
         * Same list read from the tmp conversation table, still joining icons and team icons from
         * the main tables.
         */
        @InjectSQL(sql = "select a.*,b.serv_icon,c.chat_team_icon from " +
                "c_conversation_tmp_" + SERV + " a " +
                "left join p_serv_icon b on a.chat_id=b.serv_id " +
                "left join t_chat_team_" + SERV + " c on a.chat_id=c.chat_team_id " +
                "where 1=1 " +
                "order by is_top desc,top_datetime desc,chat_datetime desc", type = SQLOperType.QUERY)
        @InjectSQLDescribe("COMMUNICATION_QUERY_ALL_TMP")
        public static final String QUERY_ALL_TMP = "COMMUNICATION_QUERY_ALL_TMP";

        /**
         * Ordinary chats only: excludes six system chat types. A null chat_type is excluded too,
         * because not in yields null for it.
         */
        @InjectSQL(sql = "select a.*,b.serv_icon,c.chat_team_icon from " +
                "c_conversation_" + SERV + " a " +
                "left join p_serv_icon b on a.chat_id=b.serv_id " +
                "left join t_chat_team_" + SERV + " c on a.chat_id=c.chat_team_id " +
                "where a.chat_type not in( 'NOTIFY','ORGANIZATION','SUBSCRIPTION','NOTICE','SERVICE','NOTIFY_REMIND') " +
                "order by is_top desc,top_datetime desc,chat_datetime desc", type = SQLOperType.QUERY)
        @InjectSQLDescribe("QUERY_ALL_CHAT")
        public static final String QUERY_ALL_CHAT = "QUERY_ALL_CHAT";

        /**
         * Same filter as QUERY_ALL_CHAT, but selects only the conversation columns and sets no
         * order; the joins add no columns.
         */
        @InjectSQL(sql = "select a.* from " +
                "c_conversation_" + SERV + " a " +
                "left join p_serv_icon b on a.chat_id=b.serv_id " +
                "left join t_chat_team_" + SERV + " c on a.chat_id=c.chat_team_id " +
                "where a.chat_type not in('NOTIFY', 'ORGANIZATION','SUBSCRIPTION','NOTICE','SERVICE','NOTIFY_REMIND')", type = SQLOperType.QUERY)
        @InjectSQLDescribe("QUERY_ALL_CHAT_ID")
        public static final String QUERY_ALL_CHAT_ID = "QUERY_ALL_CHAT_ID";

        /**
         * One conversation by null-safe id match.
         */
        @InjectSQL(sql = "select * from c_conversation_" + SERV + " where chat_id is ::chat_id", type = SQLOperType.QUERY)
        @InjectSQLDescribe("COMMUNICATION_QUERY_ONE")
        public static final String QUERY_ONE = "COMMUNICATION_QUERY_ONE";

        /**
         * One conversation by type and id, both compared null-safely.
         */
        @InjectSQL(sql = "select * from c_conversation_" + SERV + " where chat_type is ::chat_type and chat_id is ::chat_id", type = SQLOperType.QUERY)
        @InjectSQLDescribe("QUERY_NOTICE")
        public static final String QUERY_NOTICE = "QUERY_NOTICE";

        /**
         * Rows of one chat from the tmp table, latest chat_datetime first.
         */
        @InjectSQL(sql = "select * from c_conversation_tmp_" + SERV + " where chat_id is ::chat_id order by chat_datetime desc", type = SQLOperType.QUERY)
        @InjectSQLDescribe("COMMUNICATION_QUERY_ONE_TMP")
        public static final String QUERY_ONE_TMP = "COMMUNICATION_QUERY_ONE_TMP";

        /**
         * On top of the type filter, which here also excludes 'SERV', a conversation needs a team
         * row whose kicked_status is not '1'. A chat with no team row gives a null kicked_status
         * and is dropped as well, so the left join acts as an inner join.
         */
        @InjectSQL(sql = "select a.* from c_conversation_" + SERV + " a " +
                "left join t_chat_team_" + SERV + " c on a.chat_id=c.chat_team_id " +
                "where a.chat_type not in('NOTIFY','SERV', 'ORGANIZATION','SUBSCRIPTION','NOTICE','SERVICE','NOTIFY_REMIND') " +
                "and c.kicked_status != '1'", type = SQLOperType.QUERY)
        @InjectSQLDescribe("QUERY_ALL_GROUP_CHAT_ID")
        public static final String QUERY_ALL_GROUP_CHAT_ID = "QUERY_ALL_GROUP_CHAT_ID";
    }

    /*
     * 朋友申请
     */
    public static final class FRIEND_APPLY {
        /**
         * Replace with four positional values; when serv_id is a unique key, a new application
         * from a stored serv_id replaces the old one.
         */
        @InjectSQL(sql = "replace into f_friend_apply_" + SERV + " values(::serv_id,::serv_name,::apply_note,::status)", type = SQLOperType.INSERT)
        @InjectSQLDescribe("FRIEND_APPLY_INSERT_OR_UPDATE")
        public static final String INSERT_OR_UPDATE = "FRIEND_APPLY_INSERT_OR_UPDATE";

        /**
         * Changes only the status of one application, using '=', so a null serv_id matches
         * nothing.
         */
        @InjectSQL(sql = "update f_friend_apply_" + SERV + " set status=::status where serv_id=::serv_id", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("FRIEND_APPLY_UPDATE")
        public static final String UPDATE = "FRIEND_APPLY_UPDATE";

        /**
         * Deletes one application by null-safe serv_id match.
         */
        @InjectSQL(sql = "delete from f_friend_apply_" + SERV + " where serv_id is ::serv_id", type = SQLOperType.DELETE)
        @InjectSQLDescribe("FRIEND_APPLY_DELETE")
        public static final String DELETE = "FRIEND_APPLY_DELETE";

        /**
         * Every application, highest rowid first, with icons. A replaced application is deleted
         * and inserted again, so it can receive a new rowid and move to the top.
         */
        @InjectSQL(sql = "select a.rowid,a.*,b.serv_icon from f_friend_apply_" + SERV + " a left join p_serv_icon b on a.serv_id=b.serv_id order by a.rowid desc", type = SQLOperType.QUERY)
        @InjectSQLDescribe("FRIEND_APPLY_QUERY_ALL")
        public static final String QUERY_ALL = "FRIEND_APPLY_QUERY_ALL";

        /**
         * One application by null-safe serv_id.
         */
        @InjectSQL(sql = "select * from f_friend_apply_" + SERV + " where serv_id is ::serv_id", type = SQLOperType.QUERY)
        @InjectSQLDescribe("FRIEND_APPLY_QUERY_SERV_ID")
        public static final String QUERY_SERV_ID = "FRIEND_APPLY_QUERY_SERV_ID";
    }

    /*
     * 文章封面
     */
    public static final class ARTICLE_COVER {
        /**
         * Has no SERV token, so the cover table is shared; the comment-message queries join it by
         * article_id.
         */
        @InjectSQL(sql = "replace into p_article_cover(article_id,cover_url) values(::article_id,::cover_url)", type = SQLOperType.INSERT)
        @InjectSQLDescribe("ARTICLE_COVER_INSERT_OR_UPDATE")
        public static final String INSERT_OR_UPDATE = "ARTICLE_COVER_INSERT_OR_UPDATE";
    }

    /*
     * 头像
     */
    public static final class SERV_ICON {
        /**
         * Shared icon table without the token. Replace keeps one icon per serv_id when serv_id is
         * a unique key; otherwise the many joins on serv_id would repeat rows.
         */
        @InjectSQL(sql = "replace into p_serv_icon(serv_id,serv_icon) values(::serv_id,::serv_icon)", type = SQLOperType.INSERT)
        @InjectSQLDescribe("SERV_ICON_INSERT_OR_UPDATE")
        public static final String INSERT_OR_UPDATE = "SERV_ICON_INSERT_OR_UPDATE";

        /**
         * The icon row of one serv_id.
         */
        @InjectSQL(sql = "select * from p_serv_icon where serv_id=::serv_id", type = SQLOperType.QUERY)
        @InjectSQLDescribe("SERV_ICON_QUERY")
        public static final String QUERY = "SERV_ICON_QUERY";

        /**
         * Every stored icon.
         */
        @InjectSQL(sql = "select * from p_serv_icon", type = SQLOperType.QUERY)
        @InjectSQLDescribe("SERV_ICON_QUERY_ALL")
        public static final String QUERY_ALL = "SERV_ICON_QUERY_ALL";
    }

    /*
     * 好友
     */
    public static final class FRIEND {
        /**
         * Replace with seven positional values ending in initial; several queries in this class
         * read serv_name from this table.
         */
        @InjectSQL(sql = "replace into f_friend_" + SERV + " values(::serv_id,::serv_name,::is_sworn_follower,::is_disturb,::is_top,::is_delete,::initial)", type = SQLOperType.INSERT)
        @InjectSQLDescribe("FRIEND_INSERT_OR_UPDATE")
        public static final String INSERT_OR_UPDATE = "FRIEND_INSERT_OR_UPDATE";

        /**
         * The same values as a plain insert, so an existing serv_id is not overwritten; emptying
         * the table with DELETE_ALL first avoids such conflicts.
         */
        @InjectSQL(sql = "insert into f_friend_" + SERV + " values(::serv_id,::serv_name,::is_sworn_follower,::is_disturb,::is_top,::is_delete,::initial)", type = SQLOperType.INSERT)
        @InjectSQLDescribe("FRIEND_INSERT_ALL")
        public static final String INSERT_ALL = "FRIEND_INSERT_ALL";

        /**
         * Hard delete of one friend; FRIEND_UPDATE_DELETE only sets the is_delete flag.
         */
        @InjectSQL(sql = "delete from f_friend_" + SERV + " where serv_id is ::serv_id", type = SQLOperType.DELETE)
        @InjectSQLDescribe("FRIEND_DELETE")
        public static final String DELETE_FRIEND = "FRIEND_DELETE";

        /**
         * Empties the friend table; queries that join it for serv_name then return null names.
         */
        @InjectSQL(sql = "delete from f_friend_" + SERV + "", type = SQLOperType.DELETE)
        @InjectSQLDescribe("FRIEND_DELETE_ALL")
        public static final String DELETE_ALL = "FRIEND_DELETE_ALL";

        /**
         * Sets both flags in one statement.
         */
        @InjectSQL(sql = "update f_friend_" + SERV + " set is_disturb=::is_disturb,is_top=::is_top where serv_id is ::serv_id", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("FRIEND_UPDATE_TOP_DISTURB")
        public static final String FRIEND_UPDATE_TOP_DISTURB = "FRIEND_UPDATE_TOP_DISTURB";

        /**
         * Changes only is_disturb.
         */
        @InjectSQL(sql = "update f_friend_" + SERV + " set is_disturb=::is_disturb where serv_id is ::serv_id", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("FRIEND_UPDATE_DISTURB")
        public static final String FRIEND_UPDATE_DISTURB = "FRIEND_UPDATE_DISTURB";

        /**
         * Changes only is_top.
         */
        @InjectSQL(sql = "update f_friend_" + SERV + " set is_top=::is_top where serv_id is ::serv_id", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("FRIEND_UPDATE_TOP")
        public static final String FRIEND_UPDATE_TOP = "FRIEND_UPDATE_TOP";

        /**
         * Soft delete: writes is_delete and keeps the row, so the name joins still find it.
         */
        @InjectSQL(sql = "update f_friend_" + SERV + " set is_delete=::is_delete where serv_id is ::serv_id", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("FRIEND_UPDATE_DELETE")
        public static final String FRIEND_UPDATE_DELETE = "FRIEND_UPDATE_DELETE";

        /**
         * One friend with icon; because of '=', a null serv_id returns nothing.
         */
        @InjectSQL(sql = "select f.*,p.serv_icon from f_friend_" + SERV + " as f " +
                "left join p_serv_icon as p on f.serv_id=p.serv_id where f.serv_id=::serv_id", type = SQLOperType.QUERY)
        @InjectSQLDescribe("FRIEND_QUERY_SINGLE_RECORD")
        public static final String QUERY_SINGLE_RECORD = "FRIEND_QUERY_SINGLE_RECORD";

        /**
         * Selects only friend columns, so the icon join adds nothing to the result.
         */
        @InjectSQL(sql = "select a.* from f_friend_" + SERV + " a " +
                "left join p_serv_icon b on a.serv_id=b.serv_id", type = SQLOperType.QUERY)
        @InjectSQLDescribe("FRIEND_QUERY_ALL")
        public static final String QUERY_ALL = "FRIEND_QUERY_ALL";

    }

    /*
     * 频道
     */
    public static final class CHANNEL {
        /**
         * Plain insert with five positional values in column order; together with DELETE_ALL the
         * whole channel list can be written again.
         */
        @InjectSQL(sql = "insert into a_channel_" + SERV + " values(::channel_id,::channel_name,::channel_type,::is_default,::is_have_journal)", type = SQLOperType.INSERT)
        @InjectSQLDescribe("CHANNEL_INSERT_ALL")
        public static final String INSERT_ALL = "CHANNEL_INSERT_ALL";

        /**
         * Empties the channel table.
         */
        @InjectSQL(sql = "delete from a_channel_" + SERV + "", type = SQLOperType.DELETE)
        @InjectSQLDescribe("CHANNEL_DELETE_ALL")
        public static final String DELETE_ALL = "CHANNEL_DELETE_ALL";

        /**
         * Every channel, in no set order.
         */
        @InjectSQL(sql = "select * from a_channel_" + SERV + "", type = SQLOperType.QUERY)
        @InjectSQLDescribe("CHANNEL_QUERY_ALL")
        public static final String QUERY_ALL = "CHANNEL_QUERY_ALL";
    }

    /*
     * 案例上传
     */
    public static final class CaseUpload {
        /**
         * Plain insert with three positional values: case_id, case_info, upload_state.
         */
        @InjectSQL(sql = "insert into t_ysb_case_upload_" + SERV + " values(::case_id,::case_info,::upload_state)", type = SQLOperType.INSERT)
        @InjectSQLDescribe("CASE_UPLOAD_INSERT")
        public static final String INSERT_CASE = "CASE_UPLOAD_INSERT";

        /**
         * Removes one case by null-safe case_id match.
         */
        @InjectSQL(sql = "delete from t_ysb_case_upload_" + SERV + " where case_id is ::case_id", type = SQLOperType.DELETE)
        @InjectSQLDescribe("CASE_UPLOAD_DELETE")
        public static final String DELETE_CASE = "CASE_UPLOAD_DELETE";

        /**
         * Removes every case.
         */
        @InjectSQL(sql = "delete from t_ysb_case_upload_" + SERV + "", type = SQLOperType.DELETE)
        @InjectSQLDescribe("CASE_UPLOAD_DELETE_ALL")
        public static final String DELETE_ALL = "CASE_UPLOAD_DELETE_ALL";

        /**
         * Every stored case with its upload_state, unordered.
         */
        @InjectSQL(sql = "select * from t_ysb_case_upload_" + SERV + "", type = SQLOperType.QUERY)
        @InjectSQLDescribe("CASE_UPLOAD_QUERY_ALL")
        public static final String QUERY_ALL = "CASE_UPLOAD_QUERY_ALL";

        /**
         * Changes only the upload_state of one case.
         */
        @InjectSQL(sql = "update t_ysb_case_upload_" + SERV + " set upload_state=::upload_state where case_id is ::case_id", type = SQLOperType.UPDATE)
        @InjectSQLDescribe("CASE_UPLOAD_UPDATE")
        public static final String CASE_UPLOAD_UPDATE = "CASE_UPLOAD_UPDATE";
    }
}
