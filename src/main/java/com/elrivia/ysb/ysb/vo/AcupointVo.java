/*
 * A serializable record of one acupoint: its ids, its names, its area and circle geometry on a
 * picture, plus selection flags and a keyword.
 */
package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;

public class AcupointVo implements Serializable {

    public String acupointId;
    public String acupointName;
    public String jingluoId;
    public String jingluoName;
    public String acupointArea;
    /**
     * The centre and radius are kept as strings, so callers must parse them before any math.
     */
    public String xcenter;
    public String ycenter;
    public String radius;

    public String picId;
    //是否被选中
    public boolean select;
    //是否是分类的选中
    public boolean categorySelect;

    public String keyword;

    /**
     * Joins the picture id and the acupoint id with an underscore, so the same acupoint on two
     * pictures gets two keys. For example, picId "p1" and acupointId "7" give "p1_7". A null field
     * shows up as "null".
     */
    public String acupointKeyId(){
        return picId + "_" + acupointId;
    }

    @Override
    public String toString() {
        // The keyword is not printed.
        return "AcupointVo{" +
                "acupointId='" + acupointId + '\'' +
                ", acupointName='" + acupointName + '\'' +
                ", jingluoId='" + jingluoId + '\'' +
                ", jingluoName='" + jingluoName + '\'' +
                ", acupointArea='" + acupointArea + '\'' +
                ", xcenter='" + xcenter + '\'' +
                ", ycenter='" + ycenter + '\'' +
                ", radius='" + radius + '\'' +
                ", picId='" + picId + '\'' +
                ", select=" + select +
                ", categorySelect=" + categorySelect +
                '}';
    }
}
