/*
 * Carries one followed feed entry as plain data: its text and type, the posting service's name and
 * icon, its creation time as text, a flag for whether it should be expanded, and the lists of
 * likers and comments. All fields are public, so callers may use either the fields or the accessor
 * pairs; isHaveQuestion has no accessors and is reached through its field.
 */
package com.elrivia.ysb.model.vo;

import java.util.List;

public class AttentionQuestionInfoVo {
    //动态ID
    public String servZoneId;
    //文章类型
    public String type;
    //文本内容
    public String content;
    //服务主ID
    public String servId;
    public String servName;
    public String servIcon;
    public String createDatetime;
    //是否需要展开合并
    public boolean isSpread;
    //点赞人列表
    public List<ArticleLikeVo> spreadArr;
    //评论列表
    public List<ArticleCommentVo> commentArr;
    //是否有问题
    public boolean isHaveQuestion;

    public String getServZoneId() {
        return servZoneId;
    }

    public void setServZoneId(String servZoneId) {
        this.servZoneId = servZoneId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getServId() {
        return servId;
    }

    public void setServId(String servId) {
        this.servId = servId;
    }

    public String getServName() {
        return servName;
    }

    public void setServName(String servName) {
        this.servName = servName;
    }

    public String getServIcon() {
        return servIcon;
    }

    public void setServIcon(String servIcon) {
        this.servIcon = servIcon;
    }

    public String getCreateDatetime() {
        return createDatetime;
    }

    public void setCreateDatetime(String createDatetime) {
        this.createDatetime = createDatetime;
    }

    /**
     * The boolean accessors follow the isX/setX bean form, so isSpread() and setSpread(...) both
     * work on the field isSpread.
     */
    public boolean isSpread() {
        return isSpread;
    }

    public void setSpread(boolean spread) {
        isSpread = spread;
    }

    /**
     * Both list getters hand back the stored list itself, so changes a caller makes to it show up
     * in this object.
     */
    public List<ArticleLikeVo> getSpreadArr() {
        return spreadArr;
    }

    public void setSpreadArr(List<ArticleLikeVo> spreadArr) {
        this.spreadArr = spreadArr;
    }

    public List<ArticleCommentVo> getCommentArr() {
        return commentArr;
    }

    public void setCommentArr(List<ArticleCommentVo> commentArr) {
        this.commentArr = commentArr;
    }
}
