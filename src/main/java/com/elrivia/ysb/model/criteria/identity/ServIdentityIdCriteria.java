/*
 * Carries one servIdentityId, the only input of this request.
 */
package com.elrivia.ysb.model.criteria.identity;

public class ServIdentityIdCriteria {

    public String servIdentityId;

}
