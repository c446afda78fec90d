/*
 * Fills an AddChannelViewBundle by looking up its status bar view, close icon and list by id in
 * the root view. The state argument is not read; if an id is absent from the layout, findViewById
 * returns null and that field stays null.
 */
package com.elrivia.ysb.ui.addchannel.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class AddChannelViewBundle$project$component implements InjectViewConstraint<View>{
    @Override
    public void fillView(Object state,Object tempTarget,View rootView){
        AddChannelViewBundle target = (AddChannelViewBundle)tempTarget;
        target.status_bar = rootView.findViewById(R.id.status_bar);
        target.iv_close = rootView.findViewById(R.id.iv_close);
        target.recycleview = rootView.findViewById(R.id.recycleview);
    }
}
