/*
 * Three public String fields, text, questionnaireType and zoneType, with no behavior.
 */
package com.elrivia.ysb.model.vo;

public class ShowJsonVo {
    /**
     *
     * text
     * questionnaireType
     * zoneType
     */
    public String text;
    public String questionnaireType;
    public String zoneType;
}
