/*
 * Carries the new user image value for an icon change.
 */
package com.elrivia.ysb.model.criteria.myself;

public class ModifyServIconCriteria {

    /**
     *用户图像
     */
    public String servIcon;

}
