/*
 * Repeats ScenceCriteria's fields and adds servIdentityId, countryId and mobile, all public
 * strings, without inheritance.
 */
package com.elrivia.ysb.model.criteria.register;

public class ScenceRecordCriteria {
    public String servIdentityId;
    public String servName;
    public String workUnit;  //工作单位
    public String countryId;
    public String mobile;
}
