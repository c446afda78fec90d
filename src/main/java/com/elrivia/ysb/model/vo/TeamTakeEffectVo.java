/*
 * Wraps a list of ServMessageArrVo entries; the field has package access, so code outside the
 * package reaches it only through the accessors.
 */
package com.elrivia.ysb.model.vo;

import java.util.List;

/*
 * 医生信息组
 */
public class TeamTakeEffectVo {
    List<ServMessageArrVo> servMessageArr;

    public List<ServMessageArrVo> getServMessageArr() {
        return servMessageArr;
    }

    public void setServMessageArr(List<ServMessageArrVo> servMessageArr) {
        this.servMessageArr = servMessageArr;
    }
}
