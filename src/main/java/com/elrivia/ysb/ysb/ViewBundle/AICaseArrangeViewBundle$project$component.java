/*
 * Fills an AICaseArrangeViewBundle from an inflated layout. It finds each widget id under the
 * given root view and assigns it to the bundle field of the same name, except that customTitleBar
 * takes cusomt_titlebar. obj must be an AICaseArrangeViewBundle, or the opening cast throws
 * ClassCastException. Any id missing from the hierarchy leaves its field null, because
 * findViewById returns null for it.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class AICaseArrangeViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object context, Object obj, View view) {

        AICaseArrangeViewBundle mainViewBundle= (AICaseArrangeViewBundle) obj;

        // These uncast lookups depend on findViewById's generic return type. The layout widget
        // must be assignable to the field's declared type, or the assignment throws.
        mainViewBundle.scroollview=view.findViewById(R.id.scroollview);
        mainViewBundle.customTitleBar = view.findViewById(R.id.cusomt_titlebar);

        mainViewBundle.tv_daiangose = view.findViewById(R.id.tv_daiangose);
        mainViewBundle.tv_pusle = view.findViewById(R.id.tv_pusle);
        mainViewBundle.tv_templatekey_expand = view.findViewById(R.id.tv_templatekey_expand);
        mainViewBundle.tv_complain = view.findViewById(R.id.tv_complain);
        mainViewBundle.tv_name = view.findViewById(R.id.tv_name);
        mainViewBundle.tv_age = view.findViewById(R.id.tv_age);
        mainViewBundle.tv_sex = view.findViewById(R.id.tv_sex);

        // Each RecyclerView is only looked up here. No adapter or layout manager is set.
        mainViewBundle.recycleview_diangose=(RecyclerView)view.findViewById(R.id.recycleview_diangose);
        mainViewBundle.recycleview_audio=(RecyclerView)view.findViewById(R.id.recycleview_audio);
        mainViewBundle.recycleview_case_info=(RecyclerView)view.findViewById(R.id.recycleview_case_info);
        mainViewBundle.recycleview_tongue_info=(RecyclerView)view.findViewById(R.id.recycleview_tongue_info);
        mainViewBundle.recycleview_prestation_info=(RecyclerView)view.findViewById(R.id.recycleview_prestation_info);

        mainViewBundle.tv_template=(TextView)view.findViewById(R.id.tv_template);
        // et_key_text is a TextView field here, unlike the AppCompatEditText of the same name in
        // AICaseAnalysisViewBundle, so the cast is to TextView.
        mainViewBundle.et_key_text=(TextView)view.findViewById(R.id.et_key_text);
        mainViewBundle.recycleview_key_content=(RecyclerView)view.findViewById(R.id.recycleview_key_content);
        mainViewBundle.et_ai_sendkey_desc=(AppCompatEditText)view.findViewById(R.id.et_ai_sendkey_desc);
        mainViewBundle.tv_clear_key_expand=(TextView)view.findViewById(R.id.tv_clear_key_expand);
        mainViewBundle.tv_thinking=(TextView)view.findViewById(R.id.tv_thinking);
        mainViewBundle.tv_expand_imag=(TextView)view.findViewById(R.id.tv_expand_imag);
        mainViewBundle.tv_expand_ai_result=(TextView)view.findViewById(R.id.tv_expand_ai_result);
        mainViewBundle.lt_ai_analysis=(LinearLayout)view.findViewById(R.id.lt_ai_analysis);
        mainViewBundle.et_ai_result=(AppCompatEditText) view.findViewById(R.id.et_ai_result);
        mainViewBundle.lt_thinkinh=(LinearLayout)view.findViewById(R.id.lt_thinkinh);
        mainViewBundle.iv_loading=(ImageView)view.findViewById(R.id.iv_loading);
        mainViewBundle.lt_result_operate=(LinearLayout) view.findViewById(R.id.lt_result_operate);
        mainViewBundle.lt_result=(LinearLayout) view.findViewById(R.id.lt_result);
        // tv_case_format_expand, tv_format_code and et_caseformat_result are looked up together
        // with their container lt_case_format_result. Each cast mirrors the field's type in the
        // bundle.
        mainViewBundle.lt_case_format_result=(LinearLayout) view.findViewById(R.id.lt_case_format_result);
        mainViewBundle.tv_case_format_expand=(TextView) view.findViewById(R.id.tv_case_format_expand);
        mainViewBundle.tv_format_code=(TextView)view.findViewById(R.id.tv_format_code);
        mainViewBundle.et_caseformat_result=(AppCompatEditText)view.findViewById(R.id.et_caseformat_result);

        // The prestaion group repeats that pattern with a container, a TextView and an
        // AppCompatEditText.
        mainViewBundle.lt_prestaion_format_result=(LinearLayout) view.findViewById(R.id.lt_prestaion_format_result);
        mainViewBundle.tv_prestaion_format_expand=(TextView) view.findViewById(R.id.tv_prestaion_format_expand);
        mainViewBundle.et_prestaionformat_result=(AppCompatEditText)view.findViewById(R.id.et_prestaionformat_result);

        // The tongue group holds a container and an AppCompatEditText.
        mainViewBundle.lt_tongue_format_result=(LinearLayout) view.findViewById(R.id.lt_tongue_format_result);
        mainViewBundle. et_tongueformat_result=(AppCompatEditText)view.findViewById(R.id.et_tongueformat_result);

        // line_case, line_prestation and line_tongue are plain View fields, so any widget class
        // under those ids is accepted.
        mainViewBundle. line_case=view.findViewById(R.id.line_case);
        mainViewBundle. line_prestation=view.findViewById(R.id.line_prestation);
        mainViewBundle. line_tongue=view.findViewById(R.id.line_tongue);

    }
}
