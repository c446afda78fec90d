/*
 * Carries a single isSuccess flag, which is false until set.
 */
package com.elrivia.ysb.model.vo;

public class ServAdmireVo{
    public boolean isSuccess;
}
