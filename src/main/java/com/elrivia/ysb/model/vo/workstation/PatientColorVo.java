/*
 * Serializable pairing of a color value with its id, plus a selection flag.
 */
package com.elrivia.ysb.model.vo.workstation;

import java.io.Serializable;

public class PatientColorVo implements Serializable {

    /**
     * The first argument goes to color and the second to colorId; select is not set here and
     * starts false.
     */
    public PatientColorVo(int color, int colorId) {
        this.colorId = colorId;
        this.color = color;
    }
    public  int colorId; //颜色id
    public int color; //颜色
    public boolean select;

}
