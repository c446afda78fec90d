/*
 * Holds a job title twice, as key/value and as hospitalTitleId/hospitalTitleName; nothing here
 * keeps the two pairs in step.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class HospitalTitileVo implements Serializable {
    //职称名
    public String value;
    //职称Id
    public String key;
    //职称Id
    public String hospitalTitleId;
    //职称名
    public String hospitalTitleName;

}
