package com.elrivia.ysb.model.vo;

/**
 * <已支付讲座服务类的内容>
 */
public class LecturePaidVo {

	// 最低 最高
	public String minFee;
	/**
	 * Forms a range with minFee, and both ends are text, so compare them only after parsing.
	 */
	public String maxFee;
	
}
