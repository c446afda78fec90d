/*
 * Serializable team entry with name, count, id and members, plus an isSpread flag that starts
 * false.
 */
package com.elrivia.ysb.ysb.vo;

import com.elrivia.ysb.model.vo.workstation.TeamMemberVo;

import java.io.Serializable;
import java.util.List;

public class VisitTeamMemberVo implements Serializable {

    public String teamCount;
    public String teamName;
    public boolean isSpread; // 是否展开
    public String teamId;
    public List<TeamMemberVo> members;

}
