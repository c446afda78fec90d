/*
 * Holds one shakeType string; the class has no methods at all.
 */
package com.elrivia.ysb.model.vo;

public class ShakeTypeVo{
    //摇一摇类型
    public String shakeType;
}
