/*
 * Binds seven views onto a LiveExchangeViewBundle by looking each up by id and casting it to its
 * field's type: a SmartRefreshLayout, a RecyclerView, two ImageViews, two LinearLayouts and a
 * ViewFlipper.
 */
package com.elrivia.ysb.ui.live.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveExchangeViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object object, Object ViewBundle, View view) {
        // A bundle of any other class throws ClassCastException here before any field is written.
        LiveExchangeViewBundle viewBundle = (LiveExchangeViewBundle) ViewBundle;

        // The id is smart_refresh_Layout with a capital L. Resource ids are case sensitive, so the
        // layout must use exactly this spelling.
        viewBundle.refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smart_refresh_Layout);
        viewBundle.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        viewBundle.ivSpread = (ImageView) view.findViewById(R.id.iv_spread);
        viewBundle.ivRoll = (ImageView) view.findViewById(R.id.iv_roll);
        viewBundle.ll_comment = (LinearLayout) view.findViewById(R.id.ll_comment);
        // llScholarshipNocice is filled from ll_scholarship_notice and vfNoticeScoll below from
        // vf_notice_scroll, so field names and ids are spelled differently.
        viewBundle.llScholarshipNocice = (LinearLayout) view.findViewById(R.id.ll_scholarship_notice);
        viewBundle.vfNoticeScoll = (ViewFlipper) view.findViewById(R.id.vf_notice_scroll);

    }
}
