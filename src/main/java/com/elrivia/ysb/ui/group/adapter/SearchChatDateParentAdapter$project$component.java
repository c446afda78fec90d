/*
 * Wires a SearchChatDateParentAdapter row: autowired supplies its RecyclerLayoutViewOper, and
 * fillView binds the three views of item_group_search_date. autowired must run before the
 * adapter's bindView, which calls the view oper.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class SearchChatDateParentAdapter$project$component implements InjectLayoutConstraint<SearchChatDateParentAdapter, View>, InjectServiceConstraint<SearchChatDateParentAdapter>, InjectViewConstraint<View>  {


    @Override
    public List fillViewBundle(SearchChatDateParentAdapter target) {
        return new ArrayList();
    }
	
    @Override
    public void autowired(SearchChatDateParentAdapter target) {
        // Creates a new view oper on every call. stateCopy runs only after the assignment, so it
        // receives this instance along with the target.
        target.viewOper=new com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
    }
	
    @Override
    public void fillView(Object activity, Object target, View rootView) {
        // spaceView is read from R.id.space_view. A missing id leaves the field null, and a target
        // of another type throws ClassCastException.
        SearchChatDateParentAdapter injectTarget = (SearchChatDateParentAdapter) target;

        injectTarget.recyclerView = (android.support.v7.widget.RecyclerView)(rootView.findViewById(R.id.recyclerView));

        injectTarget.tv_date = (android.widget.TextView)(rootView.findViewById(R.id.tv_date));

        injectTarget.spaceView = (android.view.View)(rootView.findViewById(R.id.space_view));

    }




    @Override
    public void fillViewEvent(SearchChatDateParentAdapter target,View rootView) {

    }


    @Override
    public int getLayoutResId() {
        return R.layout.item_group_search_date;
    }


}
