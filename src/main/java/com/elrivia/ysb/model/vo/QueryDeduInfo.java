/*
 * Holds the details of one group together with the viewer's flags and counts. Every field is
 * public and also reachable through a getter and setter that read and write it directly. Boolean
 * flags start false and counts start at 0 until set, so an unset instance reads as no admin
 * rights, no chat team and zero members.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * Serializable, so every field here, including the view flags, travels with the object.
 */
public class QueryDeduInfo implements Serializable {
       public String eduIcon;
       public String eduName;
       public String hospitalName;
       public String departmentName;
       public boolean isAdmin;
       public boolean isHaveScore;
       public boolean isOpen;
       public boolean isDisturb;
       public boolean isHaveChatTeam;
       public String eduChatId;
       /**
        * Has both a getter and a setter, as do all fields except hospital and department access
        * through their own pairs.
        */
       public int rostrumServCount;

       /**是否是代查看模式*/
       public boolean isAssistant;
       /**教育管理晕属医生数*/
       public int assistantServCount;
       public String getEduIcon() {
              return eduIcon;
       }

       public void setEduIcon(String eduIcon) {
              this.eduIcon = eduIcon;
       }

       public String getEduName() {
              return eduName;
       }

       public void setEduName(String eduName) {
              this.eduName = eduName;
       }

       public String getHospitalName() {
              return hospitalName;
       }

       public void setHospitalName(String hospitalName) {
              this.hospitalName = hospitalName;
       }

       public String getDepartmentName() {
              return departmentName;
       }

       public void setDepartmentName(String departmentName) {
              this.departmentName = departmentName;
       }

       /**
        * Boolean accessors drop the "is" from setter names, so under JavaBeans naming the property
        * is admin even though the field is isAdmin.
        */
       public boolean isAdmin() {
              return isAdmin;
       }

       public void setAdmin(boolean admin) {
              isAdmin = admin;
       }

       public boolean isHaveScore() {
              return isHaveScore;
       }

       public void setHaveScore(boolean haveScore) {
              isHaveScore = haveScore;
       }

       /**
        * isHaveChatTeam and eduChatId are independent fields; neither setter updates the other.
        */
       public boolean isHaveChatTeam() {
              return isHaveChatTeam;
       }

       public void setHaveChatTeam(boolean haveChatTeam) {
              isHaveChatTeam = haveChatTeam;
       }

       public boolean isOpen() {
              return isOpen;
       }

       public void setOpen(boolean open) {
              isOpen = open;
       }

       /**
        * Same pattern as isAdmin: the field is isDisturb, the property name is disturb.
        */
       public boolean isDisturb() {
              return isDisturb;
       }

       public void setDisturb(boolean disturb) {
              isDisturb = disturb;
       }

       public String getEduChatId() {
              return eduChatId;
       }

       public void setEduChatId(String eduChatId) {
              this.eduChatId = eduChatId;
       }

       public int getRostrumServCount() {
              return rostrumServCount;
       }

       public void setRostrumServCount(int rostrumServCount) {
              this.rostrumServCount = rostrumServCount;
       }

       /**
        * Pairs with assistantServCount below; each has its own setter and setting one leaves the
        * other as it was.
        */
       public boolean isAssistant() {
              return isAssistant;
       }

       public void setAssistant(boolean assistant) {
              isAssistant = assistant;
       }

       public int getAssistantServCount() {
              return assistantServCount;
       }

       public void setAssistantServCount(int assistantServCount) {
              this.assistantServCount = assistantServCount;
       }
}
