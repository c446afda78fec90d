/*
 * Binds the ArticleDetailPraiseActivity to the framework's lifecycle, layout and service hooks.
 * The constructor, render and mount hooks call through to the activity and return true. The other
 * four hooks return false without touching it. fillViewBundle fills the activity's viewBundle
 * field, and autowired fills recyclerLayoutViewOper.
 */
package com.elrivia.ysb.ui.article.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.article.viewbundle.ArticleDetailPraiseViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ArticleDetailPraiseActivity$project$component implements InjectLayoutConstraint<ArticleDetailPraiseActivity, View>, InjectCycleConstraint<ArticleDetailPraiseActivity>, InjectServiceConstraint<ArticleDetailPraiseActivity> {


	public boolean callConstructor(ArticleDetailPraiseActivity target) {
		target.constructor();
		return true;
	}

	public boolean callRender(ArticleDetailPraiseActivity target) {
		target.render();
		return true;
	}

	public boolean callMount(ArticleDetailPraiseActivity target) {
		target.mount();
		return true;
	}

	/**
	 * Push, back, update and refresh do not call into the activity, which has no methods for them.
	 */
	public boolean callPush(ArticleDetailPraiseActivity target) {
		return false;
	}

	public boolean callBack(ArticleDetailPraiseActivity target) {
		return false;
	}

	public boolean callUpdate(ArticleDetailPraiseActivity target) {
		return false;
	}

	public boolean callRefresh(ArticleDetailPraiseActivity target) {
		return false;
	}

	public int getLayoutResId() {
		return R.layout.activity_article_detail_praise;
	}

	/**
	 * Empty because the activity wires its refresh and load-more listeners itself in
	 * constructor().
	 */
	public void fillViewEvent(ArticleDetailPraiseActivity target, View layoutView) {
	}

	/**
	 * The raw bundle goes into the returned list, and the activity keeps it wrapped in a
	 * ViewBundle, which it later reads through getThis().
	 */
	public List fillViewBundle(ArticleDetailPraiseActivity target) {
		List viewBundles = new ArrayList();
		ArticleDetailPraiseViewBundle viewBundle = new ArticleDetailPraiseViewBundle();
		target.viewBundle = new ViewBundle(viewBundle);
		viewBundles.add(viewBundle);
		return viewBundles;
	}

	/**
	 * Gives the activity a fresh RecyclerLayoutViewOper, then hands both objects to
	 * FluxHandler.stateCopy so the helper works from the activity's state.
	 */
	public void autowired(ArticleDetailPraiseActivity target) {
		target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
		FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);

	}
}
