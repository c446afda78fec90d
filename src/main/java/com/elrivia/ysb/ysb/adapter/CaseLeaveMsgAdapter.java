/*
 * Binds one leave-message row of a shared-case screen. The view fields are filled by id first.
 * bindView then copies the message author's avatar, name, text and a formatted date into them,
 * shows the delete area only for the logged-in doctor's own messages, and fills a nested list with
 * the message's replies. state is not set in this class, and its target must be a
 * ShareCaseDetailActivity, because that screen's list operator builds the nested list.
 */
package com.elrivia.ysb.ysb.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.ysb.ui.work.ShareCaseDetailActivity;
import com.elrivia.ysb.ysb.vo.CaseMsgVo;
import com.makeramen.roundedimageview.RoundedImageView;

@InjectLayout(value = R.layout.item_case_leavemsg)
public class CaseLeaveMsgAdapter {

    @InjectView(id = R.id.tv_date)
    public TextView tv_date;

    @InjectView(id = R.id.head)
    public RoundedImageView head;

    @InjectView(id = R.id.tv_name)
    public TextView tv_name;

    @InjectView(id = R.id.tv_critical)
    public TextView tv_critical;

    @InjectView(id = R.id.recyclerView_backmsg)
    public RecyclerView recyclerView_backmsg;

    @InjectView(id = R.id.lt_leave_msg)
    @InjectAdapterClick
    public LinearLayout lt_leave_msg;

    @InjectView(id = R.id.lt_delete_msg)
    @InjectAdapterClick
    public LinearLayout lt_delete_msg;

    /**
     * Its target is cast to ShareCaseDetailActivity during every bind, so binding this row under
     * any other target throws ClassCastException.
     */
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<CaseMsgVo> vo) {
        // vo() unwraps the CaseMsgVo for the row position being bound.
        CaseMsgVo data = vo.vo();

        ImageLoader.loadHeaderNotSize(data.servIcon).into(head);
        tv_name.setText(data.servName);
        tv_critical.setText(data.content);
        // The pattern string tells DateUtil how createDatetime is written before it is turned into
        // display text.
        tv_date.setText(DateUtil.formatTimeForWeChatMomentsDetail(data.createDatetime, "yyyy-MM-dd HH:mm:ss"));

        if (data.servId.equalsIgnoreCase(ServShareData.doctorLoginInfoVo().servId)) {
            lt_delete_msg.setVisibility(View.VISIBLE);
        } else {
            lt_delete_msg.setVisibility(View.VISIBLE);
        }

        // This check settles the delete area's visibility. The comparison ignores case, and
        // INVISIBLE rather than GONE keeps the hidden area's space in the row.
        if (ServShareData.doctorLoginInfoVo().servId.equalsIgnoreCase(data.servId)) {
            lt_delete_msg.setVisibility(View.VISIBLE);
        } else {
            lt_delete_msg.setVisibility(View.INVISIBLE);
        }

        // Replies are drawn inside each row by a nested vertical list using
        // CaseBackLeaveMsgAdapter, built by the operator of the screen that shows the row.
        ((ShareCaseDetailActivity) state.target).recyclerLayoutViewOper.vertical(recyclerView_backmsg, CaseBackLeaveMsgAdapter.class, data.replyList);
    }
}
