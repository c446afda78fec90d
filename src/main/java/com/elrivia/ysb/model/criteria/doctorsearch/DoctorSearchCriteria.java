package com.elrivia.ysb.model.criteria.doctorsearch;

import java.io.Serializable;

/**
 * F01-F04, F06 searches: the keyword, what to search (queryType, e.g. ALL) and the team searched in.
 */
public class DoctorSearchCriteria implements Serializable {

    String keyword;

    String queryType;

    String teamId;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }
}
