/*
 * Holds one certificate type together with its list of image references.
 */
package com.elrivia.ysb.model.criteria.identity;

import java.util.List;

public class CertCriteria {

    //证件类型
    public String certType;

    //证件影像列表
    public List<String> certImageArr;

}
