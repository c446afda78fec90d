/*
 * Holds one society duty entry: its id, name, date text and company.
 */
package com.elrivia.ysb.model.vo;

public class SocietyDutyArrVo {
    public String servSocietyDutyId;
    public String dutyName;
    public String educationDateDesc;
    public String companyName;
}
