/*
 * Database-entity holder whose three string fields are tied to the columns article_id,
 * auditor_serv_id and content; its companion constraint class fills and reads exactly these
 * fields.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.annotation.inject.database.InjectDatabaseColumn;
import com.elrivia.framework.annotation.mark.database.MarkDatabaseEntity;

@MarkDatabaseEntity
public class ArticleComprehensiveVo {
    @InjectDatabaseColumn("article_id")
    public String articleId;

    @InjectDatabaseColumn("auditor_serv_id")
    public String auditorServId;

    @InjectDatabaseColumn("content")
    public String content;
}
