/*
 * Renders one ChatRecordDateVo as a title from mouthTitle above a nested grid of its list, which
 * is drawn with SelectChatDateAdapter through the injected view oper. viewOper and the view fields
 * must be set before bindView runs.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ChatRecordDateVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;

@InjectLayout(R.layout.item_group_search_date)
public class SearchChatDateParentAdapter {

    State state;

    @InjectService
    RecyclerLayoutViewOper viewOper;

    @InjectView(id = R.id.recyclerView)
    RecyclerView recyclerView;

    @InjectView(id = R.id.tv_date)
    TextView tv_date;

    @InjectView(id = R.id.space_view)
    View spaceView;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ChatRecordDateVo> adapter){
        // On every bind, the row's list is handed to grid together with SelectChatDateAdapter and
        // 7.
        viewOper.grid(recyclerView, SelectChatDateAdapter.class, adapter.vo().list, 7);
        tv_date.setText(adapter.vo().mouthTitle);
        // The spacer shows only under the last row. With 3 rows, position 2 shows it and positions
        // 0 and 1 hide it.
        spaceView.setVisibility(adapter.position == adapter.getItemCount() -1? View.VISIBLE : View.GONE);
    }

}
