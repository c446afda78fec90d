/*
 * Carries a single public string, registerType, with no accessors.
 */
package com.elrivia.ysb.model.vo;

public class RegisterValidateVo {

    public String registerType;
}
