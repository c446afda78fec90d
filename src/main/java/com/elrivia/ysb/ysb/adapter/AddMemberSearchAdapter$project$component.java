/*
 * Connects the widget fields of an AddMemberSearchAdapter search-result holder to the views in the
 * item_search_delete_member layout, through the framework's layout and view-injection contracts.
 * getLayoutResId supplies the layout, and fillView assigns the six fields. No events or bundle
 * data are registered here. The holder's bindView null-checks tv_name and tv_hospital, but it uses
 * the other fields directly.
 */
package com.elrivia.ysb.ysb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class AddMemberSearchAdapter$project$component implements
        InjectLayoutConstraint<AddMemberSearchAdapter, View>, InjectViewConstraint<View> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_search_delete_member;
    }

    @Override
    public void fillViewEvent(AddMemberSearchAdapter target, View view) {
    }

    @Override
    public List fillViewBundle(AddMemberSearchAdapter bean) {
        // A new empty list is returned each time, so this holder has no extra bundle entries.
        List datas = new ArrayList();
        return datas;
    }

    @Override
    public void fillView(Object source, Object target, View view) {
        // The unchecked cast throws ClassCastException for any other target type. An id missing
        // from the row leaves that field null.
        AddMemberSearchAdapter temp=(AddMemberSearchAdapter)target;
        temp.tv_name = (TextView)view.findViewById(R.id.tv_name);
        temp.iv_head = (ImageView)view.findViewById(R.id.iv_head);
        temp.iv_checked = (ImageView)view.findViewById(R.id.iv_checked);
        temp.tv_hospital = (TextView)view.findViewById(R.id.tv_hospital);
        temp.tv_name_desc = (TextView)view.findViewById(R.id.tv_name_desc);
        temp.ll_search_contacts_root = (LinearLayout)view.findViewById(R.id.ll_search_contacts_root);
    }
}
