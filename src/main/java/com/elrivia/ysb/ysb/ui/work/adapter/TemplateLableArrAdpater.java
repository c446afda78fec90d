/*
 * Renders one template label as a text chip whose background and text colour switch with the
 * item's isSelect flag. It extends no adapter class. The matching component fills its label view,
 * and bindView reads it.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.vo.AIKeyTemplateVo;

public class TemplateLableArrAdpater {

    @InjectAdapterClick
    @InjectView(id = R.id.tv_template_label_str)
    public TextView tv_template_label_str;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<AIKeyTemplateVo> inAdapterData){
        tv_template_label_str.setText(inAdapterData.vo().title);
        // Both branches set the background and the colour, so a recycled label never keeps a
        // previous selection's look. The colours are resolved through the activity returned by
        // ContextHandler.currentActivity().
        if (inAdapterData.vo().isSelect){
            tv_template_label_str.setBackgroundResource(R.drawable.shape_tv_select_lable);
            tv_template_label_str.setTextColor(ContextHandler.currentActivity().getColor(R.color.color_005a80));
        }else {
            tv_template_label_str.setTextColor(ContextHandler.currentActivity().getColor(R.color.color_666666));
            tv_template_label_str.setBackgroundResource(R.drawable.shape_tv_bg_lable);
        }
    }
}
