/*
 * Connects the views of the item_my_peer row layout to an OnlyAlumnusAdapter holder and answers
 * the holder's paging lookups. fillView finds each view by id. The four bound views (avatar, name,
 * relationship and unit) also get the state through FluxHandler.stateCopy and the attribute names
 * that match the holder's @InjectView annotations. fillViewBundle returns an empty list,
 * fillViewEvent attaches nothing, and getPagingEntity returns null.
 */
package com.elrivia.ysb.ui.findpeer.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class OnlyAlumnusAdapter$project$component implements InjectLayoutConstraint<OnlyAlumnusAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {

    @Override
    public List fillViewBundle(OnlyAlumnusAdapter target) {
        List views = new ArrayList<>();

        return views;
    }

    @Override
    public void fillView(Object state, Object target, View view) {
        OnlyAlumnusAdapter viewHolder = (OnlyAlumnusAdapter) target;
        // Unlike in NewFindPeerAdapter, the avatar here is a BundleImageView bound to servIcon, so
        // it goes through the same state and attribute steps as the text views.
        viewHolder.bivIcon = view.findViewById(R.id.biv_icon);
        FluxHandler.stateCopy(state, viewHolder.bivIcon);
        viewHolder.bivIcon.fillAttr("servIcon");
        viewHolder.bivIcon.fillValidateType("");

        viewHolder.btvName = view.findViewById(R.id.btv_name);
        FluxHandler.stateCopy(state, viewHolder.btvName);
        viewHolder.btvName.fillAttr("servName");
        viewHolder.btvName.fillValidateType("");


        viewHolder.btvRelationShip = view.findViewById(R.id.btv_relation_ship);
        FluxHandler.stateCopy(state, viewHolder.btvRelationShip);
        viewHolder.btvRelationShip.fillAttr("relationshipTypeDesc");
        viewHolder.btvRelationShip.fillValidateType("");


        viewHolder.btvUnit = view.findViewById(R.id.btv_unit);
        FluxHandler.stateCopy(state, viewHolder.btvUnit);
        viewHolder.btvUnit.fillAttr("mainDesc");
        viewHolder.btvUnit.fillValidateType("");

        // The remaining views carry no attribute and are only looked up; the holder's bindView
        // sets their text and visibility.
        viewHolder.vLineS = view.findViewById(R.id.v_line_s);
        viewHolder.vLineL = view.findViewById(R.id.v_line_l);
        viewHolder.VRedPoint = view.findViewById(R.id.v_red_point);           //选校友更新标记

        viewHolder.tvFriendCount = view.findViewById(R.id.btv_friend_count);  //共同好友个数
        viewHolder.tvTxt2 = view.findViewById(R.id.tv_txt2);
        viewHolder.pllItem = view.findViewById(R.id.pll_item);                   //条目
        viewHolder.pllGrayDesc = view.findViewById(R.id.pll_gray_desc);
        viewHolder.pfl_hint = view.findViewById(R.id.pfl_hint);                  //三天前的提示
        viewHolder.tvHintLeft = view.findViewById(R.id.tv_top_hint_left);        //左边的提示
        viewHolder.tvHintRight = view.findViewById(R.id.tv_top_hint_right);     //共同好友
    }

    @Override
    public PagingEntity getPagingEntity(String name) {
        // The switch has no cases, so any non-null name falls through to the null return, while a
        // null name makes the String switch throw NullPointerException.
        switch (name) {
        }
        return null;
    }

    @Override
    public void fillViewEvent(OnlyAlumnusAdapter target, View view) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_my_peer;
    }
}
