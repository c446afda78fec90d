/*
 * Carries a voucher object key, a list of payment QR code object keys, an invoice title, a
 * taxpayer number and an email. Each is a public field with a plain getter and setter.
 */
package com.elrivia.ysb.model.vo;

import java.util.List;

public class VoucherObjectKeyVo {

    public String voucherObjectKey;

    /**
     * The setter stores the caller's list reference as it is, so later changes to that list show
     * through this object. A null list stays null.
     */
    public List<String> paymentQrCodeObjectKeyArr;

    // 发票开票信息
    public String invoiceName;  // 发票抬头
    public String invoiceTaxNo; // 纳税人识别号

    public String email;

    public String getVoucherObjectKey() {
        return voucherObjectKey;
    }

    public void setVoucherObjectKey(String voucherObjectKey) {
        this.voucherObjectKey = voucherObjectKey;
    }

    public List<String> getPaymentQrCodeObjectKeyArr() {
        return paymentQrCodeObjectKeyArr;
    }

    public void setPaymentQrCodeObjectKeyArr(List<String> paymentQrCodeObjectKeyArr) {
        this.paymentQrCodeObjectKeyArr = paymentQrCodeObjectKeyArr;
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public void setInvoiceName(String invoiceName) {
        this.invoiceName = invoiceName;
    }

    public String getInvoiceTaxNo() {
        return invoiceTaxNo;
    }

    public void setInvoiceTaxNo(String invoiceTaxNo) {
        this.invoiceTaxNo = invoiceTaxNo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
