package com.elrivia.ysb.model.vo;

/**
 * 讲座任务统计信息
 */
public class LectureTaskInfoVo {

	/** 待完成 */
	public String lectureTaskPreCount;
	
	/** 累计收入（元） */
	public String allFee;
	
	/** 已完成数量 */
	public String lectureTaskSuccessCount;
	
}
