/*
 * Fills an EduGrantDetailListItemViewBundle by casting the bundle argument, then looking up its
 * SmartRefreshLayout, RecyclerView and TextView under their resource ids. Any id absent from the
 * view leaves its field null.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EduGrantDetailListItemViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object ownr, Object bundle, View view) {
        EduGrantDetailListItemViewBundle bind = (EduGrantDetailListItemViewBundle) bundle;
        bind.smart_refresh_Layout = view.findViewById(R.id.smart_refresh_Layout);
        bind.recycleView = view.findViewById(R.id.recycleView);
        bind.tv_no_data = view.findViewById(R.id.tv_no_data);
    }
}
