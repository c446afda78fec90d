/*
 * Groups a list of ServTypeInfoVo entries under one team type name.
 */
package com.elrivia.ysb.model.vo;

import java.util.List;

/**
 * 描述：teamInfo 群成员
 */

public class QueryTeamServInfoVo {
    public String teamTypeName;
    public List<ServTypeInfoVo> servTypeInfoArr;
}
