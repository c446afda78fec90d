/*
 * Fills a PeerHelpCertifyBundle with five views of the peer-help certification screen by
 * findViewById under the root view; from is never read. There is no explicit constructor, so the
 * default public no-argument one is used. It must run after inflation and before the bundle is
 * used.
 */
package com.elrivia.ysb.ui.authentication.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class PeerHelpCertifyBundle$project$component implements InjectViewConstraint<View> {

	@Override
	public void fillView(Object from, Object to, View rootView) {
		PeerHelpCertifyBundle bundle = (PeerHelpCertifyBundle) to;

		bundle.title_bar = (CustomTitleBar) rootView.findViewById(R.id.title_bar);
		// RecyclerView comes from the support library, so the layout must use that class for
		// R.id.recyclerView or the cast fails.
		bundle.recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
		bundle.btnNext = (Button) rootView.findViewById(R.id.btn_next);
		bundle.llNoFriend = (LinearLayout) rootView.findViewById(R.id.ll_no_friend);
		bundle.tvDeclaration = (TextView) rootView.findViewById(R.id.tv_declaration);
	}
}
