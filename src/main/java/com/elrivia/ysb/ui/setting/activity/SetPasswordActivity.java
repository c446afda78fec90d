/*
 * Change-password screen that can switch into a forgot-password mode. The constructor disables the
 * title bar's complete button and lets the operator set up the edit texts, and render shows the
 * phone number. When the refresh step finds VALIDATE_SMS_CODE true in state, it hides the
 * old-password part, the forget link and the back arrow, and sets isForget. That flag changes what
 * complete is told and stops the back key from finishing the screen.
 */
package com.elrivia.ysb.ui.setting.activity;

import android.view.KeyEvent;
import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.setting.SetPasswordVeiwOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.setting.bundle.SetPasswordBundle;

@InjectLayout(R.layout.activity_set_password)
public class SetPasswordActivity extends BaseActivity {

	@InjectService
	SetPasswordVeiwOper setPasswordVeiwOper;

	ViewBundle<SetPasswordBundle> viewBundle;
	/**
	 * Becomes true only in refresh() and is never reset here; it is passed to complete() and
	 * checked by onKeyDown.
	 */
	boolean isForget = false;

	State state;

	@InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
	void constructor() {
		// The complete button starts disabled; enabling it is left to what the operator does with
		// the edit texts.
		viewBundle.getThis().titleBar.getRightButton().setEnabled(false);
		setPasswordVeiwOper.initEditText(this,viewBundle.getThis());
	}

	@InjectCycle(InjectCycle.CycleType.RENDER)
	void render() {
		setPasswordVeiwOper.setPhoneNumber(viewBundle.getThis());
	}

	/**
	 * 管理流程相关的状态改变时的回调
	 */
	@InjectCycle(InjectCycle.CycleType.REFRESH)
	void refresh() {
		// The null check comes first because the cast would throw when unboxing a missing entry; a
		// missing or false value leaves the screen unchanged.
		if (state.data.get("VALIDATE_SMS_CODE") != null && (boolean) state.data.get("VALIDATE_SMS_CODE")) {
			viewBundle.getThis().pllOldPart.setVisibility(View.GONE);
			viewBundle.getThis().tvForget.setVisibility(View.GONE);
			viewBundle.getThis().titleBar.setBackArrowVisibility(View.GONE);
			// Shows the phone number again after the layout change, the same call render() makes.
			setPasswordVeiwOper.setPhoneNumber(viewBundle.getThis());
			stopSlideBlackBack();
			isForget = true;
		}
	}

	@InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_title_right)
	void clickComplete(View view) {
		setPasswordVeiwOper.complete(this, viewBundle.getThis(), isForget);
	}

	@InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_forget_password)
	void forgetPassword(View view) {
		setPasswordVeiwOper.showDialog(this, viewBundle.getThis());
	}

	@InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rl_back_arrow)
	void clickBack(View view) {
		ContextHandler.finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// In normal mode the back key finishes the screen through ContextHandler; in forgot mode
		// it does nothing.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (!isForget) {
				ContextHandler.finish();
			}
			// Returns false for the back key in both modes and never reaches super.onKeyDown for
			// it, so the base class's back handling is skipped.
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
}
