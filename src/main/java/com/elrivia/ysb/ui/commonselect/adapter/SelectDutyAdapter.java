/*
 * Binds one duty row. The radio button shows the duty name, and it is checked when the item's
 * dutyId equals the dutyId value in the flux state of the current activity.
 */
package com.elrivia.ysb.ui.commonselect.adapter;

import android.widget.RadioButton;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.DutyVo;

@InjectLayout(R.layout.item_select_userinfo)
public class SelectDutyAdapter{
    @InjectView(id=R.id.rb_content)
    @InjectAdapterClick
    RadioButton radioButton;
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<DutyVo> adapter){
        radioButton.setText(adapter.vo().dutyName);
        // The state is read again on every bind, so the checked row follows the latest stored
        // dutyId. The item's dutyId must not be null, because equals is called on it. A missing
        // key compares as null, so every row is unchecked.
        radioButton.setChecked(adapter.vo().dutyId.equals(FluxHandler.getState(ContextHandler.currentActivity()).data.get("dutyId")));
    }

}
