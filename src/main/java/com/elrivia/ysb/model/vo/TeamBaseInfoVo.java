/*
 * Describes a team's base information: chat team id and name, an editorial flag, the team master's
 * id, a name, and a list of editorial entries built from TeamBaseInfoEditorialArrVo.
 */
package com.elrivia.ysb.model.vo;

import java.util.List;

public class TeamBaseInfoVo {
    public List<TeamBaseInfoEditorialArrVo> editorialArr;
    public String chatTeamId;
    public String chatTeamName;
    public boolean isEditorial;
    public String teamMasterServId;
    public String servName;

    public String getChatTeamId() {
        return chatTeamId;
    }

    public void setChatTeamId(String chatTeamId) {
        this.chatTeamId = chatTeamId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result are seen by
     * this object; it stays null until set.
     */
    public List<TeamBaseInfoEditorialArrVo> getEditorialArr() {
        return editorialArr;
    }

    public void setEditorialArr(List<TeamBaseInfoEditorialArrVo> editorialArr) {
        this.editorialArr = editorialArr;
    }


    public String getChatTeamName() {
        return chatTeamName;
    }

    public void setChatTeamName(String chatTeamName) {
        this.chatTeamName = chatTeamName;
    }

    /**
     * Reads the isEditorial field, which is false when never set.
     */
    public boolean isEditorial() {
        return isEditorial;
    }

    public void setEditorial(boolean editorial) {
        isEditorial = editorial;
    }

    public String getTeamMasterServId() {
        return teamMasterServId;
    }

    public void setTeamMasterServId(String teamMasterServId) {
        this.teamMasterServId = teamMasterServId;
    }

    public String getServName() {
        return servName;
    }

    public void setServName(String servName) {
        this.servName = servName;
    }
}
