/*
 * Pairs a public chatTeamId string with a public servIdArr list.
 */
package com.elrivia.ysb.model.criteria.colleaguefriend;

import java.util.List;

public class DeleteChatGroupCriteria {

    public String chatTeamId;
    public List<String> servIdArr;
}
