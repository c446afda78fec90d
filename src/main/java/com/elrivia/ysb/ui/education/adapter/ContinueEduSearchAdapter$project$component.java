/*
 * Looks up the four views of an item_joined_edu row and stores them on a ContinueEduSearchAdapter,
 * whose bindView then fills them. fillView must therefore run on a row first. The class supplies
 * no paging entity, no view bundle and no event listener.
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
import com.elrivia.ysb.base.percent.PercentRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class ContinueEduSearchAdapter$project$component implements InjectLayoutConstraint<ContinueEduSearchAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {
    public void fillView(Object target, Object state, View itemView) {
        // The adapter instance comes in as state, and target is unused.
        ContinueEduSearchAdapter self = (ContinueEduSearchAdapter) state;
        self.prl_joined = (PercentRelativeLayout) itemView.findViewById(R.id.prl_joined);
        self.iv_joined_head = (ImageView) itemView.findViewById(R.id.iv_joined_head);
        self.tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        self.tv_title = (TextView) itemView.findViewById(R.id.tv_title);
    }

    /**
     * Every function name reaches the default branch, so the result is always null.
     */
    public PagingEntity getPagingEntity(String function) {
        switch (function.hashCode()) {
            default:
                return null;
        }
    }

    /**
     * Returns a fresh empty list on each call, so no bundle is attached.
     */
    public List fillViewBundle(ContinueEduSearchAdapter self) {
        return new ArrayList();
    }

    public int getLayoutResId() {
        return R.layout.item_joined_edu;
    }

    /**
     * Adds no listeners to the row view.
     */
    public void fillViewEvent(ContinueEduSearchAdapter self, View itemView) {
    }
}
