/*
 * Connects PilAdapter's three view fields to views found by id in a row's item view. It also
 * returns R.layout.item_pill_prestation as the row layout, the same one PilAdapter names in its
 * @InjectLayout annotation.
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

public class PilAdapter$project$component implements InjectLayoutConstraint<PilAdapter, View>, InjectViewConstraint<View> {
    public List<View> fillViewBundle(PilAdapter target) {
        return new ArrayList<>();
    }

    /**
     * target is cast to PilAdapter, and each field is assigned from itemView's subtree. A missing
     * id leaves its field null, and a view of another type fails here with ClassCastException.
     */
    public void fillView(Object container, Object target, View itemView) {
        ((PilAdapter) target).popup_view = (LinearLayout) itemView.findViewById(R.id.popup_view);
        ((PilAdapter) target).tv_pill = (TextView) itemView.findViewById(R.id.tv_pill);
        ((PilAdapter) target).iv_del = (ImageView) itemView.findViewById(R.id.iv_del);
    }

    public int getLayoutResId() {
        return R.layout.item_pill_prestation;
    }

    public void fillViewEvent(PilAdapter target, View itemView) {
    }
}
