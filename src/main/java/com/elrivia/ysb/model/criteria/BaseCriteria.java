/*
 * Holds seven public String fields and no methods; each field stays null until assigned.
 */
package com.elrivia.ysb.model.criteria;

public class BaseCriteria {
    public String token;
    public String patientId;
    public String imUser;
    public String teamId;
    public String servId;
    public String leaderId;
    public String orderType;
}
