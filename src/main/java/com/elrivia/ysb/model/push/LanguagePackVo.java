/*
 * Serializable pair of string-to-string maps for title and content; toString prints each map's own
 * text, or null when unset.
 */
package com.elrivia.ysb.model.push;

import java.io.Serializable;
import java.util.Map;

/**
 * 语言包属性
 */

public class LanguagePackVo implements Serializable {
    public Map<String, String> title;
    public Map<String, String> content;

    @Override
    public String toString() {
        return "LanguagePackVo{" +
                "title=" + title +
                ", content=" + content +
                '}';
    }
}
