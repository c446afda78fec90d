/*
 * Renders one questionnaire answer option in either a selectable form or a results form. bindView
 * combines the row's QuestionnaireOptionResultVo with shared state: the
 * QUESTIONNAIRE_DETAILS_SOURCE entry in state.data and the QuestionnaireDetailActivity in
 * state.target, whose detail object reports participation and closure. The MY_QUESTIONNAIRE source
 * or prior participation leads to alreadyInvolved, which shows counts and a progress bar.
 * Otherwise a check icon and a selection background are shown.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QuestionnaireOptionResultVo;
import com.elrivia.ysb.ui.group.view.AddLengthFilter;
import com.elrivia.ysb.ui.questionnaire.activity.QuestionnaireDetailActivity;
import com.elrivia.ysb.ui.register.util.DensityUtils;

@InjectLayout(R.layout.item_questionnaire_option)
public class QuestionnaireOptionAdapter {
    @InjectAdapterClick @InjectView(id = R.id.rl_bg) RelativeLayout rl_bg;
    @InjectView(id = R.id.ll_btn_replace) LinearLayout ll_btn_replace;
    @InjectView(id = R.id.ll_value_replace) LinearLayout ll_value_replace;
    @InjectView(id = R.id.iv_checked) ImageView iv_checked;
    @InjectView(id = R.id.tv_option_content) TextView tv_option_content;
    @InjectView(id = R.id.tv_value_percent) TextView tv_value_percent;
    @InjectView(id = R.id.tv_value_count) TextView tv_value_count;
    @InjectView(id = R.id.progress_bar) ProgressBar progress_bar;
    @InjectView(id = R.id.view_line_vertical) View view_line_vertical;
    int progressValue=0;
    /**
     * Must be set before bindView runs, because state.data and state.target are dereferenced
     * without null checks and target is cast to QuestionnaireDetailActivity.
     */
    State state;
    @InjectAdapterBindView
    @RequiresApi(api = Build.VERSION_CODES.N)
    void bindView(RecyclerViewAdapter<QuestionnaireOptionResultVo> holder) {
        tv_option_content.setText(holder.vo().questionnaireOptionContent);
        // Text colour: in the results form the selected option is dark and the others grey. In the
        // selectable form all options are grey once the questionnaire is closed and dark while it
        // is open.
        if ("MY_QUESTIONNAIRE".equals(state.data.get("QUESTIONNAIRE_DETAILS_SOURCE"))||((QuestionnaireDetailActivity)state.target).getQuestionnaireDetailVo().isParticipant()){
            if (holder.vo().isSelected()){
                tv_option_content.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_191919));
            }else {
                tv_option_content.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_888888));
            }
        }else {
            if (((QuestionnaireDetailActivity) state.target).getQuestionnaireDetailVo().isClosed()) {
                tv_option_content.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_888888));
            } else {
                tv_option_content.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_191919));
            }
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view_line_vertical.getLayoutParams();
        layoutParams.height = DensityUtils.dp2px(ContextHandler.getApplication(),40);
        // Text under 50 characters, by AddLengthFilter's count, clears both alignment rules (a
        // rule value of 0 removes it), so the line keeps its fixed 40dp height. At 50 or more the
        // line aligns to the top and bottom of tv_option_content and stretches with the text.
        // Clearing matters because a recycled row may still carry the rules from a longer option.
        if (AddLengthFilter.getCharacterNum(tv_option_content.getText().toString())<50) {
            layoutParams.addRule(RelativeLayout.ALIGN_TOP, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
        }else {
            layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.tv_option_content);
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.tv_option_content);
        }
        view_line_vertical.setLayoutParams(layoutParams);

        if ("MY_QUESTIONNAIRE".equals(state.data.get("QUESTIONNAIRE_DETAILS_SOURCE"))) {//我的问卷
            alreadyInvolved(holder);
        }else if (((QuestionnaireDetailActivity)state.target).getQuestionnaireDetailVo().isParticipant()) {//已经参与过的
            alreadyInvolved(holder);
        } else{//未参与
            // Selectable form: the value area and progress bar are hidden, and the icon follows
            // isChecked. A closed questionnaire always gets the plain background, even for a
            // checked option, while an open one marks a checked option with the selected
            // background.
            ll_btn_replace.setVisibility(View.VISIBLE);
            ll_value_replace.setVisibility(View.GONE);
            progress_bar.setVisibility(View.GONE);
            iv_checked.setImageResource(holder.vo().isChecked()?R.drawable.img_select_circle_green:R.drawable.img_select_circle_grey);
            if (((QuestionnaireDetailActivity) state.target).getQuestionnaireDetailVo().isClosed()) {
                rl_bg.setBackgroundResource(R.drawable.selector_item_click_background_5);
            } else {
                rl_bg.setBackgroundResource(holder.vo().isChecked()?R.drawable.bg_questionnaire_option_selected:R.drawable.selector_item_click_background_4);
            }
        }
    }

    /**
     * Results form. The participant count is set as given, and the percentage is wrapped in
     * brackets, so 25 is shown as "(25%)".
     */
    void alreadyInvolved(RecyclerViewAdapter<QuestionnaireOptionResultVo> holder){
        ll_value_replace.setVisibility(View.VISIBLE);
        ll_btn_replace.setVisibility(View.GONE);
        if (((QuestionnaireDetailActivity) state.target).getQuestionnaireDetailVo().isClosed()) {
            rl_bg.setBackgroundResource(R.drawable.selector_item_click_background_5);
        } else {
            rl_bg.setBackgroundResource(R.drawable.selector_item_click_background_4);
        }
        tv_value_count.setText(holder.vo().getParticipantCount());
        tv_value_percent.setText("("+holder.vo().getParticipantPercent()+"%)");
        progress_bar.setVisibility(View.VISIBLE);
        // participantPercent must be a whole-number string; a value such as "37.5" or null makes
        // parseInt throw, and the bar falls back to 0. The finally block then draws the selected
        // option's share as primary progress and any other option's share as secondary progress.
        // It zeroes the other channel so a recycled row shows only one.
        try {
            progressValue=Integer.parseInt(holder.vo().participantPercent);
        } catch (Exception e){
            progressValue=0;
        } finally {
            if (holder.vo().isSelected()){
                progress_bar.setProgress(progressValue);
                progress_bar.setSecondaryProgress(0);
            }else{
                progress_bar.setProgress(0);
                progress_bar.setSecondaryProgress(progressValue);
            }
        }
    }


}
