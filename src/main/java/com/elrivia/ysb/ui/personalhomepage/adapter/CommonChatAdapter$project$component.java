/*
 * Binds CommonChatAdapter to item_common_group. fillView finds the clickable group container, the
 * head image, the name and two divider lines by id, and stores them in the adapter fields that
 * bindView uses. It implements only the layout and view hooks, with no paging hook.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * desc : 适配器item
 */
public class CommonChatAdapter$project$component implements InjectLayoutConstraint<CommonChatAdapter, View>
        , InjectViewConstraint<View>{


    @Override
    public int getLayoutResId() {
        return R.layout.item_common_group;
    }

    @Override
    public void fillViewEvent(CommonChatAdapter target, View view) {

    }

    @Override
    public void fillView(Object implObject, Object target, View view) {
        CommonChatAdapter object = (CommonChatAdapter) target;
        object.pll_group = (LinearLayout) view.findViewById(R.id.pll_group);
        object.ngivHead = (SpecialShapeImageView) view.findViewById(R.id.ngiv_head);
        object.btvName = (TextView) view.findViewById(R.id.btv_name);
        object.vLineS = view.findViewById(R.id.v_line_s);
        object.vLineL =  view.findViewById(R.id.v_line_l);
    }

    @Override
    public List fillViewBundle(CommonChatAdapter object) {
        return new ArrayList<>();
    }
}
