/*
 * A serializable prescription category with a display name, a type code and a selection flag.
 */
package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;

//处方类别
public class DrugCategoryVo implements Serializable {
    public String typeName;
    public String prescriptionType;
    public boolean isSelect;
}
