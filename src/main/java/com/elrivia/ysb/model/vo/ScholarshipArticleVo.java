/*
 * Serializable article package payload: message and sender info, show reason and type text, paid
 * fee, article id and title, and an isDisturb boolean.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * describe：悦学包vo  ——  文章
 */
public class ScholarshipArticleVo implements Serializable {
    public MessageInfo messageInfo;
    public SenderInfo senderInfo;
    public String showReason;
    public String showTypeDesc;
    public String paidFee;
    public String articleId;
    public String articleTitle;
    public boolean isDisturb;
}
