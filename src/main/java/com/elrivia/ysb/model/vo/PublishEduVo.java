/*
 * Describes one chat team tied to a hall by its ids, icon, name, type and member count.
 */
package com.elrivia.ysb.model.vo;

public class PublishEduVo {
    public String chatTeamId;
    public String eduId;
    public String chatTeamIcon;
    public String chatTeamName;
    public String chatTeamType;
    public int chatTeamMemberCount;
}
