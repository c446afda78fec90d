/*
 * Holds one row of an article list as plain data: the article's identity and title, a score and
 * recommendation text, a cover image link, the reporter and auditor identities, display texts for
 * newspaper, publish time and team, and two grant flags. Every field is public and every accessor
 * only reads or writes its field with no checks, so null values pass through unchanged and field
 * access and accessor access are interchangeable.
 */
package com.elrivia.ysb.model.vo;

/*
 * 文献文章列表Vo
 */
public class TeamArticleListVo {
    public String articleId;
    /**
     * Score is stored as a string, so no numeric range is enforced, and any sorting or arithmetic
     * must parse it first.
     */
    public String score;
    public String recommendation;
    public String coverUrl;
    public String articleTitle;
    public String reporterServId;
    public String reporterServName;
    public String auditorServId;
    public String auditorServName;
    public String auditorServIcon;
    public String newspaperTitleDesc;
    public String pubDatetimeDesc;

    /**
     * Both boolean flags default to false when never set, because Java zero-initializes boolean
     * fields.
     */
    public boolean isShowGrantLogo;
    public boolean isCanGrant;
    public String teamDesc;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getAuditorServId() {
        return auditorServId;
    }

    public void setAuditorServId(String auditorServId) {
        this.auditorServId = auditorServId;
    }

    public String getAuditorServName() {
        return auditorServName;
    }

    public void setAuditorServName(String auditorServName) {
        this.auditorServName = auditorServName;
    }

    public String getAuditorServIcon() {
        return auditorServIcon;
    }

    public void setAuditorServIcon(String auditorServIcon) {
        this.auditorServIcon = auditorServIcon;
    }

    public String getNewspaperTitleDesc() {
        return newspaperTitleDesc;
    }

    public void setNewspaperTitleDesc(String newspaperTitleDesc) {
        this.newspaperTitleDesc = newspaperTitleDesc;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getRecommendation() {
        return recommendation;
    }

    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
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

    public String getTeamDesc() {
        return teamDesc;
    }

    public void setTeamDesc(String teamDesc) {
        this.teamDesc = teamDesc;
    }

    public String getPubDatetimeDesc() {
        return pubDatetimeDesc;
    }

    public void setPubDatetimeDesc(String pubDatetimeDesc) {
        this.pubDatetimeDesc = pubDatetimeDesc;
    }

    /**
     * The field and this method share the name isShowGrantLogo, which Java allows because fields
     * and methods live in separate namespaces; the setter drops the is prefix.
     */
    public boolean isShowGrantLogo() {
        return isShowGrantLogo;
    }

    public void setShowGrantLogo(boolean showGrantLogo) {
        isShowGrantLogo = showGrantLogo;
    }

    public boolean isCanGrant() {
        return isCanGrant;
    }

    /**
     * Writes the same field that isCanGrant reads; the parameter name lacks the is prefix, so no
     * this qualifier is needed.
     */
    public void setCanGrant(boolean canGrant) {
        isCanGrant = canGrant;
    }
}
