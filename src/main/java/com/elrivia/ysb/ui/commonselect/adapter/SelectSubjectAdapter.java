/*
 * Renders one channel as a radio button labelled channelName.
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
import com.elrivia.ysb.model.vo.ChannelVo;

@InjectLayout(R.layout.item_select_userinfo)
public class SelectSubjectAdapter {
    State state;
    @InjectView(id = R.id.rb_content)
    @InjectAdapterClick
    RadioButton radioButton;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ChannelVo>adapter){
        radioButton.setText(adapter.vo().channelName);
        // The stored key is "subjectId" while the compared field is channelId. Whatever code
        // records the choice must put the channel id under that key for this row to show as
        // checked.
        radioButton.setChecked(adapter.vo().channelId.equals(state.data.get("subjectId")));
    }
}
