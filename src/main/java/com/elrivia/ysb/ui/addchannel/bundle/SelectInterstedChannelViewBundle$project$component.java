/*
 * Fills a SelectInterstedChannelViewBundle by looking up its status bar view, close icon, confirm
 * text view and list by id in the root view. The state argument is not read, and a target of any
 * other type makes the cast throw ClassCastException.
 */
package com.elrivia.ysb.ui.addchannel.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class SelectInterstedChannelViewBundle$project$component implements InjectViewConstraint<View>{
    @Override
    public void fillView(Object state,Object tempTarget,View rootView){
        SelectInterstedChannelViewBundle target = (SelectInterstedChannelViewBundle)tempTarget;
        target.status_bar = rootView.findViewById(R.id.status_bar);
        target.iv_close = rootView.findViewById(R.id.iv_close);
        target.tv_confirm = rootView.findViewById(R.id.tv_confirm);
        target.recycleview = rootView.findViewById(R.id.recycleview);
    }
}
