package com.elrivia.ysb.model.criteria.workstation;

import java.io.Serializable;
import java.util.List;

public class CreateCaseCriteria implements Serializable {
    public  String caseNote;//病例说明
    public  String tongueNote;//舌象说明
    public  String prescriptionNote;//处方说明
    public  String patientId;//患者id
    public  String patientName;//患者姓名
    public  String patientComplaint;//病情描述
    public  String teamId;//团队id
    public  String mobile;//手机号
    public  String gender;//性别（F-女 M男）
    public  String birthday;//出生年月
    /**
     * A single String, unlike the other multi-valued fields, which are Lists.
     */
    public  String acupointArr;//取穴
    /**
     * Raw Lists accept any element type; only the three FileInfo lists are typed.
     */
    public List tongueArr;//舌象
    public String diagnosisDate;//诊疗时间
    public List wmArr;//西诊
    public List cmArr;//中诊
    public List prescriptionArr;//处方
    public List<FileInfo> fileArr;//文件
    public List<FileInfo> soundInfoArr;//语音
    public List<FileInfo> videoArr;//视频
    public List caseArr;//病历
    public String patientIcon;//头像
    public String payType;//类型（付费S,免费F，在线 ONLINE）

}
