package com.elrivia.ysb.model.vo;

public class QueryTeamConfigInfoVo {
    public String chatTeamId;
    public String chatTeamName;
    public boolean isTop;//是否已置顶 false 否 true 是
    /**
     * This flag is a string code, not a boolean like isTop. Compare it against "0" or "-1" as
     * text.
     */
    public String disturbFlag;//免打扰(0:可用，-1:禁用)
    public String chatTeamType;//群聊类型:<span style="color: red;">暂定(0:固定群,1:临时群,2:部落群)</span>
    public boolean isMaster;//是否是群主
    public boolean isMember;//是否是群成员 false否 true是
    public ChatTeamExtInfoVo chatTeamExtInfo;//群配置
    public String chatTeamNameByEn;//群名英文名称
    public boolean isChatDefaultName;//是否使用群默认名称
    /**
     * An int, so it reads 0 when never set.
     */
    public int chatTeamMemberCount;//群成员数量
    public boolean isEffect;
    public String chatTeamIcon;
}
