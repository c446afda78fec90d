/*
 * Binds each field of a ChatSearchViewBundle by looking up its layout id in the root view and
 * casting the result to the field's type. The ids match those the bundle declares with
 * @InjectView.
 */
package com.elrivia.ysb.service.viewoper.im;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

public class ChatSearchViewBundle$project$component implements InjectViewConstraint<View> {

	@Override
	public void fillView(Object presenter,Object target, View rootView){
		// target must be a ChatSearchViewBundle or the cast throws; presenter is not used.
		ChatSearchViewBundle				object = (ChatSearchViewBundle)target;
		object.pllSingleChatSearchMecu  = (PercentLinearLayout) rootView.findViewById(R.id.pll_chat_search_menu);
		object.pllGroupChatSearchMecu  = (PercentLinearLayout) rootView.findViewById(R.id.pll_group_chat_search_menu);
		// A lookup whose id is absent from rootView leaves that field null; emptyView and
		// searchView are plain Views and need no cast.
		object.emptyView  = rootView.findViewById(R.id.emptyView);
		object.emptyTv  = (TextView) rootView.findViewById(R.id.tv_empty);
		object.recyclerView  = (RecyclerView) rootView.findViewById(R.id.recyclerView);
		object.titleBar  = (CustomTitleBar) rootView.findViewById(R.id.title_bar);
		object.searchView  = rootView.findViewById(R.id.searchView);
		object.et_search  = (EditText) rootView.findViewById(R.id.et_search);
	}

}
