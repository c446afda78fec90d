/*
 * Shows a questionnaire taken from the "questionare" state entry, lets the user tick options, and
 * sends the answers back. constructor sets up the title bar and turns its iv_one1 view into a done
 * button. mount fills the heading and a vertical list through recyclerLayoutViewOper and
 * UseQuestionContentAdapter. lt_option flips an option's selection when it is tapped. On done, the
 * answers are joined into one string, put under "selectData" in state.post and returned through
 * ContextHandler.response.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.learning.LearningManageViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;
import com.elrivia.ysb.ysb.ViewBundle.NewUseAIquestionViewBundle;
import com.elrivia.ysb.ysb.ui.work.adapter.UseQuestionContentAdapter;
import com.elrivia.ysb.ysb.vo.AIQuestionItemVo;
import com.elrivia.ysb.ysb.vo.AIQuestionOptionVo;
import com.elrivia.ysb.ysb.vo.AIQuestionVo;

public class UseAIQuestionActivity extends BaseActivity {
    public static RecyclerLayoutViewOper recyclerLayoutViewOper;
    LearningManageViewOper viewOper;
    State state;
    ViewBundle<NewUseAIquestionViewBundle> viewBundle;
    /**
     * constructor overwrites this default, so a missing "questionare" entry leaves the field null
     * when mount reads it.
     */
    AIQuestionVo aiQuestionVo = new AIQuestionVo();
    CenterAlertDialog dialog;
    void constructor() {
        aiQuestionVo = (AIQuestionVo)state.data.get("questionare");
        viewBundle.getThis().customTitleBar.setInVisible(R.id.line);
        viewBundle.getThis().customTitleBar.setInVisible(R.id.view_cut_off_rule);
        viewBundle.getThis().customTitleBar.setInVisible(R.id.iv_one);
        viewBundle.getThis().customTitleBar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_white));
        viewBundle.getThis().customTitleBar.setBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_white));
        viewBundle.getThis().customTitleBar.getContentView().<TextView>findViewById(R.id.tv_title_name).setText("填写智能问卷");
        // The hidden-by-default iv_one1 view is shown and relabelled to act as the done button.
        viewBundle.getThis().customTitleBar.setVisible(R.id.iv_one1);
        ((TextView) viewBundle.getThis().customTitleBar.getContentView().findViewById(R.id.iv_one1)).setText("完成");
        viewBundle.getThis().customTitleBar.getContentView().findViewById(R.id.iv_one1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 拼接填写的文本和选中的选项，每道题以分号结尾
                StringBuffer stringBuffer = new StringBuffer();
                // For example, a text item "headache" followed by an option item with Fever and
                // Chills selected and Cough not selected gives "headache;Fever Chills ;". A
                // text-type item with empty text falls through to the option branch.
                for (AIQuestionItemVo aiQuestionItemVo:aiQuestionVo.contentList){
                    if ("text".equalsIgnoreCase(aiQuestionItemVo.type)&&!TextUtils.isEmpty(aiQuestionItemVo.textDesc)){
                        stringBuffer.append(aiQuestionItemVo.textDesc);stringBuffer.append(";");
                    }else if (aiQuestionItemVo.optionVoList!=null&&aiQuestionItemVo.optionVoList.size()>0){
                        // This first pass only checks whether any option is selected, so an option
                        // question with nothing selected adds no lone ";".
                        boolean hasData=false;
                        for (AIQuestionOptionVo aiQuestionOptionVo:aiQuestionItemVo.optionVoList){
                                if (aiQuestionOptionVo.isSelect){
                                    hasData=true;
                                }
                        }
                        if (hasData){
                            for (AIQuestionOptionVo aiQuestionOptionVo:aiQuestionItemVo.optionVoList){
                                if (aiQuestionOptionVo.isSelect){
                                    stringBuffer.append(aiQuestionOptionVo.title);stringBuffer.append(" ");
                                }
                            }
                            stringBuffer.append(";");
                        }
                    }
                }
                // The joined answers go into state.post before the state is handed to
                // ContextHandler.response.
                state.post.put("selectData",stringBuffer.toString());
                ContextHandler.response(state);
            }
        });

    }

    /**
     * Needs constructor to have set aiQuestionVo and autowired to have set recyclerLayoutViewOper.
     */
    void mount() {
        viewBundle.getThis().title.setText(aiQuestionVo.title);
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, UseQuestionContentAdapter.class, aiQuestionVo.contentList);
    }

    /**
     * Runs when the checkbox or the title of an option row is clicked. It flips that option's
     * isSelect, moves focus to the clicked view and redraws only that row through
     * notifyItemChanged.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.iv_fill_checked,R.id.tv_option_title})
    void lt_option(RecyclerViewAdapter<AIQuestionOptionVo> adapter) {
        adapter.vo().isSelect = !adapter.vo().isSelect;
        adapter.clickView.setFocusable(true);
        adapter.clickView.setFocusableInTouchMode(true);
        adapter.clickView.requestFocus();
        adapter.notifyItemChanged(adapter.position);
    }


    /**
     * Closes the screen through ContextHandler without posting any answers.
     */
    void back() {
        ContextHandler.finish();
    }

    @Override
    public void finish() {
        super.finish();
    }


}
