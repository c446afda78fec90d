/*
 * Holds references to one layout's widgets so screen code can reach them by field name. Each
 * field's @InjectView id matches a lookup in AICaseAnalysisViewBundle$project$component.fillView,
 * which assigns the fields. Until that runs, every field is null.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class AICaseAnalysisViewBundle {

    /**
     * The field is a NestedScrollView, while fillView assigns it without a cast, so the widget
     * under scroollview must be of that class.
     */
    @InjectView(id = R.id.scroollview)
    public NestedScrollView                scroollview;

    @InjectView(id = R.id.cusomt_titlebar)
    public CustomTitleBar                  customTitleBar;

    @InjectView(id = R.id.recycleview_caselable)
    public RecyclerView                    recycleview_caselable;

    @InjectView(id = R.id.recycleview_key_content)
    public RecyclerView                    recycleview_key_content;

    /**
     * The TextView fields from here through tv_label_expand are filled by uncast lookups in
     * fillView.
     */
    @InjectView(id = R.id.tv_analysis)
    public TextView tv_analysis;

    @InjectView(id = R.id.tv_start_analysis)
    public TextView tv_start_analysis;

    @InjectView(id = R.id.tv_format)
    public TextView tv_format;

    @InjectView(id = R.id.tv_open_prestaion)
    public TextView tv_open_prestaion;

    @InjectView(id = R.id.tv_letter_count)
    public TextView tv_letter_count;

    @InjectView(id = R.id.tv_thinking)
    public TextView tv_thinking;

    @InjectView(id = R.id.tv_expand_imag)
    public TextView tv_expand_imag;

    @InjectView(id = R.id.tv_expand_ai_result)
    public TextView tv_expand_ai_result;

    @InjectView(id = R.id.tv_clear_key_expand)
    public TextView tv_clear_key_expand;

    @InjectView(id = R.id.tv_media_desc)
    public TextView tv_media_desc;

    @InjectView(id = R.id.tv_label_expand)
    public TextView tv_label_expand;

    /**
     * Changing the type of one of these containers also means changing its LinearLayout cast in
     * fillView.
     */
    @InjectView(id = R.id.lt_text_content)
    public LinearLayout lt_text_content;

    @InjectView(id = R.id.lt_open_prestation)
    public LinearLayout lt_open_prestation;

    @InjectView(id = R.id.lt_ai_analysis)
    public LinearLayout lt_ai_analysis;

    /**
     * Editable inputs use AppCompatEditText, matching the explicit casts that fillView applies to
     * them.
     */
    @InjectView(id = R.id.et_text)
    public AppCompatEditText et_text;

    @InjectView(id = R.id.lt_media_content)
    public LinearLayout lt_media_content;

    /**
     * fillView only assigns these RecyclerViews. It sets no adapter or layout manager on them.
     */
    @InjectView(id = R.id.recycleview_media_content)
    public RecyclerView recycleview_media_content;

    @InjectView(id = R.id.recycleview_audio_content)
    public RecyclerView recycleview_audio_content;

    @InjectView(id = R.id.recycleview_experter_db)
    public RecyclerView recycleview_experter_db;

    @InjectView(id = R.id.et_media)
    public AppCompatEditText et_media;

    @InjectView(id = R.id.et_key_text)
    public AppCompatEditText et_key_text;

    @InjectView(id = R.id.tv_templatekey_expand)
    public TextView tv_templatekey_expand;

    @InjectView(id = R.id.et_ai_key_desc)
    public AppCompatEditText et_ai_key_desc;

    @InjectView(id = R.id.et_ai_result)
    public AppCompatEditText et_ai_result;

    /**
     * This field is typed as TextView and fillView casts it to TextView, so keep the two in step.
     */
    @InjectView(id = R.id.et_tl_reason_result)
    public TextView et_tl_reason_result;

    @InjectView(id = R.id.lt_thinkinh)
    public LinearLayout lt_thinkinh;

    @InjectView(id = R.id.iv_loading)
    public ImageView iv_loading;

    @InjectView(id = R.id.lt_result_operate)
    public LinearLayout lt_result_operate;

    @InjectView(id = R.id.lt_ai_result)
    public LinearLayout lt_ai_result;
}
