/*
 * Carries a single journal id string that serves as a lookup parameter.
 */
package com.elrivia.ysb.model.criteria.reference;

/**
 * 文件描述：查期刊信息
 * <p>
 */
public class JournalInfoCriteria {

    public String journalId;

}
