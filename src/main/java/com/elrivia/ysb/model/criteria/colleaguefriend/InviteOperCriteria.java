/*
 * Holds five public strings and a mobileArr list, so it can carry both a single mobile value and
 * many.
 */
package com.elrivia.ysb.model.criteria.colleaguefriend;

import java.util.List;

public class InviteOperCriteria {

    public String operChannel;
    public String operType;
    public String servId;
    public List<String> mobileArr;
    public String extId;
    public String mobile;
}
