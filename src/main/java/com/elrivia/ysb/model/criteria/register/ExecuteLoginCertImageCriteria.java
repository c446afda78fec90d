/*
 * Groups an identity type and cert group id with an array of image strings.
 */
package com.elrivia.ysb.model.criteria.register;

public class ExecuteLoginCertImageCriteria {
    public String servIdentityType;
    public String certGroupId;
    public String[] certImageArr;

}
