/*
 * Binds the views of one item_joined_edu row into a JoinedEduAdapter and answers the framework's
 * layout, bundle, event and paging queries for that adapter. fillView casts the target and assigns
 * each public view field from rootView. The other methods return fixed values, so this class keeps
 * no state of its own.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class JoinedEduAdapter$project$component implements InjectLayoutConstraint<JoinedEduAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint  {


    @Override
    public List fillViewBundle(JoinedEduAdapter target) {
        // A new empty list on each call, so callers never share one instance.
        return new ArrayList();
    }
	
    @Override
    public void fillView(Object activity, Object target, View rootView) {
        // A target of another type throws ClassCastException. An id missing from rootView leaves
        // its field null, because findViewById returns null.
        JoinedEduAdapter injectTarget = (JoinedEduAdapter) target;

        injectTarget.prl_joined = (android.widget.RelativeLayout)(rootView.findViewById(R.id.prl_joined));

        injectTarget.iv_joined_head = (android.widget.ImageView)(rootView.findViewById(R.id.iv_joined_head));

        injectTarget.tv_red_round = (android.widget.TextView)(rootView.findViewById(R.id.tv_red_round));

        injectTarget.tv_name = (android.widget.TextView)(rootView.findViewById(R.id.tv_name));

        injectTarget.tv_type = (android.widget.TextView)(rootView.findViewById(R.id.tv_type));

        injectTarget.tv_title = (android.widget.TextView)(rootView.findViewById(R.id.tv_title));

        injectTarget.iv_edu_status = (android.widget.ImageView)(rootView.findViewById(R.id.iv_edu_status));

        injectTarget.view_line = (android.view.View)(rootView.findViewById(R.id.view_line));

        injectTarget.view_bottom_line = (android.view.View)(rootView.findViewById(R.id.view_bottom_line));

    }


    @Override
    public PagingEntity  getPagingEntity(String query) {
        // The switch has no cases, so any non-null query falls through to null, and a null query
        // throws NullPointerException.
        switch(query){

        }
        return  null ;
    }


    @Override
    public void fillViewEvent(JoinedEduAdapter target,View rootView) {

    }


    @Override
    public int getLayoutResId() {
        return R.layout.item_joined_edu;
    }


}
