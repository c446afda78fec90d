/*
 * Serializable trio of hospitalOfficialId, team name and team icon strings.
 */
package com.elrivia.ysb.model.criteria.workstation;

import java.io.Serializable;

public class TeamNameCriteria implements Serializable {
    public String hospitalOfficialId;
    public String teamName;
    public String teamIcon;
}
