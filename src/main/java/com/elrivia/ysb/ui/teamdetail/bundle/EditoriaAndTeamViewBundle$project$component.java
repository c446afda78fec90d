/*
 * Fills an EditoriaAndTeamViewBundle with a web view and a no-network layout found under the given
 * root view.
 */
package com.elrivia.ysb.ui.teamdetail.bundle;

import android.view.View;
import android.webkit.WebView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

public class EditoriaAndTeamViewBundle$project$component implements InjectViewConstraint<View> {
	@Override
	public void fillView(Object target, Object bundle, View rootView) {
		EditoriaAndTeamViewBundle editoriaAndTeamViewBundle = (EditoriaAndTeamViewBundle)bundle;
		// The explicit casts throw ClassCastException if the view found under that id is of
		// another class.
		editoriaAndTeamViewBundle.webview = (WebView) rootView.findViewById(R.id.webview);
		editoriaAndTeamViewBundle.pll_no_network = (PercentLinearLayout) rootView.findViewById(R.id.pll_no_network);
	}
}
