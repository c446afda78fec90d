package com.elrivia.ysb.ui.personal.bundle;

import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 *     desc   : 二维码界面绑定
 */

public class MyQrCodeBundle {
	/**
	 * 标题
	 */
	@InjectView(id = R.id.ctb_title_bar)
	public CustomTitleBar titleBar;
	/**
	 * 姓名
	 */
	@InjectView(id = R.id.tv_qr_name, attr = "servName")
	public TextView tvName;
	/**
	 * 民族、国籍
	 */
	@InjectView(id = R.id.tv_qr_nation_nationality)
	public TextView tvNationlity;
	/**
	 * 性别
	 */
	@InjectView(id = R.id.iv_qr_gender)
	public ImageView ivGender;
	/**
	 * 二维码
	 */
	@InjectView(id = R.id.iv_my_qr_code)
	public ImageView ivQrcode;
	/**
	 * 中间头像
	 */
	@InjectView(id = R.id.iv_code_head)
	public RoundedImageView ivCodeHead;
	/**
	 * 头部头像
	 */
	@InjectView(id = R.id.iv_top_head)
	public RoundedImageView ivHead;
	/**
	 * 描述
	 */
	@InjectView(id = R.id.tv_description)
	public TextView tvDescription;
	/**
	 * 二维码布局
	 */
	@InjectView(id = R.id.fl_qr_code)
	public PercentFrameLayout rlCode;
}
