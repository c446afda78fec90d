/*
 * Fills a NewPeerViewBundle with the views of an inflated screen by calling findViewById on
 * rootView once for each of the seven ids that the bundle's fields are annotated with. originView
 * is not used. Any id that is missing from the layout leaves its field null.
 */
package com.elrivia.ysb.ui.newpeer.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewPeerViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object originView, Object viewBundle, View rootView) {
        // The cast throws ClassCastException if viewBundle is any type other than
        // NewPeerViewBundle.
        NewPeerViewBundle dataBundle = ((NewPeerViewBundle) viewBundle);

        dataBundle.recyclerView = rootView.findViewById(R.id.recycleview);
        dataBundle.pllNoneFrame = rootView.findViewById(R.id.pll_none_frame);
        dataBundle.faceInviteEmptyView = rootView.findViewById(R.id.pll_face_invite);
        dataBundle.nonePeerTip = rootView.findViewById(R.id.tv_none_peer_tip);
        dataBundle.noIdFrameView = rootView.findViewById(R.id.pll_no_id_frame);

        dataBundle.titleBar = rootView.findViewById(R.id.titleBar);
        dataBundle.smartRefreshLayout = rootView.findViewById(R.id.smart_refresh_Layout);
    }


}
