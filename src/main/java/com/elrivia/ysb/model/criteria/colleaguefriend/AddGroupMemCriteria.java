/*
 * Holds a chat team ID, a type ID, two public string lists and an invitation description, all
 * public and unchecked.
 */
package com.elrivia.ysb.model.criteria.colleaguefriend;

import java.util.List;

public class AddGroupMemCriteria {

    public String chatTeamId;
    public String servTypeId;
    public List<String> servIdArr;
    public List<String> mobileArr;
    public String invitedDesc;
}
