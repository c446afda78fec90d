package com.elrivia.ysb.model.vo;

import java.util.List;

/**
 * "adInfo": [
 * {
 * "advertTitle": "赞助商1",
 * "coverUrl": "",//背景色和图片二选一
 * "backgroundColor": "#D2D2D1",//背景色和图片二选一
 * "text": "赞助商赞助商赞助商赞助商赞助商赞助商赞助商赞助商赞助商赞助商赞助商",
 * "textColor": "#ADADAD",
 * "textSize": 12,
 * "speed": 0,
 * "isBold": false,
 * "type": "",
 * "objectKey": "dfbd50dbbd8a45a5be20c22d93765f85",
 * "action": "",//action_ysbdoctor://pageName=adverMovies&pageParam=%7B%22result%22:%20%7B%22videoUrl%22:%20%22testVideoUrl%22%7D%7D
 * "actionType": "video",
 * "alignType": "right_bottom",
 * "width": 100,
 * "height": 90,
 * "paddingLeft": 5,
 * "paddingRight": 5,
 * "paddingTop": 5,
 * "paddingBottom": 5,
 * "showAdvertTitle": false
 * }
 * ]
 */
@SuppressWarnings("unused")
public class AdDetailVo {
    public String textColor;
    public String text;
    /**
     * Per the sample, backgroundColor and coverUrl are alternatives, so expect one of them to be
     * empty.
     */
    public String backgroundColor;
    public boolean isBold;


	/**
     * 横向字幕滚动
     */
    public String type;
    /**
     * speed is a primitive int, so a missing value reads as 0, the same as the sample's explicit
     * 0.
     */
    public int speed;

    /**
     * 广告主名称
     */
    public String advertTitle;
    public boolean showAdvertTitle;//是否显示广告主名称
    /**
     * 12	textSize	数值
     */
    public String textSize;

    /**
     * adImage
     */
    public List<String> images;

    //实际上是adDetail
    public String objectKey;

    /**
     * 图片跳转
     */
    public String action;// action_ysbdoctor://pageName=adverMovies&pageParam=%7B%22result%22:%20%7B%22videoUrl%22:%20%22testVideoUrl%22%7D%7D


    /**
     * adPushpin
     * videoUrl
     */
    public String coverUrl;
    /**
     * 可以跳转视频、学习卡片、推广课程
     */
    public String actionType;
    public String playId;// 视频id
	/**
	 * duration is a boxed Double, so it stays null when absent, unlike speed.
	 */
	public Double duration;//视频时长
    public String eduId;// 推广课程学习卡片ID
    public String eduName;// 推广课程名称
    public String eduType;// 推广课程类型
    public String eduIcon;//推广课程图标
	public String eduDesc;//推广课程描述
	public String eduTitle;//推广课程描述标题

	/**
	 * Sizes and paddings are Strings although the sample shows numbers such as 100 and 5, so parse
	 * them before any layout math.
	 */
	public String width;//100
	public String height;//90
	public String alignType;//left_top：左上角，left_bottom：左下角，right_bottom：右下角，right_top：右上角
	public String paddingLeft;//5
	public String paddingRight;//5
	public String paddingTop;//5
	public String paddingBottom;//5
	//按钮颜色
	public String buttonColor;
	public String buttonBackgroundColor;
	public String buttonText;

}
