package com.elrivia.ysb.model.criteria.myself;

import java.util.List;

/**
 * 学术会议：会务服务费提交接口
 */

public class ConferenceServiceFeeSubmitCriteria {

	//证件类型（证件类型Id）
	public String certType;
	//学术会议Id
	public String academicConferenceId;
	//证件号码（身份证号码）
	public String certNum;
	//银行账号
	public String bankCardAccount;
	//银行名称
	public String bankName;
	//会议地点id
	public List<String> meetingplaceIdArr;
}
