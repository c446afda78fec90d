/*
 * Binds one AI question row: it shows the question title and hides the set button for questions
 * that already carry a team id. The user, delete, edit and set buttons are marked for the
 * adapter's click handling.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.vo.AIQuestionVo;

public class AIQuestionAdapter extends RecyclerViewAdapter {
    @InjectView(id = R.id.tv_question_title)
    TextView tv_question_title;
    @InjectView(id = R.id.btn_user)
    @InjectAdapterClick
    Button btn_user;
    @InjectView(id = R.id.btn_del)
    @InjectAdapterClick
    Button btn_del;
    @InjectView(id = R.id.btn_edit_question)
    @InjectAdapterClick
    Button btn_edit_question;
    @InjectView(id = R.id.btn_set)
    @InjectAdapterClick
    Button btn_set;
    @InjectAdapterBindView
    void bindView( final RecyclerViewAdapter<AIQuestionVo> adapter) {
        // Logs the whole item on every bind.
        LogUtil.testDebug(adapter.vo().toString());
        tv_question_title.setText(adapter.vo().title);
        // Both branches set visibility because a recycled row keeps whatever state the previous
        // item left. An empty teamid is treated the same as null, so the button shows.
        if(adapter.vo().teamid!=null&&!adapter.vo().teamid.isEmpty()){
            btn_set.setVisibility(View.GONE);
        }else{
            btn_set.setVisibility(View.VISIBLE);
        }
    }
}
