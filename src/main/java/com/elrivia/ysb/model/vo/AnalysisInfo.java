package com.elrivia.ysb.model.vo;

/**
圈子详情页检索
{
"analysisResult":{
"servId":"1112",//string 服务号ID 仅当articleId有值时该值有值
"servName":"",//string 服务号名称 仅当articleId有值时该值有值
"servIcon":"",// string服务号Logo 仅当articleId有值时该值有值
"advertId":"order-12312312"//string广告ID article广告、即时广告状态可点（同上限制）
"eduId":"arteid112"//string学习卡片ID ，仅当chatArticleId有值时该值有值
"articleId":"adfasdfadsf",//string普通文章ID article状态等于3时有值
"chatArticleId":"23123",// string交流文章ID article状态等于3时有值
"academicConferenceId":"123124",//string学术会议ID 状态等于4时有值
"pageTemplateId":"career_me",//string军人证书是专门指定样式模板ID 状态等于6时有值
"json"://string字典JSON
}
}
 */
public class AnalysisInfo {
	/**
	 * Per the sample above, these fields are filled only in some states, so expect null in the
	 * rest.
	 */
	public String servId;
	public String servName;
	public String servIcon;
	public String advertId;
	public String eduId;
	public String articleId;
	public String chatArticleId;
	public String academicConferenceId;
	public String pageTemplateId;
	/**
	 * Raw JSON text, kept as a String and not parsed here.
	 */
	public String json;
}
