/*
 * Holds the five views of the peer-help certification screen, tagged with their ids.
 * PeerHelpCertifyBundle$project$component assigns them with the same ids; each stays null until
 * then.
 */
package com.elrivia.ysb.ui.authentication.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class PeerHelpCertifyBundle {

	@InjectView(id = R.id.title_bar)
	public CustomTitleBar title_bar;
	@InjectView(id = R.id.recyclerView)
	public RecyclerView recyclerView;
	/**
	 * Typed as Button, a narrower type than the TextView used for button-like views in the
	 * identity bundles.
	 */
	@InjectView(id = R.id.btn_next)
	public Button btnNext;
	@InjectView(id = R.id.ll_no_friend)
	public LinearLayout llNoFriend;
	@InjectView(id = R.id.tv_declaration)
	public TextView tvDeclaration;
}
