/*
 * Looks up the nine views of a questionnaire option row in the inflated root and stores them on
 * the QuestionnaireOptionAdapter instance. It also supplies the row layout id, which matches the
 * adapter's InjectLayout annotation.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireOptionAdapter$project$component implements InjectLayoutConstraint<QuestionnaireOptionAdapter, View>,InjectViewConstraint<View> {

	@Override
	public int getLayoutResId(){
		return R.layout.item_questionnaire_option;
	}

	@Override
	public List fillViewBundle(QuestionnaireOptionAdapter context) {
		return new ArrayList<>();
	}

	/**
	 * The adapter fields are package-private, so these direct assignments depend on this class
	 * living in the same package. A lookup whose id is absent from the layout leaves that field
	 * null, and bindView then dereferences it.
	 */
	@Override
	public void fillView(Object activity, Object view, View root) {
		QuestionnaireOptionAdapter context = (QuestionnaireOptionAdapter) view;
		context.ll_btn_replace = (LinearLayout) root.findViewById(R.id.ll_btn_replace);
		context.rl_bg = (RelativeLayout) root.findViewById(R.id.rl_bg);
		context.ll_value_replace = (LinearLayout) root.findViewById(R.id.ll_value_replace);
		context.iv_checked = (ImageView) root.findViewById(R.id.iv_checked);
		context.tv_value_count = (TextView) root.findViewById(R.id.tv_value_count);
		context.tv_value_percent = (TextView) root.findViewById(R.id.tv_value_percent);
		context.tv_option_content = (TextView) root.findViewById(R.id.tv_option_content);
		context.progress_bar = (ProgressBar) root.findViewById(R.id.progress_bar);
		// view_line_vertical keeps the plain View type, since bindView only needs its
		// RelativeLayout layout params.
		context.view_line_vertical = root.findViewById(R.id.view_line_vertical);
	}

	@Override
	public void fillViewEvent(QuestionnaireOptionAdapter view, View root) {
	}
}
