/*
 * Looks up four child views of a root view by id and stores them in the matching public fields of
 * a ChannelEditorialViewBundle, so callers can reach them without their own lookups.
 */
package com.elrivia.ysb.ui.teamdetail.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChannelEditorialViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object target, Object bundle, View rootView) {
        // The bundle argument must be a ChannelEditorialViewBundle or this cast throws
        // ClassCastException; target is not read here.
        ChannelEditorialViewBundle channelEditorialViewBundle = (ChannelEditorialViewBundle) bundle;
        channelEditorialViewBundle.title_bar = rootView.findViewById(R.id.title_bar);
        channelEditorialViewBundle.smart_refresh_Layout = rootView.findViewById(R.id.smart_refresh_Layout);
        channelEditorialViewBundle.recycleView = rootView.findViewById(R.id.recycleView);
        channelEditorialViewBundle.tv_no_data = rootView.findViewById(R.id.tv_no_data);
    }
}
