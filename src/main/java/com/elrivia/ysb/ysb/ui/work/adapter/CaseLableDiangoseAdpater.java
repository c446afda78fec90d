/*
 * Shows one diagnosis as a label chip. bindView puts the DiagnosisVo group name into textView and
 * always applies the unselected style.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.DiagnosisVo;

public class CaseLableDiangoseAdpater {

    @InjectView(id = R.id.tv_lable_str)
    @InjectAdapterClick
    public TextView textView;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<DiagnosisVo> recyclerViewAdapter) {


        // There is no select branch, so every bind sets shape_tv_bg_lable with color_666666 and a
        // reused row always ends in this plain style. getColor(int) on the activity needs API
        // level 23.
        textView.setText(recyclerViewAdapter.vo().getGroupName());
            textView.setTextColor(ContextHandler.currentActivity().getColor(R.color.color_666666));
            textView.setBackgroundResource(R.drawable.shape_tv_bg_lable);


    }


}
