/*
 * Carries one public keyword string and nothing else.
 */
package com.elrivia.ysb.model.criteria.colleaguefriend;

public class QueryChatEditorialKeywordListCriteria {

    public String keyword;
}
