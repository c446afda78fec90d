/*
 * Holds the same five views, with the same ids and types, as PeerHelpCertifyBundle, for the
 * peer-invites certification screen. They are assigned by
 * PeerInvitesCertifyBundle$project$component and stay null until then.
 */
package com.elrivia.ysb.ui.authentication.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class PeerInvitesCertifyBundle {

	@InjectView(id = R.id.title_bar)
	public CustomTitleBar title_bar;
	@InjectView(id = R.id.recyclerView)
	public RecyclerView recyclerView;
	@InjectView(id = R.id.btn_next)
	public Button btnNext;
	/**
	 * Bound to R.id.ll_no_friend.
	 */
	@InjectView(id = R.id.ll_no_friend)
	public LinearLayout llNoFriend;
	@InjectView(id = R.id.tv_declaration)
	public TextView tvDeclaration;
}
