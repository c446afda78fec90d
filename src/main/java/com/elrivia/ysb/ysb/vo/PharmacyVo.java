package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;

/**
 * Pharmacy entry. The type and flag fields are string codes, so compare them as text.
 */
public class PharmacyVo implements Serializable {
    public String addr;
    public String pharmacyId;
    public String pharmacyName;
    public String pharmacyPic;
    public String prescriptionType;//处方类型： 1：中药处方， 2：西药处方,3：中成药处方,4:中药加工处方
    public String grainFlag;//是否配送 1：配送， 0：自取
    public String pillFlag;//是否代煎 1：代煎， 0：不代煎

    public boolean isSelect;
    public String selectType = prescriptionType;

}
