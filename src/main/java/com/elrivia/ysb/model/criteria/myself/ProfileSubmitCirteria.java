/*
 * Submits one object key as either a cover (1) or an avatar (2).
 */
package com.elrivia.ysb.model.criteria.myself;

public class ProfileSubmitCirteria {

    //封面或头像的ObjectKey
    public String content;

    //1：封面，2：头像
    public String profileType;

}
