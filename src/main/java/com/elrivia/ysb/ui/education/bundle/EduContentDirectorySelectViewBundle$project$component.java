/*
 * Fills an EduContentDirectorySelectViewBundle: fillView casts the Object argument and sets seven
 * fields by id from rootView. The order differs from the bundle's declaration order, which does
 * not matter because each lookup stands alone.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EduContentDirectorySelectViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object activity, Object viewBundle, View rootView) {
        EduContentDirectorySelectViewBundle bundle = (EduContentDirectorySelectViewBundle) viewBundle;
        bundle.titleBar = (CustomTitleBar) rootView.findViewById(R.id.ctb_title_bar);
        bundle.recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        bundle.ivCreateDirectory = (ImageView) rootView.findViewById(R.id.ivCreateDirectory);
        bundle.tvMove = (TextView) rootView.findViewById(R.id.tv_move);
        bundle.smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.smart_refresh_Layout);
        // progress and emptyFL are both FrameLayouts, so a layout that swapped the two ids would
        // still pass both casts and bind each field to the other view without any error.
        bundle.progress = (FrameLayout) rootView.findViewById(R.id.progress);
        bundle.emptyFL = (FrameLayout) rootView.findViewById(R.id.emptyFL);
    }
}
