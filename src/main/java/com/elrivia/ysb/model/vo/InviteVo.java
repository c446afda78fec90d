/*
 * Groups the data for one invite: recipient mobile and name, operation type, service id, and the
 * target's extId. It also carries optional sharing title, content and icon.
 */
package com.elrivia.ysb.model.vo;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;

public class InviteVo {
    public String mobile;
    public String operType;
    public String servId;
    public String inviteName;
    @Nullable
    public Bitmap shareRightIcon;
    public String wechatTitle;
    public String wechatContent;
    public String extId;

    /**
     * Leaves every field null so callers can fill them one by one.
     */
    public InviteVo() {

    }

    /**
     * @param operType 0-短信；4-微信；17-链接
     * @param extId    课程：eduId,活动：themeId,文章:articleId,投票：voteId
     */
    public InviteVo(String inviteName, String mobile, String servId, String operType, String extId, String wechatTitle, String wechatContent) {
        // shareRightIcon is not a parameter here, so it stays null after this constructor.
        this.mobile = mobile;
        this.operType = operType;
        this.servId = servId;
        this.inviteName = inviteName;
        this.extId = extId;
        this.wechatTitle = wechatTitle;
        this.wechatContent = wechatContent;
    }


}
