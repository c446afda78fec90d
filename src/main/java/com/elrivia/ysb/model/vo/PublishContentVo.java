/*
 * Serializable snapshot of one published post. It combines zone, operation and text; image object
 * keys; the author's id, name and icon; the owning hall's EduInfoVo; and int width and height.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class PublishContentVo implements Serializable {
	public String zoneType;
	public String zoneTypeDesc;
	public String operatingId;//文章操作动态id
	public String operatingType;//文章操作动态类型
	public String content;//动态内容
	public String source;
	public String [] objectKeyArr;//图片
	public String servId;//专家Id
	public String servName;//用戶名
	public String servIcon;//用戶头像
	public EduInfoVo eduInfo;//动态所属小会堂
	public int width;
	public int height;
	public String messageDateTime;
}
