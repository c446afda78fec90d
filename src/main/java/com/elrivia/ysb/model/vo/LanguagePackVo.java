package com.elrivia.ysb.model.vo;

/**
 * Pairs a language pack's identifier with its display name.
 */
public class LanguagePackVo {
    /**语言包标识*/
    public String languagePack;
    /**语言名*/
    public String languagePackName;
}
