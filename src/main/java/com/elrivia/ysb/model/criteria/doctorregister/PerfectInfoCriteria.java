/*
 * Five public strings, servName through servIcon, each null until assigned.
 */
package com.elrivia.ysb.model.criteria.doctorregister;

public class PerfectInfoCriteria {
    public String servName;
    public String hospitalTitle;
    public String hospitalId;
    public String channelId;


    public String servIcon;
}
