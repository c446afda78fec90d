package com.elrivia.ysb.model.vo;

/**
 * All four values, including level and date, are kept as text.
 */
public class PrizeArrVo {
    public String prizeName;//奖项名称
    public String servPrizeId;//服务奖项Id
    public String prizeLevel;// 奖项等级
    public String prizeDateDesc;//奖项日期
}
