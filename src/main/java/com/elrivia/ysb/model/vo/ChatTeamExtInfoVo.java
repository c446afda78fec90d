/*
 * Holds a group chat's extra settings as public fields with no constructor or logic: seven Strings
 * and eight booleans. The booleans have no initializer, so each starts false until assigned.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class ChatTeamExtInfoVo implements Serializable{
    //群公告
    public String chatTeamNotice;
    //群公告展示URL
    public String noticeUrl;
    //群公告生效范围
    public boolean isEffect;
    //如何加入群聊
    public boolean isAllowJoin;
    //成员是否可邀请
    public boolean isAllowInvite;
    //成员是否可以退群
    public boolean isAllowExit;
    //班级id，年级id（用于创建班级，年级通知）
    public String eduId;
    //医院
    public String hospitalName;
    //科室
    public String departmentName;
    //编辑部
    public String editorialName;
    //当前选中群id(用于多群通知全体成员)
    public String currentChatTeamId;
    //群聊成员是否可添加非通信录成员
    public boolean isAddressBook;
    //是否为当前群
    public boolean isCurrent;
    //群聊是否可添加群成员
    public boolean isAllowAddMember;
    //群聊是否可删除群成员
    public boolean isAllowDeleteMember;

}
