/*
 * Holds four public String fields, chatTeamId, chatTeamName, chatTeamIcon and chatTeamType, with
 * no behaviour and no constructor.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class ChatTeamInfo implements Serializable {
    /**
     * 服务包id    用服务id去对比
     */
    public String chatTeamId;
    /**
     * 服务包名字
     */
    public String chatTeamName;
    /**
     * 服务头像
     */
    public String chatTeamIcon;


    /**
     * 群聊类型
     */
    public String chatTeamType;
}
