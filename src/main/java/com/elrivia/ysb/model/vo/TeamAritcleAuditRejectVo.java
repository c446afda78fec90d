/*
 * Holds an article's id, title, cover URL and recommendation text, a disturb flag defaulting to
 * false, and nested SenderInfo and MessageInfo objects.
 */
package com.elrivia.ysb.model.vo;

public class TeamAritcleAuditRejectVo{

    /**
     * articleId
     * articleTitle
     * coverUrl
     * recommendation
     * isDisturb
     * senderInfo
     * messageInfo
     */
    public String articleId;
    public String articleTitle;
    public String coverUrl;
    public String recommendation;
    public boolean isDisturb;
    public SenderInfo senderInfo;
    public MessageInfo messageInfo;
}
