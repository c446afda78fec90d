/*
 * Carries one chat team search result as four public String fields, each with a getter and setter
 * that read and write that same field, so either route sees the same value.
 */
package com.elrivia.ysb.model.vo;

public class QueryChatEditorialKeywordListVo {
       public String chatTeamId;
       public String chatTeamName;
       public String includeServName;
       public String chatTeamIcon;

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

       public String getIncludeServName() {
              return includeServName;
       }

       public void setIncludeServName(String includeServName) {
              this.includeServName = includeServName;
       }

       public String getChatTeamIcon() {
              return chatTeamIcon;
       }

       public void setChatTeamIcon(String chatTeamIcon) {
              this.chatTeamIcon = chatTeamIcon;
       }
}
