/*
 * Holds one button per item of the nested room button list. bindView sets its label from
 * VisitRoomBtnVo.btnName, and @InjectAdapterClick marks the button as the item's click target.
 */
package com.elrivia.ysb.ysb.adapter;

import android.widget.Button;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.vo.VisitRoomBtnVo;

@InjectLayout(R.layout.item_visit_room_btn)
public class VisitRoomBtnAdapter{
    @InjectView(id = R.id.btn)
    @InjectAdapterClick
    public Button btn;


    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<VisitRoomBtnVo> adapter){
        btn.setText(adapter.vo().btnName);
    }
}
