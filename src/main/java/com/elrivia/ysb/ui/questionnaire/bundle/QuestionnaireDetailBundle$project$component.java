/*
 * Fills a QuestionnaireDetailBundle from a detail layout: fillView takes the root view, looks up
 * each id with findViewById and assigns the result, cast to the field's declared type, into the
 * bundle. The object argument is not read, and the ids here mirror the @InjectView annotations on
 * the bundle's fields, so both must agree.
 */
package com.elrivia.ysb.ui.questionnaire.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.NineGridlayout;
import com.elrivia.ysb.view.PraiseTextView;

public class QuestionnaireDetailBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object object, Object bundle, View view) {
        // Passing any other bundle type makes this cast throw ClassCastException.
        QuestionnaireDetailBundle inject_bundle = (QuestionnaireDetailBundle) bundle;
        // findViewById returns null when the layout lacks an id, so such fields stay null instead
        // of failing here; a view whose class does not match the cast fails with
        // ClassCastException instead.
        inject_bundle.title_bar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        
        inject_bundle.iv_two = (ImageView) view.findViewById(R.id.iv_two);
        
        inject_bundle.pll_icon_two = (PercentLinearLayout) view.findViewById(R.id.pll_icon_two);
        
        inject_bundle.tv_questionnaire_title = (TextView) view.findViewById(R.id.tv_questionnaire_title);
        
        inject_bundle.tv_questionnaire_desc = (TextView) view.findViewById(R.id.tv_questionnaire_desc);
        
        inject_bundle.ng_questionnaire_pic = (NineGridlayout) view.findViewById(R.id.ng_questionnaire_pic);
        
        inject_bundle.iv_image = (ImageView) view.findViewById(R.id.iv_image);
        
        inject_bundle.tv_questionnaire_anonymous = (TextView) view.findViewById(R.id.tv_questionnaire_anonymous);
        
        inject_bundle.tv_questionnaire_choice_desc = (TextView) view.findViewById(R.id.tv_questionnaire_choice_desc);
        
        inject_bundle.tv_questionnaire_create_time = (TextView) view.findViewById(R.id.tv_questionnaire_create_time);
        
        inject_bundle.tv_questionnaire_deadline = (TextView) view.findViewById(R.id.tv_questionnaire_deadline);
        
        inject_bundle.tv_questionnaire_create_name = (TextView) view.findViewById(R.id.tv_questionnaire_create_name);
        
        inject_bundle.tv_more_colleague = (TextView) view.findViewById(R.id.tv_more_colleague);
        
        inject_bundle.tv_detail_confirm = (TextView) view.findViewById(R.id.tv_detail_confirm);
        
        inject_bundle.rv_question_choices = (RecyclerView) view.findViewById(R.id.rv_question_choices);
        
        inject_bundle.ll_questionnaire_participant_root = (LinearLayout) view.findViewById(R.id.ll_questionnaire_participant_root);
        
        inject_bundle.ll_content_root = (LinearLayout) view.findViewById(R.id.ll_content_root);
        
        inject_bundle.rl_close_root = (RelativeLayout) view.findViewById(R.id.rl_close_root);
        
        inject_bundle.rl_close = (RelativeLayout) view.findViewById(R.id.rl_close);
        
        // PraiseTextView and the other app view classes are cast the same way, so the layout must
        // declare these classes or subclasses of them under these ids.
        inject_bundle.ptv_praise = (PraiseTextView) view.findViewById(R.id.ptv_praise);

        // This field and space are typed View, so no cast is needed and any kind of view under
        // these ids is accepted.
        inject_bundle.v_questionnaire_participant_divider = view.findViewById(R.id.v_questionnaire_participant_divider);

        inject_bundle.space = view.findViewById(R.id.space);

        // Each assignment is independent of the others, so the order of these lookups does not
        // matter.
        inject_bundle.tv_delete = (TextView) view.findViewById(R.id.tv_delete);
    }
}
