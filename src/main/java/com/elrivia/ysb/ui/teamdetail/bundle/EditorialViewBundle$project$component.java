/*
 * Fills an EditorialViewBundle with a web view, a nested scroll view, a list and a no-network
 * layout, all found by id under the given root view.
 */
package com.elrivia.ysb.ui.teamdetail.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

public class EditorialViewBundle$project$component implements InjectViewConstraint<View> {
	@Override
	public void fillView(Object target, Object bundle, View rootView) {
		// Each lookup searches the whole tree under rootView, so the four views may sit at any
		// depth; a missing id leaves its field null.
		EditorialViewBundle editorialViewBundle = (EditorialViewBundle)bundle;
		editorialViewBundle.webview = (WebView) rootView.findViewById(R.id.webview);
		editorialViewBundle.scrollView = (NestedScrollView) rootView.findViewById(R.id.scrollView);
        editorialViewBundle.recycleView = (RecyclerView) rootView.findViewById(R.id.recycleView);
        editorialViewBundle.pll_no_network = (PercentLinearLayout) rootView.findViewById(R.id.pll_no_network);
	}
}
