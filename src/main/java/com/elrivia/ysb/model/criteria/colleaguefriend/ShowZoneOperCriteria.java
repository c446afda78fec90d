/*
 * Pairs a public boolean, false until set, with a public servId string.
 */
package com.elrivia.ysb.model.criteria.colleaguefriend;

public class ShowZoneOperCriteria {

    public boolean isShowZone;
    public String servId;
}
