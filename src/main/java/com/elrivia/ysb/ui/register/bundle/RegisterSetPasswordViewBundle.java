/*
 * Holds the set-password screen's widgets as public fields, each tagged with @InjectView naming
 * its layout id. The companion component class fills these fields, so each field type here must
 * match the cast written there.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleEditText;

public class RegisterSetPasswordViewBundle {

	@InjectView(id = R.id.ll_button)
	public LinearLayout viewsLL;
	@InjectView(id = R.id.btn_complete)
	public Button completeBtn;
	@InjectView(id = R.id.tv_content)
	public TextView contentTv;
	@InjectView(id = R.id.checkbox_password)
	public CheckBox passwordCheckBox;
	@InjectView(id = R.id.tv_password_error)
	public TextView passwordErrorTv;
	@InjectView(id=R.id.rl_button)
	public RelativeLayout rlButton;
	/**
	 * The validate value "Password" is the same string the component passes to fillValidateType,
	 * so changing one means changing the other.
	 */
	@InjectView(id = R.id.et_password, validate = "Password")
	public BundleEditText passwordEt;

}
