/*
 * Renders one question in either an editing mode or an answering mode, chosen by the item's isEdit
 * flag. A text question shows a title and an answer field, and typing in that field is written
 * back into the item's textDesc. Any other type shows a title and a nested options list, bound
 * with NewAIQuestionOptionAdapter rows when editing and NewAIFillOptionAdapter rows otherwise.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.ui.work.NewAIQuestionActivity;
import com.elrivia.ysb.ysb.ui.work.UseAIQuestionActivity;
import com.elrivia.ysb.ysb.vo.AIQuestionItemVo;

public class NewAIQuestionContentAdapter extends RecyclerViewAdapter {

    /**
     * 文本
     */
    @InjectView(id = R.id.lt_text)
    LinearLayout lttext;

    @InjectAdapterClick
    @InjectView(id = R.id.tv_text_question_title)
    TextView tv_text_question_title;

    /**
     * 选项
     */
    @InjectView(id = R.id.lt_select)
    LinearLayout ltSelect;

    @InjectAdapterClick
    @InjectView(id = R.id.tv_selectquestion_title)
    TextView tv_selectquestion_title;

    @InjectView(id = R.id.et_text)
    AppCompatEditText et_text;

    @InjectView(id = R.id.recyclerView_options)
    RecyclerView recyclerView_options;

    @InjectAdapterClick
    @InjectView(id = R.id.btn_text_edit)
    Button btn_text_edit;
    @InjectAdapterClick
    @InjectView(id = R.id.btn_text_del)
    Button btn_text_del;
    @InjectAdapterClick
    @InjectView(id = R.id.btn_selectedit)
    Button btn_selectedit;
    @InjectAdapterClick
    @InjectView(id = R.id.btn_add_options)
    Button btn_add_options;
    @InjectAdapterClick
    @InjectView(id = R.id.btn_selectdel)
    Button btn_selectdel;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<AIQuestionItemVo> inAdapterData) {
        AIQuestionItemVo aiQuestionItemVo = inAdapterData.vo();
        String typeStr = aiQuestionItemVo.type;
        // Editing mode shows the control buttons and disables the answer field.
        if (aiQuestionItemVo.isEdit){
            btn_text_edit.setVisibility(View.VISIBLE);
            btn_text_del.setVisibility(View.VISIBLE);
            btn_selectedit.setVisibility(View.VISIBLE);
            btn_add_options.setVisibility(View.VISIBLE);
            btn_selectdel.setVisibility(View.VISIBLE);
            et_text.setEnabled(false);
        }else {
            btn_text_edit.setVisibility(View.GONE);
            btn_text_del.setVisibility(View.GONE);
            btn_selectedit.setVisibility(View.GONE);
            btn_add_options.setVisibility(View.GONE);
            btn_selectdel.setVisibility(View.GONE);
            et_text.setEnabled(true);
            // Rows are recycled, so the watcher attached on an earlier bind is kept in the field's
            // tag and removed first. Without this, older watchers would keep writing typed text
            // into the items they were bound to before.
            if (et_text.getTag() instanceof TextWatcher){
                et_text.removeTextChangedListener((TextWatcher) et_text.getTag());
            }
            TextWatcher watcher= new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Because of trim(), leading and trailing spaces are never stored; for
                    // example, typing "  yes " saves "yes".
                    aiQuestionItemVo.textDesc = s.toString().trim();
                }
            };
            et_text.addTextChangedListener(watcher);
            et_text.setTag(watcher);
            // setText runs after the watcher is attached, so it fires afterTextChanged at once and
            // writes the trimmed text back into textDesc on every bind.
            et_text.setText(aiQuestionItemVo.textDesc);
        }
        // These calls come after the isEdit branch, so both edit buttons end up hidden in every
        // mode. Only the delete and add-options buttons follow isEdit.
        btn_text_edit.setVisibility(View.GONE);
        btn_selectedit.setVisibility(View.GONE);
        // Both sections are reset to visible first, because a recycled row may have hidden either
        // one for a different question type.
        lttext.setVisibility(View.VISIBLE);
        ltSelect.setVisibility(View.VISIBLE);
        // Type matching ignores case, so "TEXT" or "Text" also selects the text layout. A null
        // type falls through to the options layout.
        if ("text".equalsIgnoreCase(typeStr)){
            ltSelect.setVisibility(View.GONE);
            if (aiQuestionItemVo.isEdit){
                // The number comes from position + 1, which is computed as an int before string
                // concatenation. For example, position 2 with the title "Age" gives "3. Age".
                tv_text_question_title.setText(inAdapterData.position+1+". "+aiQuestionItemVo.title);
            }else {
                tv_text_question_title.setText(inAdapterData.position+1+". "+aiQuestionItemVo.title);
            }
        }else {
            lttext.setVisibility(View.GONE);
            if (aiQuestionItemVo.isEdit){
                tv_selectquestion_title.setText(inAdapterData.position+1+". "+aiQuestionItemVo.title);
                //展示选项列表
                NewAIQuestionActivity.recyclerLayoutViewOper.vertical(recyclerView_options, NewAIQuestionOptionAdapter.class, aiQuestionItemVo.optionVoList);
            }else {
                tv_selectquestion_title.setText(inAdapterData.position+1+". "+aiQuestionItemVo.title);
                //展示选项列表
                UseAIQuestionActivity.recyclerLayoutViewOper.vertical(recyclerView_options, NewAIFillOptionAdapter.class, aiQuestionItemVo.optionVoList);
            }
        }
    }
}
