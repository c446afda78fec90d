/*
 * Binds the notice list screen's root view, title bar and recycler view by resource id from an
 * inflated tree.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class GroupNoticeListViewBundle$project$component implements InjectViewConstraint<View>{
    public GroupNoticeListViewBundle$project$component(){
    }
    @Override public void fillView(Object $controller$,Object $obj$,View _view){
        GroupNoticeListViewBundle $target$=(GroupNoticeListViewBundle)$obj$;
        // rootView takes the lookup as a plain View with no cast, so any view type at that id is
        // accepted.
        $target$.rootView= _view.findViewById(R.id.rootView);
        $target$.titleBar=(CustomTitleBar)_view.findViewById(R.id.title_bar);
        $target$.recyclerView=(RecyclerView)_view.findViewById(R.id.recyclerView);
    }
}
