package com.elrivia.ysb.ysb.vo;

import com.elrivia.ysb.model.vo.doctormyself.DrugsVo;

import java.io.Serializable;
import java.util.List;

/**
 * Money, counts and days are all strings and may be null or empty. Parse them before doing any
 * arithmetic.
 */
public class PrestationVo implements Serializable {

    public String prescriptionId;//【处方id】
    public String amount;//【金额】
    public String pharmacyId;//【药房id】0：线下
    public String pharmacyName;//【药房名称】
    public String pharmacyPic;//【药房LOGO】无
    public String prescriptionType;//【处方类型】1：中药处方，2：西药处方,3：中成药处方、4：中药加工处方
    public List<DrugsVo> detailList;//【处方明细】
    public String wayTaking;//【煎煮要求】
    public String createDatetime;//【创建时间】
    public String numDay;//【每天服用次数】
    public String doseCount;//【服用次数】
    public String doseDay;//【服用天数】
    public String numCount;//【数量】
    public String explain;//【嘱咐】
    public String payFlag;//【支付】0：未支付 1：已支付
    public String prescriptionClass;//【诊断标识】0：门诊,1：专病门诊
    /**
     * Null until assigned, not an empty list.
     */
    public List<String> prescriptionOssList;//【处方图片】
}
