/*
 * A serializable order row. It holds the appointment, prescription and diagnosis statuses, amounts
 * and times, the patient's details, the order type and the order id. All are strings, so amounts
 * must be parsed before any arithmetic.
 */
package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;

public class OrderVo implements Serializable {
    /**
     * Each of the three stages has its own status and amount fields. Only appointment and
     * prescription have a time.
     */
    public String subscribeStatus;//预约状态
    public String prescriptionStatus; //处方状态
    public String diagnosisStatus; //诊断单状态
    public String diagnosisAmount;//诊断单金额
    public String prescriptionAmount;//处方金额
    public String subscribeAmount;//预约金额
    public String subscribeTime;//预约时间
    public String prescriptionTime;//开处方时间
    public String gender;
    public String age;
    public String patientName;
    public String patientId;
    public String patientMobile;
    public String patientIcon;
    //订单类型
    public String orderType;
    public String orderId;

}
