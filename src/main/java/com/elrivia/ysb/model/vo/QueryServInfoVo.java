/*
 * Holds profile data for one serv together with relation flags, counts and descriptive text. Only
 * servId, servName and servIcon carry column annotations, and QueryServInfoVo$project$component
 * reads and writes just those three by assigning the public fields. Every other field stays null
 * or false unless other code sets it. All fields are public and also have plain get/set or is/set
 * accessors with no checks, so reading a field directly and calling its accessor give the same
 * result.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.annotation.inject.database.InjectDatabaseColumn;
import com.elrivia.framework.annotation.mark.database.MarkDatabaseEntity;

import java.io.Serializable;
import java.util.List;

@MarkDatabaseEntity
public class QueryServInfoVo implements Serializable {
    /**
     * These annotation values must match the column strings in QueryServInfoVo$project$component,
     * which fills the three fields by name.
     */
    @InjectDatabaseColumn("serv_id")
    public String servId;
    @InjectDatabaseColumn("serv_name")
    public String servName;
    @InjectDatabaseColumn("serv_icon")
    public String servIcon;
    /**
     * No field from here down is annotated, so the component neither reads nor writes any of them.
     */
    public String gender;
    public String mainDesc;
    public String mainType;
    public String mainId;
    public String subDesc;
    public String relationType;
    public String mobile;
    public String sourceType;
    public String sourceTypeDesc;
    /**
     * The counts and the score are held as text rather than numbers, so a caller doing arithmetic
     * has to parse them first.
     */
    public String admiredCount;
    public String indexScore;
    public String teamCount;
    public String cityCode;
    public String locationDesc;
    public String chatTeamCount;
    public List<String> trackImageArr;
    /**
     * A boolean field defaults to false, so an object filled only through the component reports
     * this and every other flag as false.
     */
    public boolean isSwornFollower;//是否可加为誓约关注 false 否 true 是
    public String applyReason;
    public boolean isCanAdd;//是否可加为联系人
    public boolean isHaveCareer;//判断是否有工作经历和学习经历
    public String chatTeamId;
    public String friendCount;
    public String rostrumCount;
    public String interactionCount;
    public boolean isShowZone;//是否显示微世界

    public String eduId;//获取教育组织ID

    public boolean isHaveApply;


    public boolean isHaveInteraction;//判断是否有读过他的文章
    public boolean isHaveQuestion;

    public String servIdentityType;//登录者与服务之间的关系(teacher,monitor,parent,self,stranger)
    public String servIdentityId;//服务身份ID(教师身份ID)


    public String getRostrumCount() {
        return rostrumCount;
    }

    public void setRostrumCount(String rostrumCount) {
        this.rostrumCount = rostrumCount;
    }

    public String getInteractionCount() {
        return interactionCount;
    }

    public void setInteractionCount(String interactionCount) {
        this.interactionCount = interactionCount;
    }

    public String getEduId() {
        return eduId;
    }

    public void setEduId(String eduId) {
        this.eduId = eduId;
    }

    /**
     * Under JavaBeans naming, isHaveApply() and setHaveApply form a property named haveApply while
     * the field is named isHaveApply, so accessor-based and field-based mapping expose different
     * names; isSwornFollower, isCanAdd, isHaveCareer, isShowZone, isHaveInteraction and
     * isHaveQuestion follow the same pattern.
     */
    public boolean isHaveApply() {
        return isHaveApply;
    }

    public void setHaveApply(boolean haveApply) {
        isHaveApply = haveApply;
    }

    public boolean isShowZone() {
        return isShowZone;
    }

    public void setShowZone(boolean showZone) {
        isShowZone = showZone;
    }

    /**
     * The component writes servId straight into the field, so logic added to this setter would not
     * run when the object is filled from a row.
     */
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

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getMainDesc() {
        return mainDesc;
    }

    public void setMainDesc(String mainDesc) {
        this.mainDesc = mainDesc;
    }

    public String getMainType() {
        return mainType;
    }

    public void setMainType(String mainType) {
        this.mainType = mainType;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getSubDesc() {
        return subDesc;
    }

    public void setSubDesc(String subDesc) {
        this.subDesc = subDesc;
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceTypeDesc() {
        return sourceTypeDesc;
    }

    public void setSourceTypeDesc(String sourceTypeDesc) {
        this.sourceTypeDesc = sourceTypeDesc;
    }

    public String getAdmiredCount() {
        return admiredCount;
    }

    public void setAdmiredCount(String admiredCount) {
        this.admiredCount = admiredCount;
    }

    public String getIndexScore() {
        return indexScore;
    }

    public void setIndexScore(String indexScore) {
        this.indexScore = indexScore;
    }

    public String getTeamCount() {
        return teamCount;
    }

    public void setTeamCount(String teamCount) {
        this.teamCount = teamCount;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getLocationDesc() {
        return locationDesc;
    }

    public void setLocationDesc(String locationDesc) {
        this.locationDesc = locationDesc;
    }

    public String getChatTeamCount() {
        return chatTeamCount;
    }

    public void setChatTeamCount(String chatTeamCount) {
        this.chatTeamCount = chatTeamCount;
    }

    public List<String> getTrackImageArr() {
        return trackImageArr;
    }

    /**
     * Stores the caller's list reference, and the getter hands back that same reference, so a
     * change made through either side shows in both.
     */
    public void setTrackImageArr(List<String> trackImageArr) {
        this.trackImageArr = trackImageArr;
    }

    public boolean isSwornFollower() {
        return isSwornFollower;
    }

    public void setSwornFollower(boolean swornFollower) {
        isSwornFollower = swornFollower;
    }


    public boolean isCanAdd() {
        return isCanAdd;
    }

    public void setCanAdd(boolean canAdd) {
        isCanAdd = canAdd;
    }


    public boolean isHaveCareer() {
        return isHaveCareer;
    }

    public void setHaveCareer(boolean haveCareer) {
        isHaveCareer = haveCareer;
    }

    public String getChatTeamId() {
        return chatTeamId;
    }

    public void setChatTeamId(String chatTeamId) {
        this.chatTeamId = chatTeamId;
    }


    public String getFriendCount() {
        return friendCount;
    }

    public void setFriendCount(String friendCount) {
        this.friendCount = friendCount;
    }

    public boolean isHaveInteraction() {
        return isHaveInteraction;
    }

    public void setHaveInteraction(boolean haveInteraction) {
        isHaveInteraction = haveInteraction;
    }


    public boolean isHaveQuestion() {
        return isHaveQuestion;
    }

    public void setHaveQuestion(boolean haveQuestion) {
        isHaveQuestion = haveQuestion;
    }

    public String getServIdentityType() {
        return servIdentityType;
    }

    /**
     * Any string is accepted; the values listed in the field comment are not checked here.
     */
    public void setServIdentityType(String servIdentityType) {
        this.servIdentityType = servIdentityType;
    }

    public String getServIdentityId() {
        return servIdentityId;
    }

    public void setServIdentityId(String servIdentityId) {
        this.servIdentityId = servIdentityId;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }
}
