/*
 * Wraps one package-private qrCode string behind a getter and setter.
 */
package com.elrivia.ysb.model.criteria.doctormyself;

public class DoctorQrCodeCriteria {

    String qrCode;

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
