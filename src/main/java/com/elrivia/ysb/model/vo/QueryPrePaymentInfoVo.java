package com.elrivia.ysb.model.vo;

/**
 * <pre>
 * 功能说明：查询支付相关信息
 * </pre>
 */
public class QueryPrePaymentInfoVo {
    //业务支付实际应支付金额：元
    public String fee;
    //费用描述
    public String feeDesc;
    //业务服务费金额：元
    public String serviceFee;
    //业务支付交易类型名称
    public String tradeTypeName;
    //默认业务支付通道
    public ChannelInfoVo defaultChannelInfo;
}
