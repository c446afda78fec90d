/*
 * Single public field carrying a language code string; no validation is done.
 */
package com.elrivia.ysb.model.criteria.register;

public class LanguageCriteria {
    public String languageCode;
}
