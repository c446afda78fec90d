/*
 * Connects InviteReadActivity to the framework: it creates the screen's view bundle, names its
 * layout and group, forwards lifecycle hooks to the activity and supplies its
 * MobileBookUploadViewOper. Several methods repeat values the activity declares by annotation, so
 * the two must change together: the layout id matches @InjectLayout, the group string matches
 * @InjectGroup, and the forwarded hooks are the methods marked @InjectCycle.
 */
package com.elrivia.ysb.ui.journal.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.MobileBookUploadViewOper;
import com.elrivia.ysb.ui.journal.bundle.InviteReadBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：InviteReadActivity项目注解生成器
 */
public class InviteReadActivity$project$component implements InjectLayoutConstraint<InviteReadActivity, View>,InjectGroupConstraint,InjectCycleConstraint<InviteReadActivity>,InjectServiceConstraint<InviteReadActivity>{

	/**
	 * One InviteReadBundle instance is both wrapped in target.viewBundle and returned in the list,
	 * so the list and the activity's field refer to the same object.
	 */
	@Override
	public List fillViewBundle(InviteReadActivity target) {
		List viewBundles = new ArrayList<>();
		InviteReadBundle inviteReadBundle = new InviteReadBundle();
		target.viewBundle = new ViewBundle<>(inviteReadBundle);
		viewBundles.add(inviteReadBundle);
		return viewBundles;
	}

	@Override
	public void fillViewEvent(InviteReadActivity target, View view) {

	}

	@Override
	public boolean callConstructor(InviteReadActivity subject) {	
		subject.constructor();
		return true;
	}

	@Override
	public boolean callRender(InviteReadActivity subject) {	
		subject.render();
		return true;
	}

	@Override
	public boolean callMount(InviteReadActivity subject) {	
		subject.mount();
		return true;
	}

	/**
	 * Push, update, refresh and back call nothing on the activity and return false; only
	 * constructor, render and mount call through and return true.
	 */
	@Override
	public boolean callPush(InviteReadActivity subject) {	
		return false;
	}

	@Override
	public boolean callUpdate(InviteReadActivity subject) {	
		return false;
	}

	@Override
	public boolean callRefresh(InviteReadActivity subject) {	
		return false;
	}

	@Override
	public boolean callBack(InviteReadActivity subject) {	
		return false;
	}

	/**
	 * The service is stored in the field first because FluxHandler.stateCopy is then given it by
	 * reading that field.
	 */
	@Override
	public void autowired(InviteReadActivity subject) {
		subject.mobileBookUploadViewOper = new MobileBookUploadViewOper();
		FluxHandler.stateCopy(subject,subject.mobileBookUploadViewOper);
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_invite_read;
	}

	@Override
	public String getGroup() {
		return "INVITE_SHARE_GROUP_MARK";
	}
}
