/*
 * Groups a list of ServInfoVo entries under one type id and name.
 */
package com.elrivia.ysb.model.vo;

import java.util.List;

//服务类型
public class ServTypeInfoVo{
    public String servTypeId;
    public String servTypeName;
    public List<ServInfoVo> servInfoArr;
}
