/*
 * Describes one person attached to a conference ticket: an id, a mobile number with its country id
 * and display text, a name, a work unit, an auth flag, and whether the entry may be changed. It is
 * Serializable, so it can travel inside ConferenceOrderInfoVo's servInfoArr list when that list is
 * serialized on its own.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class ConferenceTicketServVo implements Serializable{
    public String personId;
    public String mobile;
    public String countryId;
    public String mobileDesc;
    public String servName;
    public String workUnit;
    public boolean isAuth;

    /**
     * Under JavaBean naming this forms the property canChange over the field isCanChange.
     */
    public boolean isCanChange() {
        return isCanChange;
    }

    public void setCanChange(boolean canChange) {
        isCanChange = canChange;
    }

    /**
     * Defaults to true, so an entry from either constructor may be changed until
     * setCanChange(false) is called.
     */
    public boolean isCanChange = true;

    /**
     * Leaves every string null and isAuth false.
     */
    public ConferenceTicketServVo() {

    }

    /**
     * Takes no personId, so it stays null until setPersonId is called. isCanChange keeps its true
     * default.
     */
    public ConferenceTicketServVo(String mobile, String countryId, String mobileDesc, String servName, String workUnit, boolean isAuth) {
        this.mobile = mobile;
        this.countryId = countryId;
        this.mobileDesc = mobileDesc;
        this.servName = servName;
        this.workUnit = workUnit;
        this.isAuth = isAuth;
    }


    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getMobileDesc() {
        return mobileDesc;
    }

    public void setMobileDesc(String mobileDesc) {
        this.mobileDesc = mobileDesc;
    }

    public String getServName() {
        return servName;
    }

    public void setServName(String servName) {
        this.servName = servName;
    }

    public String getWorkUnit() {
        return workUnit;
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }

    /**
     * Forms the bean property auth over the field isAuth.
     */
    public boolean isAuth() {
        return isAuth;
    }

    public void setAuth(boolean auth) {
        isAuth = auth;
    }



}
