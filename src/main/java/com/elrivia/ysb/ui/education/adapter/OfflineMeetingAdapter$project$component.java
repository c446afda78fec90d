/*
 * Connects the OfflineMeetingAdapter item holder to the item_offline_meeting row. getLayoutResId
 * names the layout, and fillView looks up the six row views and assigns them to the holder's
 * fields, which bindView then fills. getPagingEntity answers the framework's paging lookup by key.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class OfflineMeetingAdapter$project$component implements InjectLayoutConstraint<OfflineMeetingAdapter,View>,InjectViewConstraint<View>,InjectPagingConstraint {
    @Override
    public List fillViewBundle(OfflineMeetingAdapter target) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object viewBundle, Object inject, View target) {
        OfflineMeetingAdapter injectTarget = (OfflineMeetingAdapter)inject;
        // Each cast must match the view type in the layout. A mismatch throws ClassCastException
        // here rather than later in bindView.
        injectTarget.ll_content = (LinearLayout)target.findViewById(R.id.ll_content);
        injectTarget.iv_head = (RoundedImageView)target.findViewById(R.id.iv_head);
        injectTarget.tv_time = (TextView)target.findViewById(R.id.tv_time);
        injectTarget.iv_grant = (ImageView)target.findViewById(R.id.iv_grant);
        injectTarget.tv_title = (TextView)target.findViewById(R.id.tv_title);
        injectTarget.tv_location = (TextView)target.findViewById(R.id.tv_location);
    }

    @Override
    public PagingEntity getPagingEntity(String paging) {
        PagingEntity pagingEntity = null;
        // Every key, including QUERY_EDU_OFFLINE_MEETING_LIST, yields null. A null paging string
        // makes the string switch throw NullPointerException.
        switch(paging){
                        case "QUERY_EDU_OFFLINE_MEETING_LIST" : 
                pagingEntity = null;
                break;
        }
        return pagingEntity;
    }

    @Override
    public void fillViewEvent(OfflineMeetingAdapter target, View view) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_offline_meeting;
    }
}
