/*
 * Serializable team id with two flag fields typed as String, not boolean.
 */
package com.elrivia.ysb.model.criteria.workstation;

import java.io.Serializable;

public class TeamIdCriteria implements Serializable {
    public  String teamId;
    public  String shareFlag;//是否记录分享者（0不记录，1记录）
    public  String dayFlag;//是否记录分享当日（0不记录，1记录）

}
