/*
 * Carries a scholarship package audit notice made up of a trade number, a trade status and a note,
 * all as Serializable strings.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * 类描述：奖学金包审核通知POJO
 */
public class MessageScholarshipPackageVo implements Serializable {
    public String tradeNo;    //交易订单号
    public String status;    //交易状态
    public String note;    //备注消息
}
