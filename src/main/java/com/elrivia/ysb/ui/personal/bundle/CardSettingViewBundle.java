/*
 * Holds the title bar and four toggle buttons of the card setting screen, each assigned by its
 * companion component from the @InjectView id.
 */
package com.elrivia.ysb.ui.personal.bundle;

import android.widget.ToggleButton;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

/**
 *     desc   : 关系卡设置界面
 */

public class CardSettingViewBundle {

	@InjectView(id = R.id.ctb_title_bar)
	public CustomTitleBar titleBar;

	/**
	 * The four toggles are independent fields, and no code here links their states.
	 */
	@InjectView(id = R.id.tb_my_friend)
	public ToggleButton tbFriend;
	@InjectView(id = R.id.tb_admire_me)
	public ToggleButton tbAdmireMe;
	@InjectView(id = R.id.tb_my_admire)
	public ToggleButton tbMyAdmire;
	@InjectView(id = R.id.tb_un_familiar)
	public ToggleButton tbUnFamiliar;

}
