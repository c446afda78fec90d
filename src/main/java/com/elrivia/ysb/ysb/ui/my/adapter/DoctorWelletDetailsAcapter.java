/*
 * Holds the four text views of one row and fills them from the row's AcctDetailVo. The view fields
 * are set by DoctorWelletDetailsAcapter$project$component.fillView, which looks up the same ids
 * named here, so that step has to run before bindView.
 */
package com.elrivia.ysb.ysb.ui.my.adapter;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.doctormyself.AcctDetailVo;

@InjectLayout(value = R.layout.item_wellet_details_layout)
public class DoctorWelletDetailsAcapter {
    @InjectView(id = R.id.tv_desc)
    @InjectAdapterClick
    TextView desc;
    @InjectView(id = R.id.tv_money)
    TextView money;
    @InjectView(id = R.id.tv_time)
    TextView time;
    @InjectView(id = R.id.tv_balance)
    TextView balance;
    State state;
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<AcctDetailVo> adapter) {
        // Each line calls adapter.vo() again and copies one ready-made description string straight
        // into its view; no formatting is done here.
        desc.setText(adapter.vo().getOperTypeDesc());
        money.setText(adapter.vo().getAmountDesc());
        time.setText(adapter.vo().getDateDesc());
        balance.setText(adapter.vo().getBalanceDesc());
    }
}
