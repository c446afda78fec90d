/*
 * Connects an AllOfflineMeetingItemAdapter to the item_offline_meeting layout. fillView finds the
 * content container, cover, time, grant badge, title, location and divider in each inflated row
 * and stores them on the adapter, where bindView fills them. This component implements no service
 * constraint, so it has no autowired step.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class AllOfflineMeetingItemAdapter$project$component implements InjectLayoutConstraint<AllOfflineMeetingItemAdapter, View>, InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(AllOfflineMeetingItemAdapter target) {
      // No views are pre-bundled, so the returned list is always empty.
      List preViewBundles=new ArrayList<>();
        return preViewBundles;
    }

    @Override
    public void fillView(Object item, Object target, View preView) {
        // item is not read. target must be an AllOfflineMeetingItemAdapter or this cast throws
        // ClassCastException.
        AllOfflineMeetingItemAdapter adapter = (AllOfflineMeetingItemAdapter) target;
        adapter.ll_content = (LinearLayout) preView.findViewById(R.id.ll_content);
        adapter.iv_head = (RoundedImageView) preView.findViewById(R.id.iv_head);
        adapter.tv_time = (TextView) preView.findViewById(R.id.tv_time);
        adapter.iv_grant = (ImageView) preView.findViewById(R.id.iv_grant);
        adapter.tv_title = (TextView) preView.findViewById(R.id.tv_title);
        adapter.tv_location = (TextView) preView.findViewById(R.id.tv_location);
        // view_line is kept as a plain View, so no cast is needed.
        adapter.view_line = preView.findViewById(R.id.view_line);
    }

    @Override
    public void fillViewEvent(AllOfflineMeetingItemAdapter target, View preView) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_offline_meeting;
    }
}
