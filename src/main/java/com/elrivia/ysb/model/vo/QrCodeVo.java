/*
 * Holds a QR code string, its type and an extra id, all as strings.
 */
package com.elrivia.ysb.model.vo;

public class QrCodeVo {
    public String qrCode;
    public String qrCodeType;
    public String extId;
}
