/*
 * A serializable set of search flags for combining cases, plus the patient and the ids of the
 * combined cases.
 */
package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;

public class CombileVo implements Serializable {
    public boolean name;
    public boolean mobile;
    public boolean nosame;
    public boolean male;
    public boolean female;
    public boolean opacityQuery;
    public String servPatientId;
    public String combiedCaseIds;

    /**
     * Only the five match flags count. For example, with only opacityQuery set, no search runs.
     */
    public boolean canSearch(){
        return name || mobile || nosame || male || female;
    }

    /**
     * Makes the no-same flag exclusive: when it is set, the other four match flags are cleared.
     * When it is not set, nothing changes.
     */
    public void setNoSame(){
        if(nosame){
            name = false;
            mobile = false;
            male = false;
            female = false;
        }
    }

    @Override
    public String toString() {
        return "CombileVo{" +
                "opacityQuery=" + opacityQuery +
                ", name=" + name +
                ", mobile=" + mobile +
                ", nosame=" + nosame +
                ", male=" + male +
                ", female=" + female +
                '}';
    }

    /**
     * Resets only the five match flags. opacityQuery, servPatientId and combiedCaseIds are kept.
     */
    public void clear(){
        name = false;
        mobile = false;
        nosame = false;
        male = false;
        female = false;
    }
}
