/*
 * Holds references to one layout's widgets so screen code can use them by field name. Each field's
 * @InjectView id matches a lookup in AICaseArrangeViewBundle$project$component.fillView, which
 * performs the assignment. Fields are null before that call and stay null for any id absent from
 * the layout.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class AICaseArrangeViewBundle {

    /**
     * The field is declared as NestedScrollView, while fillView assigns it without a cast, so the
     * scroollview widget must be of that class.
     */
    @InjectView(id = R.id.scroollview)
    public NestedScrollView                scroollview;

    @InjectView(id = R.id.cusomt_titlebar)
    public CustomTitleBar customTitleBar;

    /**
     * The TextView fields through tv_sex are looked up without casts in fillView.
     */
    @InjectView(id = R.id.tv_daiangose)
    public TextView tv_daiangose;

    @InjectView(id = R.id.tv_pusle)
    public TextView tv_pusle;

    @InjectView(id = R.id.tv_templatekey_expand)
    public TextView tv_templatekey_expand;

    @InjectView(id = R.id.tv_complain)
    public TextView tv_complain;

    @InjectView(id = R.id.tv_name)
    public TextView tv_name;

    @InjectView(id = R.id.tv_age)
    public TextView tv_age;

    @InjectView(id = R.id.tv_sex)
    public TextView tv_sex;

    /**
     * fillView assigns these RecyclerView fields but sets no adapter or layout manager on them.
     */
    @InjectView(id = R.id.recycleview_diangose)
    public RecyclerView recycleview_diangose;

    @InjectView(id = R.id.recycleview_audio)
    public RecyclerView recycleview_audio;

    @InjectView(id = R.id.recycleview_case_info)
    public RecyclerView recycleview_case_info;

    @InjectView(id = R.id.recycleview_tongue_info)
    public RecyclerView recycleview_tongue_info;

    @InjectView(id = R.id.recycleview_prestation_info)
    public RecyclerView recycleview_prestation_info;

    @InjectView(id = R.id.tv_template)
    public TextView tv_template;

    /**
     * This field is a TextView, whereas AICaseAnalysisViewBundle declares et_key_text as
     * AppCompatEditText. fillView casts it to TextView to match.
     */
    @InjectView(id = R.id.et_key_text)
    public TextView et_key_text;

    @InjectView(id = R.id.recycleview_key_content)
    public RecyclerView recycleview_key_content;

    @InjectView(id = R.id.et_ai_sendkey_desc)
    public AppCompatEditText et_ai_sendkey_desc;

    @InjectView(id = R.id.tv_clear_key_expand)
    public TextView tv_clear_key_expand;

    @InjectView(id = R.id.tv_thinking)
    public TextView tv_thinking;

    @InjectView(id = R.id.tv_expand_imag)
    public TextView tv_expand_imag;

    @InjectView(id = R.id.tv_expand_ai_result)
    public TextView tv_expand_ai_result;

    @InjectView(id = R.id.lt_ai_analysis)
    public LinearLayout lt_ai_analysis;

    @InjectView(id = R.id.et_ai_result)
    public AppCompatEditText et_ai_result;

    @InjectView(id = R.id.lt_thinkinh)
    public LinearLayout lt_thinkinh;

    @InjectView(id = R.id.iv_loading)
    public ImageView iv_loading;

    @InjectView(id = R.id.lt_result_operate)
    public LinearLayout lt_result_operate;

    @InjectView(id = R.id.lt_result)
    public LinearLayout lt_result;

    /**
     * Each format result group below pairs a LinearLayout container with an AppCompatEditText
     * result. The case and prestaion groups also carry expand TextViews.
     */
    @InjectView(id = R.id.lt_case_format_result)
    public LinearLayout lt_case_format_result;

    @InjectView(id = R.id.tv_case_format_expand)
    public TextView tv_case_format_expand;

    @InjectView(id = R.id.tv_format_code)
    public TextView tv_format_code;

    @InjectView(id = R.id.et_caseformat_result)
    public AppCompatEditText et_caseformat_result;

    @InjectView(id = R.id.lt_prestaion_format_result)
    public LinearLayout lt_prestaion_format_result;

    @InjectView(id = R.id.tv_prestaion_format_expand)
    public TextView tv_prestaion_format_expand;

    @InjectView(id = R.id.et_prestaionformat_result)
    public AppCompatEditText et_prestaionformat_result;

    @InjectView(id = R.id.lt_tongue_format_result)
    public LinearLayout lt_tongue_format_result;

    @InjectView(id = R.id.et_tongueformat_result)
    public AppCompatEditText et_tongueformat_result;


    /**
     * These fields are typed as plain View, so they accept any widget class under their ids and
     * need no cast in fillView.
     */
    @InjectView(id = R.id.line_case)
    public View line_case;

    @InjectView(id = R.id.line_prestation)
    public View line_prestation;

    @InjectView(id = R.id.line_tongue)
    public View line_tongue;
}
