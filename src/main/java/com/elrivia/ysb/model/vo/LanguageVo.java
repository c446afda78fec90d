package com.elrivia.ysb.model.vo;

/**
 * Carries just the language pack identifier, without a display name.
 */
public class LanguageVo {
    /**语言包*/
    public String languagePack;

}
