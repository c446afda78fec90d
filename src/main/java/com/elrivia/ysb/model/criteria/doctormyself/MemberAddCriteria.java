/*
 * Carries a teamId plus two raw Lists, servIdArr and mediatinuList, each exposed by getter and
 * setter without copying, so later edits to a passed list show through.
 */
package com.elrivia.ysb.model.criteria.doctormyself;

import java.util.List;

public class MemberAddCriteria {
    List servIdArr;
    List mediatinuList;
    String teamId;

    public List getMediatinuList() {
        return mediatinuList;
    }

    public void setMediatinuList(List mediatinuList) {
        this.mediatinuList = mediatinuList;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public List getServIdArr() {
        return servIdArr;
    }

    public void setServIdArr(List servIdArr) {
        this.servIdArr = servIdArr;
    }
}
