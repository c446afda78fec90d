/*
 * Wires the detail activity into the framework's injection lifecycle. It supplies the layout id,
 * creates the activity's view bundle, and routes clicks on three views to clickView. Each call
 * hook returns true only where it invokes a method on the target, which is constructor and mount.
 * The refresh, update, push and render hooks, and callBack, return false without calling anything.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.im.bundle.ArticleAuditOrReportDetailViewBundle;

public class ArticleAuditOrReportDetailActivity$project$component implements InjectLayoutConstraint<ArticleAuditOrReportDetailActivity, View>, InjectCycleConstraint<ArticleAuditOrReportDetailActivity>
{

	@Override
	public java.util.List fillViewBundle(final ArticleAuditOrReportDetailActivity target)
	{
		java.util.List result = new java.util.ArrayList();
		ArticleAuditOrReportDetailViewBundle tempViewBundle_0 = new ArticleAuditOrReportDetailViewBundle();
		// The activity's viewBundle field wraps the same instance that goes into the returned
		// list, so both refer to one bundle object.
		target.viewBundle = new com.elrivia.framework.bundle.ViewBundle(tempViewBundle_0);
		result.add(tempViewBundle_0);
		return result;
	}

	@Override
	public boolean callBack(final ArticleAuditOrReportDetailActivity target)
	{

		return false;
	}
	@Override
	public void fillViewEvent(final ArticleAuditOrReportDetailActivity target ,final View contentView)
	{
		// The layout must contain iv_logo, tv_agree and ll_check_content, because each lookup is
		// dereferenced directly. All three listeners forward to clickView, which branches on the
		// view id.
		contentView.findViewById(R.id.iv_logo).setOnClickListener(new com.elrivia.framework.core.listener.click.OnCustomClickListener()
		{
			@Override
			public void onCustomClick(View v)
			{
				target.clickView(v);
			}
		});;
		contentView.findViewById(R.id.tv_agree).setOnClickListener(new com.elrivia.framework.core.listener.click.OnCustomClickListener()
		{
			@Override
			public void onCustomClick(View v)
			{
				target.clickView(v);
			}
		});;
		contentView.findViewById(R.id.ll_check_content).setOnClickListener(new com.elrivia.framework.core.listener.click.OnCustomClickListener()
		{
			@Override
			public void onCustomClick(View v)
			{
				target.clickView(v);
			}
		});
	}

	@Override
	public boolean callConstructor(final ArticleAuditOrReportDetailActivity target)
	{
		// Returning true after calling constructor() marks this step as handled, unlike the hooks
		// below that return false and call nothing.
		target.constructor();
		return true;
	}

	@Override
	public boolean callMount(final ArticleAuditOrReportDetailActivity target)
	{
		// Calls mount, whose body runs through the dispatcher weave rather than directly.
		target.mount();
		return true;
	}

	@Override
	public boolean callRefresh(final ArticleAuditOrReportDetailActivity target)
	{

		return false;
	}

	@Override
	public boolean callUpdate(final ArticleAuditOrReportDetailActivity target)
	{

		return false;
	}

	@Override
	public boolean callPush(final ArticleAuditOrReportDetailActivity target)
	{

		return false;
	}

	@Override
	public boolean callRender(final ArticleAuditOrReportDetailActivity target)
	{

		return false;
	}

	@Override
	public int getLayoutResId()
	{
		// Same layout as the @InjectLayout value on the activity.
		return R.layout.activity_article_audit_or_report_detail;
	}
}
