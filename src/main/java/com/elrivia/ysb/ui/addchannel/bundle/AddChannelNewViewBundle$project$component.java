/*
 * Fills an AddChannelNewViewBundle by looking up its title bar and list by id in the root view;
 * state is not read, and a target of any other type makes the cast throw ClassCastException.
 */
package com.elrivia.ysb.ui.addchannel.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class AddChannelNewViewBundle$project$component implements InjectViewConstraint<View>{
    @Override
    public void fillView(Object state,Object tempTarget,View rootView){
        AddChannelNewViewBundle target = (AddChannelNewViewBundle)tempTarget;
        target.ctb_title_bar = rootView.findViewById(R.id.ctb_title_bar);
        target.recycleview = rootView.findViewById(R.id.recycleview);
    }
}
