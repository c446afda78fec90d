/*
 * Connects JournalActivity to the framework: it builds the JournalViewBundle, wires the
 * pll_icon_one click to the activity, forwards the constructor, render and mount hooks, creates
 * the two view-operation services and names the activity_journal layout. The services must be in
 * place before constructor and render run, because those methods call viewOper and
 * recyclerLayoutViewOper directly.
 */
package com.elrivia.ysb.ui.journal.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.journal.JournalViewOper;
import com.elrivia.ysb.ui.journal.bundle.JournalViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：JournalActivity项目注解生成器
 */
public class JournalActivity$project$component implements InjectLayoutConstraint<JournalActivity, View>,InjectCycleConstraint<JournalActivity>,InjectServiceConstraint<JournalActivity>{

	/**
	 * The new bundle is wrapped in target.viewBundle and also returned in the list; both refer to
	 * one object.
	 */
	@Override
	public List fillViewBundle(JournalActivity target) {
		List viewBundles = new ArrayList<>();
		JournalViewBundle journalViewBundle = new JournalViewBundle();
		target.viewBundle = new ViewBundle<>(journalViewBundle);
		viewBundles.add(journalViewBundle);
		return viewBundles;
	}

	@Override
	public void fillViewEvent(JournalActivity target, View view) {

		// If the inflated view lacks pll_icon_one, findViewById returns null and this call throws
		// NullPointerException. A click passes the clicked view to clickView, the method carrying
		// the matching @InjectDispatcher id.
		view.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View v) {
				target.clickView(v);
			}
		});

	}

	@Override
	public boolean callConstructor(JournalActivity subject) {	
		subject.constructor();
		return true;
	}

	@Override
	public boolean callRender(JournalActivity subject) {	
		subject.render();
		return true;
	}

	@Override
	public boolean callMount(JournalActivity subject) {	
		subject.mount();
		return true;
	}

	/**
	 * Hooks with no activity method return false and call nothing.
	 */
	@Override
	public boolean callPush(JournalActivity subject) {	
		return false;
	}

	@Override
	public boolean callUpdate(JournalActivity subject) {	
		return false;
	}

	@Override
	public boolean callRefresh(JournalActivity subject) {	
		return false;
	}

	@Override
	public boolean callBack(JournalActivity subject) {	
		return false;
	}

	/**
	 * Each service is stored in its field before FluxHandler.stateCopy receives that field,
	 * recyclerLayoutViewOper first and viewOper second.
	 */
	@Override
	public void autowired(JournalActivity subject) {
		subject.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
		FluxHandler.stateCopy(subject,subject.recyclerLayoutViewOper);
		subject.viewOper = new JournalViewOper();
		FluxHandler.stateCopy(subject,subject.viewOper);
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_journal;
	}
}
