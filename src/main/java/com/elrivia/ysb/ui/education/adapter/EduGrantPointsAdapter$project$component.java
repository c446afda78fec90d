/*
 * Connects EduGrantPointsAdapter to the item_grant_points row layout. fillView finds the whole-row
 * container, the avatar and the name, score and date text views by id and assigns them to the
 * adapter's public fields. The bundle, paging and event hooks return an empty list, null or
 * nothing.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class EduGrantPointsAdapter$project$component implements InjectLayoutConstraint<EduGrantPointsAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {
    public List fillViewBundle(EduGrantPointsAdapter target) {
        return new ArrayList<>();
    }

    public void fillView(Object ajcTargetClass, Object ajcTarget, View view) {
        EduGrantPointsAdapter target = (EduGrantPointsAdapter) ajcTarget;
        // The row container is the project's PercentLinearLayout, so the layout must declare that
        // type at pll_item_grand or this cast throws.
        target.item = (PercentLinearLayout) view.findViewById(R.id.pll_item_grand);
        target.ivHead = (ImageView) view.findViewById(R.id.iv_head);
        target.tvName = (TextView) view.findViewById(R.id.tv_name);
        target.tvScore = (TextView) view.findViewById(R.id.tv_grant_score);
        target.tvDate = (TextView) view.findViewById(R.id.tv_grant_date);
    }

    public int getLayoutResId() {
        return R.layout.item_grant_points;
    }

    public PagingEntity getPagingEntity(String ajcTargetFieldName) {
        // Every field name reaches the default branch, so this class never gives a field a paging
        // entity.
        switch (ajcTargetFieldName) {
            default:
                return null;
        }
    }

    /**
     * Attaches no listeners to the row views.
     */
    public void fillViewEvent(EduGrantPointsAdapter target, View view) {
    }
}
