/*
 * Supplies the follow-up form row layout for CMFollowupFormListAdapter and assigns its title label
 * and its detail and use buttons by id, matching the adapter's @InjectView fields. fillViewBundle
 * returns an empty list and fillViewEvent adds no listeners.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class CMFollowupFormListAdapter$project$component implements InjectLayoutConstraint<CMFollowupFormListAdapter, View>, InjectViewConstraint<View> {

    public int getLayoutResId() {
        return R.layout.item_followup_from_view;
    }

    /**
     * obj must be a CMFollowupFormListAdapter, or the cast throws; application is not read.
     */
    public void fillView(Object application, Object obj, View view) {
        CMFollowupFormListAdapter adapter = (CMFollowupFormListAdapter) obj;
        adapter.tv_form_title = (TextView) view.findViewById(R.id.tv_form_title);
        adapter.btn_detail = (Button) view.findViewById(R.id.btn_detail);
        adapter.btn_use = (Button) view.findViewById(R.id.btn_use);
    }

    public List fillViewBundle(CMFollowupFormListAdapter adapter) {
        return new ArrayList();
    }

    public void fillViewEvent(CMFollowupFormListAdapter adapter, View view) {
    }
}
