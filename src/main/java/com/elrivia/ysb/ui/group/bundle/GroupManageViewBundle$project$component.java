/*
 * Binds the manage screen's checkbox and title bar from a view tree by resource id.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.view.View;
import android.widget.CheckBox;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class GroupManageViewBundle$project$component implements InjectViewConstraint<View>{
    public GroupManageViewBundle$project$component(){
    }
    @Override public void fillView(Object $controller$,Object $obj$,View _view){
        GroupManageViewBundle $target$=(GroupManageViewBundle)$obj$;
        // Lookups run in this order rather than the bundle's declaration order. Each lookup is
        // independent, so the order has no effect.
        $target$.checkBox=(CheckBox)_view.findViewById(R.id.checkbox);
        $target$.titleBar=(CustomTitleBar)_view.findViewById(R.id.title_bar);
    }
}
