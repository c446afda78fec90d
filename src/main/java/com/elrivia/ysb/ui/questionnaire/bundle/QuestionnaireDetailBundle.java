/*
 * Holds the questionnaire detail screen's views as public fields, each annotated with the resource
 * id it is bound from. QuestionnaireDetailBundle$project$component assigns each field with
 * findViewById on the same ids, so adding, removing or renaming a field means changing both
 * classes. Fields stay null until that fill runs, and also afterwards when the layout lacks an id.
 */
package com.elrivia.ysb.ui.questionnaire.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.NineGridlayout;
import com.elrivia.ysb.view.PraiseTextView;

public class QuestionnaireDetailBundle {

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.iv_two)
    public ImageView iv_two;
    @InjectView(id = R.id.pll_icon_two)
    public PercentLinearLayout pll_icon_two;
    @InjectView(id = R.id.tv_questionnaire_title)
    public TextView tv_questionnaire_title;
    @InjectView(id = R.id.tv_questionnaire_desc)
    public TextView tv_questionnaire_desc;
    /**
     * NineGridlayout and PercentLinearLayout are app views; the layout elements for these ids must
     * be of these classes or the cast during filling fails.
     */
    @InjectView(id = R.id.ng_questionnaire_pic)
    public NineGridlayout ng_questionnaire_pic;
    @InjectView(id = R.id.iv_image)
    public ImageView iv_image;
    @InjectView(id = R.id.tv_questionnaire_anonymous)
    public TextView tv_questionnaire_anonymous;
    @InjectView(id = R.id.tv_questionnaire_choice_desc)
    public TextView tv_questionnaire_choice_desc;
    @InjectView(id = R.id.tv_questionnaire_create_time)
    public TextView tv_questionnaire_create_time;
    @InjectView(id = R.id.tv_questionnaire_deadline)
    public TextView tv_questionnaire_deadline;
    @InjectView(id = R.id.tv_questionnaire_create_name)
    public TextView tv_questionnaire_create_name;
    @InjectView(id = R.id.tv_more_colleague)
    public TextView tv_more_colleague;
    @InjectView(id = R.id.tv_detail_confirm)
    public TextView tv_detail_confirm;
    @InjectView(id = R.id.rv_question_choices)
    public RecyclerView rv_question_choices;
    @InjectView(id = R.id.ll_questionnaire_participant_root)
    public LinearLayout ll_questionnaire_participant_root;
    @InjectView(id = R.id.ll_content_root)
    public LinearLayout ll_content_root;
    @InjectView(id = R.id.rl_close_root)
    public RelativeLayout rl_close_root;
    @InjectView(id = R.id.rl_close)
    public RelativeLayout rl_close;
    @InjectView(id = R.id.ptv_praise)
    public PraiseTextView ptv_praise;
    /**
     * Declared as plain View, so whatever element carries this id, or the space id below, is
     * accepted without a cast.
     */
    @InjectView(id = R.id.v_questionnaire_participant_divider)
    public View v_questionnaire_participant_divider;
    @InjectView(id = R.id.space)
    public View space;
    @InjectView(id = R.id.tv_delete)
    public TextView tv_delete;
}
