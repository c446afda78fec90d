/*
 * Tells the injection framework which layout an AIKeyTemplateAdapter row uses and fills the
 * adapter's view fields from that row. fillView looks up each annotated id and assigns the view to
 * its field, so tv_title comes from R.id.tv_question_title and tv_ok from R.id.tv_ok_update.
 * fillViewBundle returns an empty list and fillViewEvent adds no listeners.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class AIKeyTemplateAdapter$project$component implements InjectLayoutConstraint<AIKeyTemplateAdapter, View>, InjectViewConstraint<View> {

    public int getLayoutResId() {
        return R.layout.item_ai_key_template;
    }

    /**
     * obj must be an AIKeyTemplateAdapter, or the cast throws; application is not read.
     */
    public void fillView(Object application, Object obj, View view) {
        AIKeyTemplateAdapter adapter = (AIKeyTemplateAdapter) obj;
        adapter.tv_title = (TextView) view.findViewById(R.id.tv_question_title);
        adapter.btn_edit = (Button) view.findViewById(R.id.btn_edit);
        adapter.btn_del = (Button) view.findViewById(R.id.btn_del);
        adapter.lt_text_content = (LinearLayout) view.findViewById(R.id.lt_text_content);
        adapter.et_title = (AppCompatEditText) view.findViewById(R.id.et_title);
        adapter.et_title_desc = (AppCompatEditText) view.findViewById(R.id.et_title_desc);
        adapter.tv_ok = (TextView) view.findViewById(R.id.tv_ok_update);
    }

    public List fillViewBundle(AIKeyTemplateAdapter adapter) {
        return new ArrayList();
    }

    public void fillViewEvent(AIKeyTemplateAdapter adapter, View view) {
    }
}
