/*
 * Holds three public strings: message, servId and sourceType.
 */
package com.elrivia.ysb.model.criteria.colleaguefriend;

public class FriendApplyCriteria {

    public String message;
    public String servId;
    public String sourceType;
}
