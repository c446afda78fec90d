/*
 * Holds one chat team row as both a database entity and a plain object, with two parallel sets of
 * fields. The camelCase fields carry the InjectDatabaseColumn names that the companion mapping
 * class reads and fills. The snake_case fields have no annotation, and ios2Bean and bean2IOS copy
 * values between the two sets, one way each. Fields after the copy methods hold view state and
 * related data that is not tied to any column.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.annotation.inject.database.InjectDatabaseColumn;
import com.elrivia.framework.annotation.mark.database.MarkDatabaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Marked as a database entity; the eleven annotated fields are the ones the mapping class lists,
 * and no other field is read or written by it.
 */
@MarkDatabaseEntity()
public class QueryChatAllListVo implements Serializable {
       @InjectDatabaseColumn("chat_team_id")
       public String chatTeamId;
       /**
        * The snake_case twins are not column-bound; they change only through direct assignment or
        * bean2IOS.
        */
       public String chat_team_id;
       /**
        * servId has no snake_case twin, so neither copy method touches it.
        */
       @InjectDatabaseColumn("serv_id")
       public String servId;
       @InjectDatabaseColumn("chat_team_name")
       public String chatTeamName;
       public String chat_team_name;
       @InjectDatabaseColumn("chat_team_type")
       public String chatTeamType;
       public String chat_team_type;
       @InjectDatabaseColumn("chat_team_icon")
       public String chatTeamIcon = "";
       public String chat_team_icon;
       @InjectDatabaseColumn("chat_team_member_count")
       public int chatTeamMemberCount;
       public int chat_team_member_count;
       @InjectDatabaseColumn("is_default_name")
       public boolean isChatDefaultName;
       public boolean is_default_name;
       @InjectDatabaseColumn("is_disturb")
       public boolean isDisturb;
       public boolean is_disturb;
       @InjectDatabaseColumn("is_top")
       public boolean isTop;
       public boolean is_top;
       @InjectDatabaseColumn("is_effect")
       public boolean isEffect;
       public boolean is_effect;
       @InjectDatabaseColumn("kicked_status")
       public String kicked;
       public String kicked_status;

       /**
        * Copies the ten snake_case fields onto their camelCase partners, overwriting whatever was
        * there; servId and the view fields keep their values.
        */
       public void ios2Bean() {
              this.chatTeamId = this.chat_team_id;
              this.chatTeamName = this.chat_team_name;
              this.chatTeamType = this.chat_team_type;
              this.chatTeamIcon = this.chat_team_icon;
              this.chatTeamMemberCount = this.chat_team_member_count;
              this.isChatDefaultName = this.is_default_name;
              this.isDisturb = this.is_disturb;
              this.isTop = this.is_top;
              this.isEffect = this.is_effect;
              this.kicked = this.kicked_status;
       }

       /**
        * The reverse of ios2Bean: copies the ten camelCase values out to the snake_case fields.
        * Calling it and then ios2Bean leaves the camelCase fields as they were.
        */
       public void bean2IOS() {
              this.chat_team_id = this.chatTeamId;
              this.chat_team_name = this.chatTeamName;
              this.chat_team_type = this.chatTeamType;
              this.chat_team_icon = this.chatTeamIcon;
              this.chat_team_member_count = this.chatTeamMemberCount;
              this.is_default_name = this.isChatDefaultName;
              this.is_disturb = this.isDisturb;
              this.is_top = this.isTop;
              this.is_effect = this.isEffect;
              this.kicked_status = this.kicked;
       }

       /**
        * These four fields are not column-bound and are not copied by either copy method.
        */
       public String includeContent;
       public List<FriendVo> servInfoArr;
       public boolean isLongClick;
       public boolean deleteFlag;

       public QueryChatAllListVo() {
       }

       /**
        * Copies eight values from the given info; servId, isEffect and kicked keep their defaults
        * (null, false, null).
        */
       public QueryChatAllListVo(TeamInfo info) {
              this.chatTeamId = info.chatId;
              this.chatTeamType = info.chatType;
              this.chatTeamIcon = info.chatIcon;
              this.chatTeamMemberCount = info.count;
              this.chatTeamName = info.chatName;
              this.isChatDefaultName = info.isChatDefaultName;
              this.isTop = info.isTop;
              this.isDisturb = info.isDisturb;

       }

       /**
        * Sets only the id; the icon stays "" and every other field keeps its default.
        */
       public QueryChatAllListVo(String chatTeamId) {
              this.chatTeamId = chatTeamId;
       }

       /**
        * Overwrites the "" icon default with the argument, even when that argument is null.
        */
       public QueryChatAllListVo(String chatTeamId, String chatTeamName, String chatTeamType, String chatTeamIcon) {
              this.chatTeamId = chatTeamId;
              this.chatTeamName = chatTeamName;
              this.chatTeamType = chatTeamType;
              this.chatTeamIcon = chatTeamIcon;
       }

       /**
        * Adds the disturb and effect flags; member count stays 0.
        */
       public QueryChatAllListVo(String chatTeamId, String chatTeamName, String chatTeamType, String chatTeamIcon, boolean isDisturb, boolean isEffect) {
              this.chatTeamId = chatTeamId;
              this.chatTeamName = chatTeamName;
              this.chatTeamType = chatTeamType;
              this.chatTeamIcon = chatTeamIcon;
              this.isDisturb = isDisturb;
              this.isEffect = isEffect;
       }

       /**
        * The widest constructor; servId, kicked, isTop and isChatDefaultName still keep their
        * defaults.
        */
       public QueryChatAllListVo(String chatTeamId, String chatTeamName, String chatTeamType, String chatTeamIcon, boolean isDisturb, boolean isEffect, int chatTeamMemberCount) {
              this.chatTeamId = chatTeamId;
              this.chatTeamName = chatTeamName;
              this.chatTeamType = chatTeamType;
              this.chatTeamIcon = chatTeamIcon;
              this.isDisturb = isDisturb;
              this.isEffect = isEffect;
              this.chatTeamMemberCount = chatTeamMemberCount;
       }

       /**
        * The field and this method share the name isLongClick, which Java allows because fields
        * and methods live in separate namespaces.
        */
       public boolean isLongClick() {
              return isLongClick;
       }

       public void setLongClick(boolean longClick) {
              isLongClick = longClick;
       }

       public String getChatTeamId() {
              return chatTeamId;
       }

       public void setChatTeamId(String chatTeamId) {
              this.chatTeamId = chatTeamId;
       }

       public String getChatTeamName() {
              return chatTeamName;
       }

       public void setChatTeamName(String chatTeamName) {
              this.chatTeamName = chatTeamName;
       }

       public String getChatTeamType() {
              return chatTeamType;
       }

       public void setChatTeamType(String chatTeamType) {
              this.chatTeamType = chatTeamType;
       }

       public String getIncludeContent() {
              return includeContent;
       }

       public void setIncludeContent(String includeContent) {
              this.includeContent = includeContent;
       }

       public List<FriendVo> getServInfoArr() {
              return servInfoArr;
       }

       public void setServInfoArr(List<FriendVo> servInfoArr) {
              this.servInfoArr = servInfoArr;
       }

       public String getChatTeamIcon() {
              return chatTeamIcon;
       }

       public void setChatTeamIcon(String chatTeamIcon) {
              this.chatTeamIcon = chatTeamIcon;
       }

       /**
        * Boolean accessors use is and set prefixes on the name without "is", so under JavaBeans
        * naming this property is disturb.
        */
       public boolean isDisturb() {
              return isDisturb;
       }

       public void setDisturb(boolean disturb) {
              isDisturb = disturb;
       }

       public boolean isEffect() {
              return isEffect;
       }

       public void setEffect(boolean effect) {
              isEffect = effect;
       }

       public boolean isTop() {
              return isTop;
       }

       public void setTop(boolean top) {
              isTop = top;
       }

       public int getChatTeamMemberCount() {
              return chatTeamMemberCount;
       }

       public void setChatTeamMemberCount(int chatTeamMemberCount) {
              this.chatTeamMemberCount = chatTeamMemberCount;
       }

       public String getKicked() {
              return kicked;
       }

       public void setKicked(String kicked) {
              this.kicked = kicked;
       }

       public boolean isChatDefaultName() {
              return isChatDefaultName;
       }

       public void setChatDefaultName(boolean chatDefaultName) {
              isChatDefaultName = chatDefaultName;
       }

       public boolean isDeleteFlag() {
              return deleteFlag;
       }

       public void setDeleteFlag(boolean deleteFlag) {
              this.deleteFlag = deleteFlag;
       }

       /**
        * Prints the camelCase and view fields; the snake_case twins are left out, so values set
        * only there do not appear.
        */
       @Override
       public String toString() {
              return "QueryChatAllListVo{" +
                     "chatTeamId='" + chatTeamId + '\'' +
                     ", servId='" + servId + '\'' +
                     ", chatTeamName='" + chatTeamName + '\'' +
                     ", chatTeamType='" + chatTeamType + '\'' +
                     ", chatTeamIcon='" + chatTeamIcon + '\'' +
                     ", chatTeamMemberCount=" + chatTeamMemberCount +
                     ", isChatDefaultName=" + isChatDefaultName +
                     ", isDisturb=" + isDisturb +
                     ", isTop=" + isTop +
                     ", isEffect=" + isEffect +
                     ", kicked='" + kicked + '\'' +
                     ", includeContent='" + includeContent + '\'' +
                     ", servInfoArr=" + servInfoArr +
                     ", isLongClick=" + isLongClick +
                     ", deleteFlag=" + deleteFlag +
                     '}';
       }
}
