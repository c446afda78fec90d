/*
 * Holds one row of an article signature-application list: the article's id, cover and title, the
 * applicant's service account, and application and handling times as display strings. It also
 * carries a status code with its description, the recommendation reason and two appointment flags.
 * Fields are public, and accessors pass values through unchanged.
 */
package com.elrivia.ysb.model.vo;

/**
 * This class does not implement Serializable, so it cannot be written with Java object
 * serialization.
 */
public class ArticleAuditListVo {
    /**
     * 服务盟主申请署名名单列表
     */
    /*
     * 文章主键	string	文章主键
     */
    public String articleId;
    public String coverUrl;//文章封面，即推荐主图	string
    public String articleTitle;//文章标题	String
    public String reporterServId;//申请人服务号主键	string
    public String reporterServName;//申请人服务号名称	string
    public String reporterServIcon;//申请人服务号logo	string
    /**
     * When they follow the yyyy-MM-dd HH:mm pattern, these fixed-width, year-first times still
     * sort chronologically as text.
     */
    public String reportDatetimeDesc;//申请时间描述，	String yyyy-MM-dd HH:mm
    /**
     * The code is a String, so compare it with string equality such as "2".equals(status).
     * statusDesc is set separately and is not derived from it.
     */
    public String status;//	要文章状态（0：未处理	1：同意	2：驳回）
    public String statusDesc;//	要文章状态描述
    public String statusDatetimeDesc;//	处理时间描述，yyyy-MM-dd HH:mm
    public String recommendation;//	申请推荐理由	String
    /**
     * isShowGrantLogo and isCanGrant are independent flags; nothing here derives one from the
     * other or from status.
     */
    public boolean isShowGrantLogo;//	是否显示任命logo
    public boolean isCanGrant;//是否可以任命

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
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

    public String getReporterServIcon() {
        return reporterServIcon;
    }

    public void setReporterServIcon(String reporterServIcon) {
        this.reporterServIcon = reporterServIcon;
    }

    public String getReportDatetimeDesc() {
        return reportDatetimeDesc;
    }

    public void setReportDatetimeDesc(String reportDatetimeDesc) {
        this.reportDatetimeDesc = reportDatetimeDesc;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getStatusDatetimeDesc() {
        return statusDatetimeDesc;
    }

    public void setStatusDatetimeDesc(String statusDatetimeDesc) {
        this.statusDatetimeDesc = statusDatetimeDesc;
    }

    public String getRecommendation() {
        return recommendation;
    }

    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    /**
     * Bean tools see properties showGrantLogo and canGrant, while the public fields keep the is
     * prefix.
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

    public void setCanGrant(boolean canGrant) {
        isCanGrant = canGrant;
    }
}
