/*
 * Renders one selectable option row, which NewAIQuestionContentAdapter uses for questions that are
 * not in editing mode. The matching component fills the fields from the row layout, and bindView
 * then shows a checked or unchecked image from the option's isSelect flag, followed by its title
 * text.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.vo.AIQuestionOptionVo;

public class NewAIFillOptionAdapter extends RecyclerViewAdapter {

    @InjectView(id = R.id.lt_fill_option)
    LinearLayout lt_option;

    /**
     * The checkbox image and the title are marked for click handling, while the surrounding
     * lt_option layout is not.
     */
    @InjectAdapterClick
    @InjectView(id = R.id.iv_fill_checked)
    ImageView iv_checked;

    @InjectAdapterClick
    @InjectView(id = R.id.tv_option_title)
    TextView tv_option_title;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<AIQuestionOptionVo> inAdapterData) {
        LogUtil.testDebug("NewAIQuestionOptionAdapter == " + inAdapterData.vo().title);
        // Both branches set an image, so a recycled row never keeps the previous option's check
        // state.
        if (inAdapterData.vo().isSelect){
            iv_checked.setImageResource(R.drawable.img_new_check);
        }else {
            iv_checked.setImageResource(R.drawable.img_new_unckeck);
        }
        tv_option_title.setText(inAdapterData.vo().title);

    }

}
