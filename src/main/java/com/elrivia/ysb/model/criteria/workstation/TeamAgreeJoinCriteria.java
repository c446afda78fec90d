/*
 * Serializable wrapper carrying one teamApplyId string as a public field.
 */
package com.elrivia.ysb.model.criteria.workstation;

import java.io.Serializable;

public class TeamAgreeJoinCriteria implements Serializable {
    public String teamApplyId;
}
