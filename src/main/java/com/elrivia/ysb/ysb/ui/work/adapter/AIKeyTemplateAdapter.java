/*
 * Binds one AI key template row: it shows the item's title and, when the item is in edit mode,
 * reveals two editors preloaded with its title and content. Edits flow back into the item as the
 * user types, through TextWatchers stored in each editor's tag so the next bind of the same view
 * can detach them. The edit, delete and confirm controls are marked for the adapter's click
 * handling.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.support.v7.widget.AppCompatEditText;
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
import com.elrivia.ysb.ysb.vo.AIKeyTemplateVo;

public class AIKeyTemplateAdapter  extends RecyclerViewAdapter {

    @InjectView(id = R.id.tv_question_title)
    TextView tv_title;
    @InjectView(id = R.id.et_title)
    public AppCompatEditText et_title;
    @InjectView(id = R.id.et_title_desc)
    public AppCompatEditText et_title_desc;
    @InjectView(id = R.id.tv_ok_update)
    @InjectAdapterClick
    TextView tv_ok;
    @InjectView(id = R.id.btn_edit)
    @InjectAdapterClick
    Button btn_edit;
    @InjectView(id = R.id.btn_del)
    @InjectAdapterClick
    Button btn_del;
    @InjectView(id = R.id.lt_text_content)
    LinearLayout lt_text_content;

    @InjectAdapterBindView
    void bindView( final RecyclerViewAdapter<AIKeyTemplateVo> adapter) {
        btn_edit.setText("编辑");
        tv_title.setText(adapter.vo().title);
        boolean isEdit = adapter.vo().isEdit;
        if (isEdit) {
            // Drop watchers left over from a previous bind of this view
            if(et_title.getTag() instanceof TextWatcher){
                et_title.removeTextChangedListener((TextWatcher)et_title.getTag());
            }
            if(et_title_desc.getTag() instanceof TextWatcher){
                et_title_desc.removeTextChangedListener((TextWatcher)et_title_desc.getTag());
            }
            lt_text_content.setVisibility(View.VISIBLE);
            // The text is set before the new watchers are added, so loading the item's own values
            // does not write them back through a watcher.
            et_title.setText(adapter.vo().title);
            et_title_desc.setText(adapter.vo().content);
            TextWatcher cw = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Calls adapter.vo() when the text changes, not when the watcher is created,
                    // and replaces the content with the editor's full text on every change.
                    adapter.vo().content = s.toString();
                }
            };
            et_title_desc.addTextChangedListener(cw);
            // The tag keeps the watcher so the next edit-mode bind can remove it; without that,
            // each rebind would add another watcher to the same editor.
            et_title_desc.setTag(cw);
            TextWatcher yw = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    adapter.vo().title = s.toString();
                }
            };
            et_title.addTextChangedListener(yw);
            et_title.setTag(yw);
        }else{
            // Only visibility changes here. Any watchers still attached from an earlier edit-mode
            // bind stay in place until the next edit-mode bind removes them.
            lt_text_content.setVisibility(View.GONE);
        }
    }
}
