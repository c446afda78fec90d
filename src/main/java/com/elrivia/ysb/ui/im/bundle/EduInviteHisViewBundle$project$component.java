/*
 * Fills an EduInviteHisViewBundle with a refresh layout and a RecyclerView taken from the given
 * view.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EduInviteHisViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object target, Object viewBundle, View view) {
        EduInviteHisViewBundle mBundle = (EduInviteHisViewBundle) viewBundle;
        mBundle.smart_refresh_Layout = view.findViewById(R.id.smart_refresh_Layout);
        // The field is recyclerView but the id is recycler_view.
        mBundle.recyclerView = view.findViewById(R.id.recycler_view);
    }
}
