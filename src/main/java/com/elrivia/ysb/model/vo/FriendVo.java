/*
 * Serializable contact or chat entry that serves both as a stored database row and as a UI model.
 * The ten fields marked @InjectDatabaseColumn make up the row, which FriendVo$project$component
 * reads and writes; most other fields hold screen state such as refresh positions, badge counts
 * and selection. Four snake_case fields mirror chatTeamId, chatType, servId and servName, and
 * ios2Bean and bean2IOS copy values between the two sets.
 */
package com.elrivia.ysb.model.vo;

import android.support.annotation.DrawableRes;

import com.elrivia.framework.annotation.inject.database.InjectDatabaseColumn;
import com.elrivia.framework.annotation.mark.database.MarkDatabaseEntity;
import com.elrivia.framework.util.BeanUtil;

import java.io.Serializable;

/**
 * 朋友信息vo
 *
 */
@MarkDatabaseEntity
public class FriendVo implements Serializable {

    /**
     * These column names are the same strings that FriendVo$project$component switches on, so
     * renaming one needs the same change there.
     */
    @InjectDatabaseColumn("chat_team_id")
    public String chatTeamId;

    @InjectDatabaseColumn("serv_id")
    public String servId;

    @InjectDatabaseColumn("serv_name")
    public String servName;

    @InjectDatabaseColumn("serv_icon")
    public String servIcon;

    @InjectDatabaseColumn("chat_type")
    public String chatType;

    //应用角色绑定表Id
    public String relationType;
    public String countryId;
    //朋友所在的分组
    public String status;
    public String mobile;
    //用于标识从数据库出来的差异化界面
    public boolean isRecord;
    //群内人员修改头像时，用来刷新头像的position
    public int refreshPosition;
    //还原搜索状态时记录搜索时头像在首页刷新的position
    public int searchRefreshPosition;
    //在数据库表里的排序规则
    @InjectDatabaseColumn("initial")
    public String initial;
    //是否免打扰
    @InjectDatabaseColumn("is_disturb")
    public boolean isDisturb;
    public String userType;//普通医生 注册医生等等
    // 转让状态
    public String transStatus = "0";
    //是否是誓约随从
    @InjectDatabaseColumn("is_sworn_follower")
    public boolean isSwornFollower;
    /**
     * These snake_case twins of chatTeamId and chatType are not database columns, and they match
     * their camelCase twins only after ios2Bean or bean2IOS has been called.
     */
    public String chat_team_id;
    public String chat_type;
    public String inviteFlag;
    //是否已删除
    @InjectDatabaseColumn("is_delete")
    public boolean isDelete;
    //角标个数
    public int tipCount = 0;
    //角标图片
    public String tipIcon = "";
    //是否选择
    public String selected = "0";
    //是否有问题（扩展服务页过滤需求）
    public boolean isHaveQuestion;
    //转化规则
    public String serv_id;
    /**
     * serv_name pairs with servName in the same way that serv_id pairs with servId.
     */
    public String serv_name;
    //搜索时调位置,是否需要展示在联系人页面上(废除)
    public boolean isEffect;
    @DrawableRes
    public int drawableRes = 0;
    //来源状态
    public int type = 0;//0未赋值 1：直接赋值过来;
    //主申科室
    public String mainDesc;
    //是否展示在圈子
    public boolean isShowZone;
    //是否有圈子未读消息
    public boolean isZoneMessage;

    /**
     * Leaves the string fields null, except transStatus and selected, which start as "0", and
     * tipIcon, which starts as an empty string.
     */
    public FriendVo() {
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

    public String getChatType() {
        return chatType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public FriendVo(String servId) {
        this.servId = servId;
    }

    public FriendVo(String chatTeamId, String servId) {
        this.chatTeamId = chatTeamId;
        this.servId = servId;
    }

    /**
     * Sets only the id, name and icon; chatTeamId and chatType stay null.
     */
    public FriendVo(String servId, String servName, String servIcon) {
        this.servId = servId;
        this.servName = servName;
        this.servIcon = servIcon;
    }

    /**
     * Fills this new object from the given one through BeanUtil.beanCopy; how deep the copy goes
     * depends on that utility.
     */
    public FriendVo(FriendVo friendVo) {
        BeanUtil.beanCopy(friendVo, this);
    }

    /**
     * Maps a sender into a contact: chatId becomes servId, chatName becomes servName and chatIcon
     * becomes servIcon, while chatTeamId and chatType carry over as they are.
     */
    public FriendVo(SenderInfo senderInfo) {
        this.chatTeamId = senderInfo.chatTeamId;
        this.servId = senderInfo.chatId;
        this.servName = senderInfo.chatName;
        this.servIcon = senderInfo.chatIcon;
        this.chatType = senderInfo.chatType;
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public String getMainDesc() {
        return mainDesc;
    }

    public void setMainDesc(String mainDesc) {
        this.mainDesc = mainDesc;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public String getTransStatus() {
        return transStatus;
    }

    public void setTransStatus(String transStatus) {
        this.transStatus = transStatus;
    }

    // 转换转化规则
    public void ios2Bean() {
        // Copies the four snake_case fields into their camelCase twins without any check, so a
        // null source overwrites a set value; call this only after the snake_case fields are
        // filled.
        this.chatTeamId = chat_team_id;
        this.chatType = chat_type;
        this.servId = serv_id;
        this.servName = serv_name;
    }

    public void bean2IOS() {
        // Reverse of ios2Bean: the camelCase values overwrite the four snake_case fields, so after
        // either call each pair holds equal values.
        this.chat_team_id = chatTeamId;
        this.chat_type = chatType;
        this.serv_id = servId;
        this.serv_name = servName;
    }

    public boolean isSwornFollower() {
        return isSwornFollower;
    }

    public void setSwornFollower(boolean swornFollower) {
        isSwornFollower = swornFollower;
    }

    public boolean isDisturb() {
        return isDisturb;
    }

    public void setDisturb(boolean disturb) {
        isDisturb = disturb;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public String getChatTeamId() {
        return chatTeamId;
    }

    public void setChatTeamId(String chatTeamId) {
        this.chatTeamId = chatTeamId;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    /**
     * getIsTop/setIsTop and isTop/setTop both read and write the same isTop field, so either pair
     * gives the same result.
     */
    public boolean getIsTop() {
        return isTop;
    }

    public void setIsTop(boolean top) {
        isTop = top;
    }

    /**
     * Declared after its first accessors, which Java allows inside methods; it is still one of the
     * ten stored columns.
     */
    @InjectDatabaseColumn("is_top")
    public boolean isTop;

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public boolean isEffect() {
        return isEffect;
    }

    public void setEffect(boolean effect) {
        isEffect = effect;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isRecord() {
        return isRecord;
    }

    public void setRecord(boolean record) {
        isRecord = record;
    }

    public int getRefreshPosition() {
        return refreshPosition;
    }

    public void setRefreshPosition(int refreshPosition) {
        this.refreshPosition = refreshPosition;
    }

    public int getSearchRefreshPosition() {
        return searchRefreshPosition;
    }

    public void setSearchRefreshPosition(int searchRefreshPosition) {
        this.searchRefreshPosition = searchRefreshPosition;
    }

    public String getInviteFlag() {
        return inviteFlag;
    }

    public void setInviteFlag(String inviteFlag) {
        this.inviteFlag = inviteFlag;
    }
}
