/*
 * Holds a duty's id, name and service identity type as public strings.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class DutyVo implements Serializable {
    public String dutyId;
    public String dutyName;
    public String servIdentityType;

}
