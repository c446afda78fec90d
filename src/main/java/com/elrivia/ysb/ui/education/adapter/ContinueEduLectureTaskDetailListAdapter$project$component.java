/*
 * Looks up the ten views of one item_edu_lecture_task_detail_list row and stores them on a
 * ContinueEduLectureTaskDetailListAdapter, and reports that layout to the framework. The adapter's
 * bindView reads these fields, so fillView must run on a row before bindView does. The class
 * supplies no paging entity, no view bundle and no event listeners.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class ContinueEduLectureTaskDetailListAdapter$project$component implements InjectLayoutConstraint<ContinueEduLectureTaskDetailListAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {
    public void fillView(Object target, Object state, View itemView) {
        // The adapter instance arrives as the state argument, not as target, and target is not
        // used.
        ContinueEduLectureTaskDetailListAdapter self = (ContinueEduLectureTaskDetailListAdapter) state;
        self.ll_content = (LinearLayout) itemView.findViewById(R.id.ll_content);
        self.tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        self.iv_head = (ImageView) itemView.findViewById(R.id.iv_head);
        self.tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        self.tv_content = (TextView) itemView.findViewById(R.id.tv_content);
        self.tv_type_desc = (TextView) itemView.findViewById(R.id.tv_type_desc);
        self.ll_type_detail = (LinearLayout) itemView.findViewById(R.id.ll_type_detail);
        self.tv_remaining_date = (TextView) itemView.findViewById(R.id.tv_remaining_date);
        self.tv_not_lecture_fee = (TextView) itemView.findViewById(R.id.tv_not_lecture_fee);
        self.tv_fee = (TextView) itemView.findViewById(R.id.tv_fee);
    }

    /**
     * Every function name reaches the default branch, so this always returns null. A null function
     * throws NullPointerException on hashCode.
     */
    public PagingEntity getPagingEntity(String function) {
        switch (function.hashCode()) {
            default:
                return null;
        }
    }

    /**
     * Returns a new empty list on each call, so no view bundle is attached to the row.
     */
    public List fillViewBundle(ContinueEduLectureTaskDetailListAdapter self) {
        return new ArrayList();
    }

    public int getLayoutResId() {
        return R.layout.item_edu_lecture_task_detail_list;
    }

    /**
     * Adds no listeners to the row view.
     */
    public void fillViewEvent(ContinueEduLectureTaskDetailListAdapter self, final View itemView) {
    }
}
