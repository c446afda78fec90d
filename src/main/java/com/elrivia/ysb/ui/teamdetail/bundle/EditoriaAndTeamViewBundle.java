/*
 * Holds a web view and a no-network layout, each tagged with the layout id its component looks up.
 */
package com.elrivia.ysb.ui.teamdetail.bundle;

import android.webkit.WebView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

public class EditoriaAndTeamViewBundle {
	@InjectView(id = R.id.webview)
	public WebView webview;
	@InjectView(id = R.id.pll_no_network)
	public PercentLinearLayout pll_no_network;
}
