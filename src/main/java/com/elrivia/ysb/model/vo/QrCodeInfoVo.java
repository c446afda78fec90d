/*
 * Holds only a title string, kept in a public field.
 */
package com.elrivia.ysb.model.vo;

public class QrCodeInfoVo {
    public String title;
}
