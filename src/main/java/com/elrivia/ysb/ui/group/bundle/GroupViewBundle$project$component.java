/*
 * Binds the group list screen's recycler view, count label, pll_no_group layout, nested scroll
 * view and tv_search_none label by resource id.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

public class GroupViewBundle$project$component implements InjectViewConstraint<View>{
    public GroupViewBundle$project$component(){
    }
    @Override public void fillView(Object $controller$,Object $obj$,View _view){
        // A wrong target type throws ClassCastException here. A view whose class differs from its
        // field's type throws on that field's cast, which leaves every later field unset.
        GroupViewBundle $target$=(GroupViewBundle)$obj$;
        $target$.recycleview=(RecyclerView)_view.findViewById(R.id.recycleview);
        $target$.tv_num=(TextView)_view.findViewById(R.id.tv_num);
        $target$.pll_no_group=(PercentLinearLayout)_view.findViewById(R.id.pll_no_group);
        $target$.scroll_view=(NestedScrollView)_view.findViewById(R.id.scroll_view);
        $target$.tv_search_none=(TextView)_view.findViewById(R.id.tv_search_none);
    }
}
