/*
 * Pairs a button label with a VisitRoomVo, both set through the only constructor.
 */
package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;

public class VisitRoomBtnVo implements Serializable {

    public String btnName;
    public VisitRoomVo visitRoomVo;

    public VisitRoomBtnVo(String btnName,VisitRoomVo visitRoomVo) {
        this.btnName = btnName;
        this.visitRoomVo = visitRoomVo;
    }
}
