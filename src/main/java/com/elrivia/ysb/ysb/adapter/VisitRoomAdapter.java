/*
 * Describes one visit-room row for the framework's RecyclerViewAdapter: annotations name the
 * layout and views, the companion component fills the fields, and bindView fills them from the
 * row's VisitRoomVo. The room type picks the title text and whether the nested horizontal button
 * list gets five buttons or one. The whole frame is marked as the row's click target.
 */
package com.elrivia.ysb.ysb.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.ui.work.MyVisitRoomsActivity;
import com.elrivia.ysb.ysb.vo.VisitRoomBtnVo;
import com.elrivia.ysb.ysb.vo.VisitRoomVo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

@InjectLayout(R.layout.item_visit_room)
public class VisitRoomAdapter {
    @InjectView(id = R.id.recyclerView_btns)
    public RecyclerView recyclerView_btns;
    @InjectView(id = R.id.iv_creaer)
    public RoundedImageView iv_creaer;
    @InjectView(id = R.id.tv_visitroom_name)
    public TextView tv_visitroom_name;
    @InjectAdapterClick
    @InjectView(id = R.id.itemViewVisitRoom)
    public FrameLayout itemViewVisitRoom;
    @InjectView(id = R.id.tv_appoint_count)
    public TextView tv_appoint_count;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<VisitRoomVo> adapter) {
        ImageLoader.loadHeaderNotSize(adapter.vo().servIcon).into(iv_creaer);
        // type must be non-null because toUpperCase is called on it. "M" shows a fixed title, "A"
        // shows servName with an assistant tag, and any other value shows servName with a student
        // tag.
        if ("M".equalsIgnoreCase(adapter.vo().type.toUpperCase())) {
            tv_visitroom_name.setText("我的诊疗室");
            // The nested list is rebuilt on every bind through the static recyclerLayoutViewOper
            // held by MyVisitRoomsActivity.
            MyVisitRoomsActivity.recyclerLayoutViewOper.horizontal(recyclerView_btns, VisitRoomBtnAdapter.class, getBtns(true, adapter.vo()));
        } else if ("A".equalsIgnoreCase(adapter.vo().type.toUpperCase())) {
            tv_visitroom_name.setText(adapter.vo().servName + "咨询室 [ 医助 ]");
            MyVisitRoomsActivity.recyclerLayoutViewOper.horizontal(recyclerView_btns, VisitRoomBtnAdapter.class, getBtns(true, adapter.vo()));
        } else {
            MyVisitRoomsActivity.recyclerLayoutViewOper.horizontal(recyclerView_btns, VisitRoomBtnAdapter.class, getBtns(false, adapter.vo()));
            tv_visitroom_name.setText(adapter.vo().servName + "诊疗室 [ 学员 ]");
        }
        tv_appoint_count.setText("今日咨询(" + adapter.vo().todayAppointCount + ")个");
    }

    /**
     * true gives five buttons in a fixed order (患者, 预约, 日程, 学员, 分享); false gives only 分享. Each
     * button carries the room vo, so its handler knows which room it belongs to.
     */
    List<VisitRoomBtnVo> getBtns(boolean ls, VisitRoomVo vo) {
        List<VisitRoomBtnVo> dates = new ArrayList<>();
        if (ls) {
            dates.add(new VisitRoomBtnVo("患者", vo));
            dates.add(new VisitRoomBtnVo("预约", vo));
            dates.add(new VisitRoomBtnVo("日程", vo));
            dates.add(new VisitRoomBtnVo("学员", vo));
            dates.add(new VisitRoomBtnVo("分享", vo));
        } else {
            dates.add(new VisitRoomBtnVo("分享", vo));
        }
        return dates;
    }

}
