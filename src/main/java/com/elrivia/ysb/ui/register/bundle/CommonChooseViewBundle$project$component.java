/*
 * Binds the title and list views of a CommonChooseViewBundle. fillView casts target to that
 * bundle, then stores into each field the view that findViewById finds in view under the same id
 * as that field's InjectView annotation.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class CommonChooseViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object state, Object target, View view) {
        //inject view 
        CommonChooseViewBundle t = (CommonChooseViewBundle) (target);
        t.recycleView = (RecyclerView) view.findViewById(R.id.recycleview);
        t.titleTv = (TextView) view.findViewById(R.id.tv_drawer_title);
    }
}
