/*
 * Declares teamId and teamName as package-private strings with no accessors or constructor.
 */
package com.elrivia.ysb.model.criteria.doctormyself;

public class UpdateTeamNameCriteria {

    String teamId;
    String teamName;
}
