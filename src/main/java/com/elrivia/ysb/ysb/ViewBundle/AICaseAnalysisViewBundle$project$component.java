/*
 * Fills an AICaseAnalysisViewBundle from an inflated layout. It looks up each widget id under the
 * given root view and stores the result in the bundle field of the same name. obj must be an
 * AICaseAnalysisViewBundle, or the first cast throws ClassCastException. The ids and types used
 * here have to agree with the @InjectView declarations on the bundle class.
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

public class AICaseAnalysisViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object context, Object obj, View view) {

        AICaseAnalysisViewBundle mainViewBundle= (AICaseAnalysisViewBundle) obj;

        // Lines without a cast rely on findViewById's generic return type matching the field. Any
        // id that is not in view's hierarchy leaves its field null, because findViewById returns
        // null for it.
        mainViewBundle.scroollview=view.findViewById(R.id.scroollview);
        // The customTitleBar field is bound to the id cusomt_titlebar, spelled as it stands in R.
        mainViewBundle.customTitleBar = view.findViewById(R.id.cusomt_titlebar);
        mainViewBundle.recycleview_caselable = view.findViewById(R.id.recycleview_caselable);
        mainViewBundle.recycleview_key_content = view.findViewById(R.id.recycleview_key_content);
        mainViewBundle.tv_analysis = view.findViewById(R.id.tv_analysis);
        mainViewBundle.tv_start_analysis = view.findViewById(R.id.tv_start_analysis);
        mainViewBundle.tv_format = view.findViewById(R.id.tv_format);
        mainViewBundle.tv_open_prestaion = view.findViewById(R.id.tv_open_prestaion);
        mainViewBundle.tv_letter_count = view.findViewById(R.id.tv_letter_count);
        mainViewBundle.tv_thinking = view.findViewById(R.id.tv_thinking);
        mainViewBundle.tv_expand_imag = view.findViewById(R.id.tv_expand_imag);
        mainViewBundle.tv_expand_ai_result = view.findViewById(R.id.tv_expand_ai_result);
        mainViewBundle.tv_clear_key_expand = view.findViewById(R.id.tv_clear_key_expand);
        mainViewBundle.tv_media_desc = view.findViewById(R.id.tv_media_desc);
        mainViewBundle.tv_label_expand = view.findViewById(R.id.tv_label_expand);
        // From here on the results are cast explicitly. Each cast must agree with the layout's
        // widget class, or this method throws ClassCastException when it runs.
        mainViewBundle.lt_text_content = (LinearLayout) view.findViewById(R.id.lt_text_content);
        mainViewBundle.lt_open_prestation = (LinearLayout) view.findViewById(R.id.lt_open_prestation);
        mainViewBundle.lt_ai_analysis = (LinearLayout) view.findViewById(R.id.lt_ai_analysis);
        mainViewBundle.et_text = (AppCompatEditText) view.findViewById(R.id.et_text);
        mainViewBundle.lt_media_content = (LinearLayout) view.findViewById(R.id.lt_media_content);
        mainViewBundle.recycleview_media_content=(RecyclerView)view.findViewById(R.id.recycleview_media_content);
        mainViewBundle.recycleview_audio_content=(RecyclerView)view.findViewById(R.id.recycleview_audio_content);
        mainViewBundle.recycleview_experter_db=(RecyclerView)view.findViewById(R.id.recycleview_experter_db);
        mainViewBundle.et_media=(AppCompatEditText) view.findViewById(R.id.et_media);
        mainViewBundle.et_key_text=(AppCompatEditText) view.findViewById(R.id.et_key_text);
        mainViewBundle.tv_templatekey_expand=(TextView)view.findViewById(R.id.tv_templatekey_expand);
        mainViewBundle.et_ai_key_desc=(AppCompatEditText) view.findViewById(R.id.et_ai_key_desc);
        mainViewBundle.et_ai_result=(AppCompatEditText) view.findViewById(R.id.et_ai_result);
        // et_tl_reason_result is declared as TextView, so the cast is to TextView rather than
        // AppCompatEditText.
        mainViewBundle.et_tl_reason_result=(TextView) view.findViewById(R.id.et_tl_reason_result);
        mainViewBundle.lt_thinkinh=(LinearLayout)view.findViewById(R.id.lt_thinkinh);
        mainViewBundle.iv_loading=(ImageView)view.findViewById(R.id.iv_loading);
        mainViewBundle.lt_result_operate=(LinearLayout) view.findViewById(R.id.lt_result_operate);
        // This is the last lookup. A new bundle field needs its own line here as well as its
        // @InjectView declaration.
        mainViewBundle.lt_ai_result=(LinearLayout) view.findViewById(R.id.lt_ai_result);
    }
}
