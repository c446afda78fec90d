/*
 * Binds the item_contacts_group_list row to a GroupListAdapter. fillView finds each view by id in
 * the inflated row and stores it in the matching field, which bindView later fills. It adds no
 * event wiring and returns an empty bundle list.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class GroupListAdapter$project$component implements InjectLayoutConstraint<GroupListAdapter, View>,InjectViewConstraint<View> {
@Override
public List fillViewBundle(GroupListAdapter v){
return new ArrayList<>();}

@Override
public void fillView(Object aopTarget, Object activity, View view){
// The second argument, not aopTarget, is the target and must be a GroupListAdapter.
GroupListAdapter v=(GroupListAdapter)activity;
v.tv_name = (TextView)view.findViewById(R.id.tv_name);
v.tv_member_count = (TextView)view.findViewById(R.id.tv_member_count);
v.nine_grid_image_view = (SpecialShapeImageView)view.findViewById(R.id.nine_grid_image_view);
v.ll_contacts_root = (PercentLinearLayout)view.findViewById(R.id.ll_contacts_root);
v.view_divider = (View)view.findViewById(R.id.view_divider);}

@Override
public void fillViewEvent(GroupListAdapter v,View view){}

@Override
public int getLayoutResId(){
return R.layout.item_contacts_group_list;
}
}
