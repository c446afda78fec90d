/*
 * Holds one article's cover image link, keyed by article id. The annotation values must stay
 * identical to the case labels in ArticleCoverEntity$project$component, which reads and writes
 * these fields.
 */
package com.elrivia.ysb.model.entity;

import com.elrivia.framework.annotation.inject.database.InjectDatabaseColumn;
import com.elrivia.framework.annotation.mark.database.MarkDatabaseEntity;

@MarkDatabaseEntity
public class ArticleCoverEntity {
    @InjectDatabaseColumn("article_id")
    public String articleId;
    @InjectDatabaseColumn("cover_url")
    public String coverUrl;

    public ArticleCoverEntity(String articleId, String coverUrl) {
        this.articleId = articleId;
        this.coverUrl = coverUrl;
    }
}
