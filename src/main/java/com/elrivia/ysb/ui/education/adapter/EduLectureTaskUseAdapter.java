/*
 * Describes a lecture task list row whose only bound data is the task title. The content container
 * is marked to report clicks, and state is declared but not read in this class.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.EduLectureTaskUseVo;

@InjectLayout(R.layout.item_edu_lecture_task_use)
public class EduLectureTaskUseAdapter {
    @InjectView(id = R.id.tv_title)
    TextView tv_title;
    @InjectAdapterClick
    @InjectView(id = R.id.pll_content)
    LinearLayout pll_content;

    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<EduLectureTaskUseVo> adapter) {
        // The row from adapter.vo() is used without a null check, so every row bound here must be
        // non-null.
        tv_title.setText(adapter.vo().getLectureTaskTitle());
    }
}
