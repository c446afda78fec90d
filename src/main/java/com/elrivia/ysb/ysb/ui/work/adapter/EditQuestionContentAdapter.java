/*
 * Renders one question in the AI question editor as either a free-text block or a choice block.
 * bindView reads the row's AIQuestionItemVo and numbers its title from the row position. For
 * choice questions it builds a nested vertical option list with NewAIQuestionOptionAdapter,
 * through the static recyclerLayoutViewOper field of EditAIQuestionActivity.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.ui.work.EditAIQuestionActivity;
import com.elrivia.ysb.ysb.vo.AIQuestionItemVo;
import com.elrivia.ysb.ysb.vo.AIQuestionOptionVo;

public class EditQuestionContentAdapter extends RecyclerViewAdapter {
    @InjectView(id = R.id.lt_text)
    LinearLayout lttext;
    @InjectView(id = R.id.tv_text_question_title)
    TextView tv_text_question_title;
    @InjectView(id = R.id.lt_select)
    LinearLayout ltSelect;
    @InjectView(id = R.id.tv_selectquestion_title)
    TextView tv_selectquestion_title;
    @InjectView(id = R.id.et_text)
    AppCompatEditText et_text;
    @InjectView(id = R.id.recyclerView_options)
    RecyclerView recyclerView_options;
    @InjectView(id = R.id.btn_text_edit)
    @InjectAdapterClick
    Button btn_text_edit;
    @InjectView(id = R.id.btn_text_del)
    @InjectAdapterClick
    Button btn_text_del;
    @InjectView(id = R.id.btn_selectedit)
    @InjectAdapterClick
    Button btn_selectedit;
    @InjectView(id = R.id.btn_add_options)
    @InjectAdapterClick
    Button btn_add_options;
    @InjectView(id = R.id.btn_selectdel)
    @InjectAdapterClick
    Button btn_selectdel;


    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<AIQuestionItemVo> recyclerViewAdapter) {
        AIQuestionItemVo itemVo = recyclerViewAdapter.vo();
        String type = itemVo.type;
        // Both blocks are made visible first, so a reused row starts from a known state before one
        // block is hidden.
        lttext.setVisibility(View.VISIBLE);
        ltSelect.setVisibility(View.VISIBLE);
        // Only a type equal to "text", ignoring case, selects the text block. Any other value,
        // including null, falls through to the choice block. Titles are numbered from one, so
        // position 0 with the title "Age" shows "1. Age".
        if ("text".equalsIgnoreCase(type)) {
            ltSelect.setVisibility(View.GONE);
            tv_text_question_title.setText((recyclerViewAdapter.position + 1) + ". " + itemVo.title);
            et_text.setText(itemVo.textDesc);
        } else {
            lttext.setVisibility(View.GONE);
            tv_selectquestion_title.setText((recyclerViewAdapter.position + 1) + ". " + itemVo.title);
            // optionVoList must not be null here, or this loop throws NullPointerException. The
            // flags are written into the item's own option objects before the list is handed to
            // vertical.
            for (AIQuestionOptionVo optionVo : itemVo.optionVoList) {
                optionVo.isShowBtn = true;
            }
            EditAIQuestionActivity.recyclerLayoutViewOper.vertical(recyclerView_options,
                    NewAIQuestionOptionAdapter.class, itemVo.optionVoList);
        }
    }

}
