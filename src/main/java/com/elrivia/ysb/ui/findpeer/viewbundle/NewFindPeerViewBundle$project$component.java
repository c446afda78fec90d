/*
 * Copies four views of the find-peer screen into a NewFindPeerViewBundle by looking each one up by
 * id in the given inflated view and casting it to the field's type. The parent argument is never
 * read.
 */
package com.elrivia.ysb.ui.findpeer.viewbundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewFindPeerViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object parent, Object obj, View view) {
        // A wrong object type makes this cast throw ClassCastException. An id missing from the
        // layout makes findViewById return null, and that field stays null.
        NewFindPeerViewBundle target = (NewFindPeerViewBundle) obj;
        target.recyclerView = (RecyclerView) view.findViewById(R.id.rcl_find_peer);
        target.pflNone = (FrameLayout) view.findViewById(R.id.pfl_none);
        target.customTitleBar = (CustomTitleBar) view.findViewById(R.id.custom_titlebar);
        target.smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smart_refresh_Layout);
    }
}
