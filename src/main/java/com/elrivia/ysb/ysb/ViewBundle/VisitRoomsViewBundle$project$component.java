/*
 * Sets the four fields of a VisitRoomsViewBundle by looking up each id in proxyView's subtree. A
 * missing id leaves its field null, and a wrong view class throws ClassCastException.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class VisitRoomsViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object callTarget, Object target, View proxyView) {
        VisitRoomsViewBundle targetObj = (VisitRoomsViewBundle) target;
        // The field titleBar is bound to R.id.ctb_title_bar, the same id its @InjectView
        // annotation names.
        targetObj.titleBar = (CustomTitleBar) proxyView.findViewById(R.id.ctb_title_bar);
        targetObj.rv_visitroom_list = (RecyclerView) proxyView.findViewById(R.id.rv_visitroom_list);
        targetObj.rv_visitroom_member_list = (RecyclerView) proxyView.findViewById(R.id.rv_visitroom_member_list);
        targetObj.tv_empty = (TextView) proxyView.findViewById(R.id.tv_empty);
    }
}
