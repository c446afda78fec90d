/*
 * Summarises one article with its id, title, cover, the reporter's id, name and icon, and a note,
 * all strings with pass-through accessors. Serializable with no declared serialVersionUID, so
 * adding or removing a field changes the computed id, and older serialized forms stop loading.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class ArticlePackageInfoVo implements Serializable {
    public String articleId;
    public String articleTitle;
    public String coverUrl;
    /**
     * The reporter fields are set independently, so an id can be present without a name or icon.
     */
    public String reporterServId;
    public String reporterServName;
    public String reporterServIcon;
    /**
     * Stored as given, with no length or content checks.
     */
    public String note;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getReporterServId() {
        return reporterServId;
    }

    public void setReporterServId(String reporterServId) {
        this.reporterServId = reporterServId;
    }

    public String getReporterServName() {
        return reporterServName;
    }

    public void setReporterServName(String reporterServName) {
        this.reporterServName = reporterServName;
    }

    public String getReporterServIcon() {
        return reporterServIcon;
    }

    public void setReporterServIcon(String reporterServIcon) {
        this.reporterServIcon = reporterServIcon;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
