/*
 * Connects the OfflineMeetingSignInServListAdapter item holder to the
 * item_offline_meeting_sign_in_serv row. getLayoutResId names the layout, and fillView copies the
 * container, avatar, name, hospital text and the two divider views into the holder's fields for
 * bindView. getPagingEntity answers the framework's paging lookup by key.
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

import java.util.ArrayList;
import java.util.List;

public class OfflineMeetingSignInServListAdapter$project$component implements InjectLayoutConstraint<OfflineMeetingSignInServListAdapter,View>,InjectViewConstraint<View>,InjectPagingConstraint {
    @Override
    public List fillViewBundle(OfflineMeetingSignInServListAdapter target) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object viewBundle, Object inject, View target) {
        OfflineMeetingSignInServListAdapter injectTarget = (OfflineMeetingSignInServListAdapter)inject;
        injectTarget.ll_content = (LinearLayout)target.findViewById(R.id.ll_content);
        injectTarget.iv_head = (ImageView)target.findViewById(R.id.iv_head);
        injectTarget.tv_name = (TextView)target.findViewById(R.id.tv_name);
        injectTarget.tv_hospital = (TextView)target.findViewById(R.id.tv_hospital);
        // The two dividers are looked up separately because bindView shows exactly one of them per
        // row, depending on whether the row is last.
        injectTarget.view_line = (View)target.findViewById(R.id.view_line);
        injectTarget.view_line_two = (View)target.findViewById(R.id.view_line_two);
    }

    @Override
    public PagingEntity getPagingEntity(String paging) {
        PagingEntity pagingEntity = null;
        // Every key, including QUERY_EDU_OFFLINE_MEETING_SIGN_IN_SERV_LIST, yields null. A null
        // paging string makes the string switch throw NullPointerException.
        switch(paging){
                        case "QUERY_EDU_OFFLINE_MEETING_SIGN_IN_SERV_LIST" : 
                pagingEntity = null;
                break;
        }
        return pagingEntity;
    }

    @Override
    public void fillViewEvent(OfflineMeetingSignInServListAdapter target, View view) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_offline_meeting_sign_in_serv;
    }
}
