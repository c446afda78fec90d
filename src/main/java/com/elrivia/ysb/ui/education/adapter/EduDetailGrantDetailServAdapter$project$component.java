/*
 * Connects EduDetailGrantDetailServAdapter to the item_edu_detail_grant_serv row layout. fillView
 * finds the content area, the avatar image and the three text views by id and writes them into the
 * adapter's package-private fields. The bundle, paging and event hooks return an empty list, null
 * or nothing.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class EduDetailGrantDetailServAdapter$project$component implements InjectLayoutConstraint<EduDetailGrantDetailServAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {
    public List fillViewBundle(EduDetailGrantDetailServAdapter target) {
        return new ArrayList<>();
    }

    public void fillView(Object ajcTargetClass, Object ajcTarget, View view) {
        EduDetailGrantDetailServAdapter target = (EduDetailGrantDetailServAdapter) ajcTarget;
        // Each cast must match the layout's widget type, including the project's
        // SpecialShapeImageView for iv_head. An id missing from the layout leaves its field null
        // until bindView uses it.
        target.ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
        target.iv_head = (SpecialShapeImageView) view.findViewById(R.id.iv_head);
        target.tv_name = (TextView) view.findViewById(R.id.tv_name);
        target.tv_fee = (TextView) view.findViewById(R.id.tv_fee);
        target.tv_time = (TextView) view.findViewById(R.id.tv_time);
    }

    public int getLayoutResId() {
        return R.layout.item_edu_detail_grant_serv;
    }

    public PagingEntity getPagingEntity(String ajcTargetFieldName) {
        // No field name has a case, so every lookup returns null.
        switch (ajcTargetFieldName) {
            default:
                return null;
        }
    }

    /**
     * Attaches no listeners to the row views.
     */
    public void fillViewEvent(EduDetailGrantDetailServAdapter target, View view) {
    }
}
