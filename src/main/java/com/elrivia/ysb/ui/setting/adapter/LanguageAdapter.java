/*
 * Describes one row of a language list for the framework's RecyclerViewAdapter. The annotations
 * declare the layout and the two views, with the radio button marked as the clickable view.
 * bindView labels the button with the pack name and checks it when that pack is the current
 * activity's selected one.
 */
package com.elrivia.ysb.ui.setting.adapter;

import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.LanguagePackVo;

@InjectLayout(R.layout.item_language)
public class LanguageAdapter {

    @InjectView(id = R.id.ll_item)
    public LinearLayout linearLayout;

    @InjectView(id = R.id.rb_language)
    @InjectAdapterClick
    public RadioButton radioButton;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<LanguagePackVo> recyclerViewAdapter) {
        radioButton.setText(recyclerViewAdapter.vo().languagePackName);
        // equals is called on the row's languagePack, so when the state holds no "languagePack"
        // value the comparison gives false and the button stays unchecked.
        radioButton.setChecked(recyclerViewAdapter.vo().languagePack.equals(FluxHandler.getState(ContextHandler.currentActivity()).data.get("languagePack")));
    }
}
