/*
 * Renders one day cell of a chat-record date picker. The checkbox shows the day label and is
 * enabled and checked per the item, and a today label appears only for the current day.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ChatRecordDateDayVo;

@InjectLayout(value = R.layout.item_chat_record_date)
public class SelectChatDateAdapter {
    @InjectView(id = R.id.cb_date)
    @InjectAdapterClick
    CheckBox dateCheckBox;
    @InjectView(id = R.id.tv_today)
    TextView todayTv;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ChatRecordDateDayVo> adapter){
        dateCheckBox.setText(adapter.vo().day);
        dateCheckBox.setEnabled(adapter.vo().enable);
        dateCheckBox.setChecked(adapter.vo().checked);
        // INVISIBLE rather than GONE keeps the label's space, so the cell layout is the same
        // whether or not it is today.
        todayTv.setVisibility(adapter.vo().nowDay ? View.VISIBLE : View.INVISIBLE);
        if(adapter.vo().nowDay && dateCheckBox.isChecked())
            dateCheckBox.setChecked(true);
    }
}
