/*
 * Fills an UnOpenChannelViewBundle by looking up its list and next control by id in the root view;
 * state is not read, and a target of any other type makes the cast throw ClassCastException.
 */
package com.elrivia.ysb.ui.addchannel.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class UnOpenChannelViewBundle$project$component implements InjectViewConstraint<View>{
    @Override
    public void fillView(Object state,Object tempTarget,View rootView){
        UnOpenChannelViewBundle target = (UnOpenChannelViewBundle)tempTarget;
        target.recycleview = rootView.findViewById(R.id.recycleview);
        target.btn_next = rootView.findViewById(R.id.btn_next);
    }
}
