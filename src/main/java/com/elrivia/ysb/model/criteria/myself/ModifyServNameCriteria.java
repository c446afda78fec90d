/*
 * Carries the new user name for a rename request.
 */
package com.elrivia.ysb.model.criteria.myself;

public class ModifyServNameCriteria {

    /**
     *用户名称
     */
    public String servName;

}
