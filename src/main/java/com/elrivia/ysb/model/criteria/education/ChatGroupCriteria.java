/*
 * Wraps a public chatTeamIdArr list of strings, null until assigned.
 */
package com.elrivia.ysb.model.criteria.education;

import java.util.List;

public class ChatGroupCriteria {

    public List<String> chatTeamIdArr;
}
