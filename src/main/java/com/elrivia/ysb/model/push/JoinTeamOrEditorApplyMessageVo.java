package com.elrivia.ysb.model.push;

import java.io.Serializable;

public class JoinTeamOrEditorApplyMessageVo implements Serializable {
    public String content;
    public String chatIcon;
    public String chatId;
    public String chatName;
    public String chatType;
    public String hospitalName;
    public String servIcon;
    public String servName;
    public String applyId;

    public String getApplyId() {
        return applyId;
    }
}
