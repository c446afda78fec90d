/*
 * Holds a teamId string and a raw List of member ids; the raw type means element types are not
 * checked at compile time.
 */
package com.elrivia.ysb.model.criteria.doctormyself;

import java.util.List;

public class DelMemberCriteria {
    String teamId;
    List teamMemberIdArr;

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public List getTeamMemberIdArr() {
        return teamMemberIdArr;
    }

    public void setTeamMemberIdArr(List teamMemberIdArr) {
        this.teamMemberIdArr = teamMemberIdArr;
    }
}
