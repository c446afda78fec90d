/*
 * Binds the conference live-list child row. getLayoutResId names the layout to inflate, and
 * fillView then looks up each view of that layout by id and stores it in the matching field of a
 * ConferenceLiveListChildAdapter, so that adapter's bindView can use the fields.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.LiveAnimView;

import java.util.ArrayList;
import java.util.List;

public class ConferenceLiveListChildAdapter$project$component implements InjectLayoutConstraint<ConferenceLiveListChildAdapter, View>, InjectViewConstraint<View> {

    public ConferenceLiveListChildAdapter$project$component() {

    }

    @Override
    public void fillView(Object root, Object targetObject, View viewGroup) {
        // The target is cast without a check, so any other object type throws ClassCastException.
        // Each view cast likewise throws if the layout holds a different widget type under that
        // id, and an id missing from the layout leaves the field null.
        ConferenceLiveListChildAdapter target = (ConferenceLiveListChildAdapter) targetObject;
        target.ll_live_content = (LinearLayout)viewGroup.findViewById(R.id.ll_live_content);
        target.iv_live_cover = (ImageView)viewGroup.findViewById(R.id.iv_live_cover);
        target.ll_live_duration = (LinearLayout)viewGroup.findViewById(R.id.ll_live_duration);
        target.tv_live_duration = (TextView)viewGroup.findViewById(R.id.tv_live_duration);
        target.tv_live_title = (TextView)viewGroup.findViewById(R.id.tv_live_title);
        target.ll_live_status = (LinearLayout)viewGroup.findViewById(R.id.ll_live_status);
        target.iv_live_status = (ImageView)viewGroup.findViewById(R.id.iv_live_status);
        target.live_anim_view_full = (LiveAnimView)viewGroup.findViewById(R.id.live_anim_view_full);
        target.tv_live_status_desc = (TextView)viewGroup.findViewById(R.id.tv_live_status_desc);
        target.view_line_one = viewGroup.findViewById(R.id.view_line_one);
        target.view_line_two = viewGroup.findViewById(R.id.view_line_two);
    }

    @Override
    public int getLayoutResId() {
        // Names the same layout as the @InjectLayout annotation on the target class.
        return R.layout.item_conference_live_list_child;
    }

    @Override
    public void fillViewEvent(ConferenceLiveListChildAdapter target, View viewGroup) {

    }

    @Override
    public List fillViewBundle(ConferenceLiveListChildAdapter target) {
        List viewBundle = new ArrayList();
        return viewBundle;
    }
}
