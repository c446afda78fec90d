package com.elrivia.ysb.model.push;

import java.io.Serializable;

public class AuthPermissionMessageVo implements Serializable {
    public String chatIcon;
    public String chatId;
    public String chatName;
    public String chatType;
    public boolean isDisturb;
}
