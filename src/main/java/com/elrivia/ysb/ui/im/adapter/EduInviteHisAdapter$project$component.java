/*
 * Binds the item_edu_invite_history row layout to an EduInviteHisAdapter instance. fillView finds
 * each view by id in the inflated row and stores it in the matching field, which the adapter's
 * bindView later fills. It adds no event wiring and returns an empty bundle list.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class EduInviteHisAdapter$project$component implements InjectLayoutConstraint<EduInviteHisAdapter, View>,InjectViewConstraint<View>,InjectPagingConstraint {
@Override
public List fillViewBundle(EduInviteHisAdapter v){
return new ArrayList<>();}

@Override
public void fillView(Object aopTarget, Object activity, View view){
// The target is the second argument, not aopTarget. It must be an EduInviteHisAdapter, or the cast
// throws ClassCastException.
EduInviteHisAdapter v=(EduInviteHisAdapter)activity;
v.pll_content = (PercentLinearLayout)view.findViewById(R.id.pll_content);
v.iv_head = (RoundedImageView)view.findViewById(R.id.iv_head);
v.tv_name = (TextView)view.findViewById(R.id.tv_name);
v.tv_content = (TextView)view.findViewById(R.id.tv_content);
v.tv_time = (TextView)view.findViewById(R.id.tv_time);
v.iv_photo = (ImageView)view.findViewById(R.id.iv_photo);
v.view_line = (View)view.findViewById(R.id.view_line);
v.view_bottom_line = (View)view.findViewById(R.id.view_bottom_line);}

@Override
public void fillViewEvent(EduInviteHisAdapter v,View view){}

@Override
public int getLayoutResId(){
return R.layout.item_edu_invite_history;
}
@Override
public PagingEntity getPagingEntity(String fluxAction){
String action = fluxAction;
// Returns null for every action, so this class supplies no paging entity.
return null;}

}
