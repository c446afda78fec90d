/*
 * Injects the views of one EduLectureTaskUseAdapter row. getLayoutResId gives the layout to
 * inflate, and fillView looks up the content container and the title text by id and stores them in
 * the adapter's fields. No bundles are produced and fillViewEvent registers no listeners.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class EduLectureTaskUseAdapter$project$component implements InjectLayoutConstraint<EduLectureTaskUseAdapter,View>,
        InjectViewConstraint<View>{
    @Override
    public List fillViewBundle(EduLectureTaskUseAdapter _adapterVo) {
        List bundles = new ArrayList();return bundles;
    }

    @Override
    public void fillView(Object bundles, Object target, View zone) {
        // The ids must exist in item_edu_lecture_task_use with the cast types, or the casts fail
        // or the fields stay null.
        EduLectureTaskUseAdapter adapter = (EduLectureTaskUseAdapter) target;
        adapter.pll_content = (LinearLayout) zone.findViewById(R.id.pll_content);
        adapter.tv_title = (TextView) zone.findViewById(R.id.tv_title);

    }

    @Override
    public void fillViewEvent(EduLectureTaskUseAdapter adapterAdapterVo, View view) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_edu_lecture_task_use;
    }
}
