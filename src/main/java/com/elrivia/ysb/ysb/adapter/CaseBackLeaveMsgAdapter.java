/*
 * Renders one message left on a case: the sender's avatar, name, text and a formatted date come
 * from a CaseMsgVo. The delete area is shown only when the message's servId matches the logged-in
 * doctor's servId. The delete area carries the adapter click annotation, while
 * recyclerView_backmsg is injected but not filled by bindView.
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
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.ysb.vo.CaseMsgVo;
import com.makeramen.roundedimageview.RoundedImageView;

@InjectLayout(R.layout.item_case_back_leavemsg)
public class CaseBackLeaveMsgAdapter {
    @InjectView(id = R.id.head)
    public RoundedImageView head;
    @InjectView(id = R.id.tv_name)
    public TextView tv_name;
    @InjectView(id = R.id.tv_critical)
    public TextView tv_critical;
    @InjectView(id = R.id.tv_date)
    public TextView tv_date;
    @InjectView(id = R.id.recyclerView_backmsg)
    public RecyclerView recyclerView_backmsg;
    @InjectView(id = R.id.lt_delete_backmsg)
    @InjectAdapterClick
    public LinearLayout lt_delete_msg;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<CaseMsgVo> vo) {
        CaseMsgVo itemVo = vo.vo();
        ImageLoader.loadHeaderNotSize(itemVo.servIcon).into(head);
        tv_name.setText(itemVo.servName);
        tv_critical.setText(itemVo.content);
        // createDatetime is passed with the pattern yyyy-MM-dd HH:mm:ss, so it is expected in that
        // form.
        tv_date.setText(DateUtil.formatTimeForWeChatMomentsDetail(itemVo.createDatetime, "yyyy-MM-dd HH:mm:ss"));
        // Visibility is set in both branches, so a reused row never keeps the delete area from an
        // earlier item. The comparison ignores case and needs itemVo.servId to be non-null.
        if (itemVo.servId.equalsIgnoreCase(ServShareData.doctorLoginInfoVo().servId)) {
            lt_delete_msg.setVisibility(View.VISIBLE);
        } else {
            lt_delete_msg.setVisibility(View.GONE);
        }
    }
}
