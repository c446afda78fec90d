/*
 * Connects the views of the item_my_peer row layout to the fields of a NewFindPeerAdapter holder.
 * fillView looks each view up by id and stores it in the holder. For the three BundleTextView
 * fields it also passes the state through FluxHandler.stateCopy and sets the attribute name the
 * view binds to. fillViewBundle returns an empty list and fillViewEvent attaches nothing. The
 * holder's bindView reads these fields without null checks, so fillView has to run first.
 */
package com.elrivia.ysb.ui.findpeer.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class NewFindPeerAdapter$project$component implements InjectLayoutConstraint<NewFindPeerAdapter, View>, InjectViewConstraint<View> {

    @Override
    public List fillViewBundle(NewFindPeerAdapter target) {
        List views = new ArrayList<>();

        return views;
    }

    @Override
    public void fillView(Object state, Object target, View view) {
        NewFindPeerAdapter viewHolder = (NewFindPeerAdapter) target;

        // bivIcon is a plain ImageView, so it is only looked up; bindView loads the avatar into
        // it.
        viewHolder.bivIcon = view.findViewById(R.id.biv_icon);

        viewHolder.btvName = view.findViewById(R.id.btv_name);
        FluxHandler.stateCopy(state, viewHolder.btvName);
        // These attribute names equal the attr values in the holder's @InjectView annotations, so
        // a rename has to change both places.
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


        // Views from here down carry no attribute, so they are only looked up; bindView sets their
        // text and visibility.
        viewHolder.vLineS = view.findViewById(R.id.v_line_s);
        viewHolder.vLineL = view.findViewById(R.id.v_line_l);

        viewHolder.redPointView = view.findViewById(R.id.v_red_point);           //新标记的更新标记
        viewHolder.questionIv = view.findViewById(R.id.questionIv);           //新标记的更新问号
        viewHolder.plfTopHint = view.findViewById(R.id.pfl_top_hint);            //只有item的第0条显示的
        viewHolder.pllItem = view.findViewById(R.id.pll_item);                   //条目
        viewHolder.pfl_hint = view.findViewById(R.id.pfl_hint);                  //三天前的提示
        viewHolder.tvHintLeft = view.findViewById(R.id.tv_top_hint_left);        //左边的提示
        viewHolder.btvDesc = view.findViewById(R.id.btv_desc);
        viewHolder.bottomLineView = view.findViewById(R.id.bottomLineView);
    }

    @Override
    public void fillViewEvent(NewFindPeerAdapter target, View view) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_my_peer;
    }
}
