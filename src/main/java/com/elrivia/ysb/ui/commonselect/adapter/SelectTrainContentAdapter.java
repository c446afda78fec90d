/*
 * Renders one training content entry as a radio button showing trainContentDesc. It is checked
 * when its trainContentCode matches the code stored in the shared state.
 */
package com.elrivia.ysb.ui.commonselect.adapter;

import android.widget.RadioButton;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.TrainContentVo;

@InjectLayout(R.layout.item_select_userinfo)
public class SelectTrainContentAdapter {
    State state;
    @InjectView(id = R.id.rb_content)
    @InjectAdapterClick
    RadioButton radioButton;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<TrainContentVo>adapter){
        radioButton.setText(adapter.vo().trainContentDesc);
        // The key comes from FieldContent.trainContentCode, so code that records the selection
        // must use that constant too. Rechecking on each bind keeps recycled rows correct.
        radioButton.setChecked(adapter.vo().trainContentCode.equals(state.data.get(FieldContent.trainContentCode)));
    }
}
