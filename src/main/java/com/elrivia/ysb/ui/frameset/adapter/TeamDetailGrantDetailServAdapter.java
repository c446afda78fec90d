/*
 * Describes one service row in a team grant-detail list backed by a paged query. refresh carries
 * the QueryTeamGrantDetailServListDispatcher annotation and itself only tells the list to redraw.
 * getPaging and getItem both read the shared State under the same operation key string, so the two
 * literals must stay identical. bindView fills the avatar, name, fee and time from each
 * EduGrantDetailServListVo.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.widget.LinearLayout;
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
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.EduGrantDetailServListVo;
import com.elrivia.ysb.service.dispatcher.data.reference.QueryTeamGrantDetailServListDispatcher;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.List;

@InjectLayout(R.layout.item_edu_detail_grant_serv)
public class TeamDetailGrantDetailServAdapter {

    /**
     * Nothing in this class assigns it, yet getPaging and getItem dereference it. It therefore has
     * to be set before the list asks for paging or items.
     */
    State state;

    /**
     * 内容
     */
    @InjectView(id = R.id.ll_content)
    @InjectAdapterClick
    LinearLayout ll_content;
    /**
     * 头像
     */
    @InjectView(id = R.id.iv_head)
    SpecialShapeImageView iv_head;
    /**
     * 姓名
     */
    @InjectView(id = R.id.tv_name)
    TextView tv_name;
    /**
     * 费用
     */
    @InjectView(id = R.id.tv_fee)
    TextView tv_fee;
    /**
     * 时间
     */
    @InjectView(id = R.id.tv_time)
    TextView tv_time;

    @InjectAdapterRefresh
    @InjectPaging
    @AopDispatcher(QueryTeamGrantDetailServListDispatcher.class)
    void refresh(RecyclerViewAdapter adapter) {
        // The body only notifies the list that its data changed. This method does not fetch any
        // rows itself.
        adapter.notifyDataChange();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_TEAM_GRANT_DETAIL_SERV_LIST");
    }

    @InjectAdapterItem
    List getItem() {
        return state.getOperationData("QUERY_TEAM_GRANT_DETAIL_SERV_LIST").rows();
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<EduGrantDetailServListVo> adapter) {
        EduGrantDetailServListVo eduGrantDetailServListVo = adapter.vo();
        // A null row leaves all four views untouched.
        if (eduGrantDetailServListVo != null) {
            // The avatar loads from the service icon key with a fixed style spec. The rounded
            // default head image shows both while loading and on error.
            ImageLoader.loadPermImg(eduGrantDetailServListVo.getServIcon()).size("style/100px_style")
                    .placeHolder(R.drawable.img_def_head_circular_bead).error(R.drawable.img_def_head_circular_bead).into(iv_head);
            tv_name.setText(eduGrantDetailServListVo.getServName());
            // The fee is formatted through the str_rmb_two string resource of the current
            // activity, so a current activity must exist at bind time.
            tv_fee.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_rmb_two, eduGrantDetailServListVo.getFee()));
            // The creation time is parsed with the yyyy-MM-dd HH:mm:ss pattern before it is
            // reformatted for display.
            tv_time.setText(DateUtil.formatTimeForWeChatMomentsDetail(eduGrantDetailServListVo.getCreateDatetime(),"yyyy-MM-dd HH:mm:ss"));
        }
    }
}
