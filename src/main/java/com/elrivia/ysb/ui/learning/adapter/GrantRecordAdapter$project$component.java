/*
 * Fills a GrantRecordAdapter's view fields from one row view by looking up each view id and
 * casting it to the field's type. The ids match the @InjectView ids declared on those fields. The
 * paging side offers no paging entity for any key.
 */
package com.elrivia.ysb.ui.learning.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;

public class GrantRecordAdapter$project$component implements InjectViewConstraint<View>, InjectPagingConstraint {

	@Override
	public PagingEntity getPagingEntity(String key) {
		// With no case labels, every non-null key falls to default and returns null, and a null
		// key throws NullPointerException on the switch.
		switch (key) {
			default:
				return null;
		}
	}

	/**
	 * The injector must be a GrantRecordAdapter, or each cast throws ClassCastException, and
	 * invoke is never read. An id missing from the given row layout makes findViewById return
	 * null, so binding an article row, for example, leaves tvVideoTitle null.
	 */
	@Override
	public void fillView(Object invoke, Object injector, View view) {
		((GrantRecordAdapter) injector).pllRoot = (LinearLayout) view.findViewById(R.id.pll_grant_root);
		((GrantRecordAdapter) injector).tvFrom = (TextView) view.findViewById(R.id.tv_grant_from);
		((GrantRecordAdapter) injector).tvDate = (TextView) view.findViewById(R.id.tv_grant_date);
		((GrantRecordAdapter) injector).tvCredit = (TextView) view.findViewById(R.id.tv_grant_credit);
		((GrantRecordAdapter) injector).tvArticleTitle = (TextView) view.findViewById(R.id.tv_article_title);
		((GrantRecordAdapter) injector).ivArticleCover = (ImageView) view.findViewById(R.id.iv_article_cover);
		((GrantRecordAdapter) injector).tvLineTitle = (TextView) view.findViewById(R.id.tv_line_title);
		((GrantRecordAdapter) injector).tvLineTime = (TextView) view.findViewById(R.id.tv_line_time);
		((GrantRecordAdapter) injector).tvVoiceTitle = (TextView) view.findViewById(R.id.tv_voice_title);
		((GrantRecordAdapter) injector).tvVideoTitle = (TextView) view.findViewById(R.id.tv_video_title);
		((GrantRecordAdapter) injector).ivVideoCover = (ImageView) view.findViewById(R.id.iv_video_cover);
		((GrantRecordAdapter) injector).ivVideoIcon = (ImageView) view.findViewById(R.id.iv_video_icon);
		((GrantRecordAdapter) injector).redPoint = (TextView) view.findViewById(R.id.tv_red_point);
	}
}
