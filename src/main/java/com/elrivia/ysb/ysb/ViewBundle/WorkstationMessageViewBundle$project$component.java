/*
 * Sets the two fields of a WorkstationMessageViewBundle from proxyView by id, casting each result.
 * A target of another class makes the first cast throw ClassCastException.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class WorkstationMessageViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object callTarget, Object target, View proxyView) {
        WorkstationMessageViewBundle targetObj = (WorkstationMessageViewBundle) target;
        // Field and id names differ: titleBar takes R.id.custom_titlebar and recyclerView takes
        // R.id.recycleview.
        targetObj.titleBar = (CustomTitleBar) proxyView.findViewById(R.id.custom_titlebar);
        targetObj.recyclerView = (RecyclerView) proxyView.findViewById(R.id.recycleview);
    }
}
