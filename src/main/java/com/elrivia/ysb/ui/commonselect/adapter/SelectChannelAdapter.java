/*
 * Binds one channel row. The radio button shows the channel name, and it is checked when the
 * item's channelId equals the channelId stored in the activity data that the injected view oper
 * returns.
 */
package com.elrivia.ysb.ui.commonselect.adapter;

import android.text.TextUtils;
import android.widget.RadioButton;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ChannelVo;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;

@InjectLayout(R.layout.item_select_userinfo)
public class SelectChannelAdapter{
    @InjectView(id=R.id.rb_content)
    @InjectAdapterClick
    RadioButton radioButton;
    @InjectService
    GoForwardFragmentViewOper goForwardViewOper;
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ChannelVo> adapter){
        radioButton.setText(adapter.vo().channelName);
        // The stored value is cast to CharSequence, so it must be a String or another
        // CharSequence. When it is missing or empty, the checked state is not set at all during
        // this bind.
        if (!TextUtils.isEmpty((CharSequence) goForwardViewOper.getActivityData().data.get("channelId")))
            radioButton.setChecked(adapter.vo().channelId.equals(goForwardViewOper.getActivityData().data.get("channelId")));
    }

}
