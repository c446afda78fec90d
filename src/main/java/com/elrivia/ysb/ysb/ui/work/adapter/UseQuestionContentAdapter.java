/*
 * Binds one question row in a list: a "text" question shows an editable answer box whose content
 * is written back into the item, and any other type shows a title above a nested vertical list of
 * options. The annotated fields are assigned from the row's views before bindView runs. Rows are
 * recycled, so the edit box keeps its current watcher in its tag, and bindView removes that
 * watcher before attaching a new one for the current item.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.KeyBoardUtils;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.ui.work.UseAIQuestionActivity;
import com.elrivia.ysb.ysb.vo.AIQuestionItemVo;

public class UseQuestionContentAdapter extends RecyclerViewAdapter {

    @InjectView(id = R.id.lt_text)
    LinearLayout lttext;
    @InjectView(id = R.id.tv_text_question_title)
    @InjectAdapterClick
    TextView tv_text_question_title;
    @InjectView(id = R.id.lt_select)
    LinearLayout ltSelect;
    @InjectView(id = R.id.tv_selectquestion_title)
    @InjectAdapterClick
    TextView tv_selectquestion_title;
    @InjectView(id = R.id.et_text)
    AppCompatEditText et_text;
    @InjectView(id = R.id.recyclerView_options)
    RecyclerView recyclerView_options;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<AIQuestionItemVo> adapter) {

        AIQuestionItemVo aiQuestionItemVo = adapter.vo();
        final String type = aiQuestionItemVo.type;
        // Both sections are shown again first because a recycled row may have had either one
        // hidden by an earlier bind.
        lttext.setVisibility(View.VISIBLE);
        ltSelect.setVisibility(View.VISIBLE);
        // The match ignores case, so "TEXT" also counts; any other value, including null, takes
        // the option branch.
        if ("text".equalsIgnoreCase(type)) {
            ltSelect.setVisibility(View.GONE);
            // Numbering is one-based: position 0 shows "1. " before the title.
            tv_text_question_title.setText((adapter.position + 1) + ". " + aiQuestionItemVo.title);

            // Without this removal, the watcher from the row's previous item would keep writing
            // typed text into that other item's textDesc.
            if (et_text.getTag() instanceof TextWatcher) {
                et_text.removeTextChangedListener((TextWatcher) et_text.getTag());
            }

            final TextWatcher tw = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Stores the trimmed text on the bound item itself, so "  yes " is kept as
                    // "yes".
                    aiQuestionItemVo.textDesc = s.toString().trim();
                }
            };
            et_text.addTextChangedListener(tw);
            // The tag is where the next bind finds this watcher to remove it.
            et_text.setTag(tw);


            et_text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    LogUtil.testDebug("hasFocus 变化=== " + hasFocus);
                    // Losing focus also hides the soft keyboard for whatever activity is current.
                    if (!hasFocus) {
                        v.clearFocus();
                        KeyBoardUtils.hideSoftInput(ContextHandler.currentActivity(), v);

                    }
                }
            });

            // The new watcher is already attached, so this call fires it and writes the trimmed
            // value back into textDesc.
            et_text.setText(aiQuestionItemVo.textDesc);

        } else {
            // Drops focus so a hidden edit box in a recycled row does not keep it.
            et_text.clearFocus();
            lttext.setVisibility(View.GONE);
            tv_selectquestion_title.setText((adapter.position + 1) + ". " + aiQuestionItemVo.title);
            // The nested list is built with NewAIFillOptionAdapter through a static helper on
            // UseAIQuestionActivity.
            UseAIQuestionActivity.recyclerLayoutViewOper.vertical(recyclerView_options, NewAIFillOptionAdapter.class, aiQuestionItemVo.optionVoList);

        }


    }
}
