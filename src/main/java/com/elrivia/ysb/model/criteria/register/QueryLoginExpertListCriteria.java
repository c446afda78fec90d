/*
 * Carries one channelId string as its only public field.
 */
package com.elrivia.ysb.model.criteria.register;

public class QueryLoginExpertListCriteria {

    public String channelId;

}
