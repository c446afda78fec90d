/*
 * Drives one row of the education-group invite history list. The item list and the paging both
 * come from the shared flux State under the key QUERY_EDU_INVITE_HIS_LIST. refresh is tied to
 * QueryEduInviteHisDispatcher and only tells the adapter to redraw. bindView fills the injected
 * views from the row's EduInviteHisVo.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterPaging;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.EduInviteHisVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryEduInviteHisDispatcher;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 邀请入团历史邀请适配器
 */
@InjectLayout(R.layout.item_edu_invite_history)
public class EduInviteHisAdapter {
    /**
     * Not assigned in this class. getItem and getPaging both dereference it, so it must be set
     * before either one is called.
     */
    State state;

    @InjectView(id = R.id.iv_head)
    RoundedImageView iv_head;
    @InjectView(id = R.id.tv_name)
    TextView tv_name;
    @InjectView(id = R.id.tv_content)
    TextView tv_content;
    @InjectView(id = R.id.tv_time)
    TextView tv_time;
    @InjectView(id = R.id.iv_photo)
    ImageView iv_photo;
    @InjectView(id = R.id.view_line)
    public View view_line;
    @InjectView(id = R.id.view_bottom_line)
    public View view_bottom_line;
    @InjectAdapterClick
    @InjectView(id = R.id.pll_content)
    PercentLinearLayout pll_content;

    @InjectAdapterItem
    List getItem() {
        // Rows of the QUERY_EDU_INVITE_HIS_LIST operation. The key must match the one getPaging
        // reads, so that rows and paging describe the same query.
        return state.getOperationData("QUERY_EDU_INVITE_HIS_LIST").rows();
    }

    /**
     * The dispatcher annotation links refresh to QueryEduInviteHisDispatcher. The body itself only
     * redraws the adapter from the current State.
     */
    @AopDispatcher(QueryEduInviteHisDispatcher.class)
    @InjectPaging
    @InjectAdapterRefresh
    void refresh(RecyclerViewAdapter adapter) {
        adapter.notifyDataChange();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_EDU_INVITE_HIS_LIST");
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<EduInviteHisVo> adapter) {
        EduInviteHisVo vo = adapter.vo();
        // A null vo leaves every view in the row as it was.
        if (vo != null) {
            ImageLoader.loadHeader(vo.getServIcon()).into(iv_head);
            tv_name.setText(vo.getServName());
            tv_content.setText(vo.getContent());
            // Hands DateUtil the raw creation time together with the yyyy-MM-dd HH:mm:ss pattern
            // for display.
            tv_time.setText(DateUtil.formatTimeForWeChatMomentsString(vo.getCreateDatetime(), "yyyy-MM-dd HH:mm:ss"));
            // An empty or null edu icon falls back to the local img_ic_dedu drawable instead of a
            // remote load.
            if (!TextUtils.isEmpty(vo.getEduIcon())) {
                ImageLoader.loadPermImg(vo.getEduIcon()).size("style/250px_style").into(iv_photo);
            } else {
                iv_photo.setImageResource(R.drawable.img_ic_dedu);
            }
            //该item是最后一个，底部划分线与布局无线页面大小一样，item前面的底部线与布局一样大小
            if (adapter.position == (adapter.getItemCount() - 1)) {
                // Only the last row swaps the inner line for the full bottom line. For example,
                // with 5 items, position 4 shows view_bottom_line and positions 0 to 3 show
                // view_line.
                view_line.setVisibility(View.GONE);
                view_bottom_line.setVisibility(View.VISIBLE);
            } else {
                view_line.setVisibility(View.VISIBLE);
                view_bottom_line.setVisibility(View.GONE);
            }
        }
    }

}
