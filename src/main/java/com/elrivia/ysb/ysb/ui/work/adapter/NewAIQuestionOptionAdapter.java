/*
 * Renders one option row, which NewAIQuestionContentAdapter uses for questions in editing mode.
 * The option's isShowBtn flag controls a pair of edit and delete buttons. The matching component
 * fills the four views before bindView shows the title, numbered by position.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.vo.AIQuestionOptionVo;

public class NewAIQuestionOptionAdapter extends RecyclerViewAdapter {

    @InjectAdapterClick
    @InjectView(id = R.id.iv_checked)
    ImageView iv_checked;

    @InjectAdapterClick
    @InjectView(id = R.id.tv_option_title)
    TextView tv_option_title;

    @InjectAdapterClick
    @InjectView(id = R.id.btn_option_edit)
    Button btn_option_edit;

    @InjectAdapterClick
    @InjectView(id = R.id.btn_option_del)
    Button btn_option_del;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<AIQuestionOptionVo> inAdapterData) {
        LogUtil.testDebug("NewAIQuestionOptionAdapter == " + inAdapterData.vo().title);
        // The check image is updated only when the buttons are hidden. When isShowBtn is set, a
        // recycled row keeps whatever image it last showed.
        if (inAdapterData.vo().isShowBtn){
            btn_option_edit.setVisibility(View.VISIBLE);
            btn_option_del.setVisibility(View.VISIBLE);
        }else {
            btn_option_edit.setVisibility(View.GONE);
            btn_option_del.setVisibility(View.GONE);
            if (inAdapterData.vo().isSelect){
                iv_checked.setImageResource(R.drawable.img_new_check);
            }else {
                iv_checked.setImageResource(R.drawable.img_new_unckeck);
            }
        }
        // This is set after the branch, so the edit button is always hidden and only the delete
        // button follows isShowBtn.
        btn_option_edit.setVisibility(View.GONE);
        // There is no space after the dot here; for example, position 0 with the title "Yes" gives
        // "1.Yes".
        tv_option_title.setText(inAdapterData.position+1+"."+inAdapterData.vo().title);
    }

}
