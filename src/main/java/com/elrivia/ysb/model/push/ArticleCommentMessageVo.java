/*
 * Database entity whose public fields each name their column in @InjectDatabaseColumn.
 * ArticleCommentMessageVo$project$component reads and writes these fields by those same names. No
 * field is an autoincrement key. The four boolean flags default to false and every String defaults
 * to null.
 */
package com.elrivia.ysb.model.push;

import com.elrivia.framework.annotation.inject.database.InjectDatabaseColumn;
import com.elrivia.framework.annotation.mark.database.MarkDatabaseEntity;

@MarkDatabaseEntity
public class ArticleCommentMessageVo {
    @InjectDatabaseColumn("message_id")
    public String messageId;
    @InjectDatabaseColumn("article_id")
    public String articleId;//文章id
    @InjectDatabaseColumn("article_title")
    public String articleTitle;//文章标题
    @InjectDatabaseColumn("cover_url")
    public String coverUrl;//文章封面地址
    @InjectDatabaseColumn("serv_id")
    public String servId;
    @InjectDatabaseColumn("serv_name")
    public String servName;
    @InjectDatabaseColumn("serv_icon")
    public String servIcon;

    @InjectDatabaseColumn("newspaper_title_desc")
    public String newspaperTitleDesc;
    @InjectDatabaseColumn("comment_type")
    public String commentType;
    @InjectDatabaseColumn("content")
    public String content;
    @InjectDatabaseColumn("comment_datetime")
    public String commentDatetime;//评论日期
    /**
     * Defaults to false, as do the three delete flags below, until a stored value is written in.
     */
    @InjectDatabaseColumn("is_read")
    public boolean isRead;//是否已读
    @InjectDatabaseColumn("is_comment_delete")
    public boolean isCommentDelete;
    @InjectDatabaseColumn("is_message_delete")
    public boolean isMessageDelete;
    @InjectDatabaseColumn("is_interaction_delete")
    public boolean isInteractionDelete;

}
