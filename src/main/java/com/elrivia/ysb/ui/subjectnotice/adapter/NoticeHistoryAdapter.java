/*
 * Describes one row of the notice history list. The field annotations map the row's child views,
 * item_view takes both click and long click, and bindView fills the icon, title and creation date
 * from the row's QueryChatNoticeVo.
 */
package com.elrivia.ysb.ui.subjectnotice.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterLongClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryChatNoticeVo;

@InjectLayout(R.layout.item_notice_history)
public class NoticeHistoryAdapter {

    @InjectView(id = R.id.tv_title)
    TextView titleTv;

    @InjectView(id = R.id.tv_create_time)
    TextView createTimeTv;

    @InjectView(id = R.id.iv_icon)
    ImageView iconIv;

    @InjectView(id = R.id.driver_view)
    View driverView;

    /**
     * The whole item_view carries both the click and the long-click registration, so the row
     * reacts to either as one target.
     */
    @InjectAdapterClick
    @InjectAdapterLongClick
    @InjectView(id = R.id.item_view)
    View itemView;

    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryChatNoticeVo> item){
        // The icon loads from templateUrl through loadPermImg, and createDate is reformatted for
        // display by DateUtil before it is shown.
        QueryChatNoticeVo queryChatNoticeVo = item.vo();
        ImageLoader.loadPermImg(queryChatNoticeVo.templateUrl).into(iconIv);
        titleTv.setText(queryChatNoticeVo.noticeTitle);
        createTimeTv.setText(DateUtil.changeDateString2Show(queryChatNoticeVo.createDate));
    }
}
