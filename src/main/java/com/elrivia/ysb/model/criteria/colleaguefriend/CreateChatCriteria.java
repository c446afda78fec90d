/*
 * Holds two public string lists, servIdArr and mobileArr, each null until assigned.
 */
package com.elrivia.ysb.model.criteria.colleaguefriend;

import java.util.List;

public class CreateChatCriteria {

    public List<String> servIdArr;
    public List<String> mobileArr;
}
