/*
 * Lists education items for a user's rostrum page. Rows come from the "QUERY_SERV_EDU_LIST"
 * operation data in the shared state, and paging uses the same key. refresh does no work itself.
 * It builds a join point, wraps itself in HisRostrumAdapter$RefreshClosure and hands the closure
 * to DispatcherAspectWeave, whose aop is tied to QueryServEduListDispatcher by annotation. When
 * that closure runs, refreshBody redraws the list and may end paging. bindView fills each row from
 * its ServEduListVo.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ServEduListVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryServEduListDispatcher;
import com.elrivia.ysb.ui.personalhomepage.bundle.HisRostrumViewBundle;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @describe 他的讲坛
 **/
@InjectLayout(R.layout.item_his_rostrum)
public class HisRostrumAdapter {
    // Join point metadata for the dispatcher aspect woven around refresh()
    private static JoinPoint.StaticPart refreshStaticPart;

    static {
        // Built once when the class loads. It describes refresh's execution and is reused by every
        // call.
        Factory factory = new Factory("HisRostrumAdapter.java", HisRostrumAdapter.class);
        refreshStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.personalhomepage.adapter.HisRostrumAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 86);
    }

    /**
     * Shared by getItem, getPaging and refreshBody. refreshBody also reads the page's view bundle
     * from state.data under "VIEW".
     */
    State state;
    @InjectView(id = R.id.prl_rostrum_item)
    @InjectAdapterClick
    RelativeLayout item;
    @InjectView(id = R.id.iv_edu_icon)
    ImageView ivIcon;
    @InjectView(id = R.id.tv_edu_name)
    TextView tvName;
    @InjectView(id = R.id.tv_edu_title)
    TextView tvTitle;
    @InjectView(id = R.id.view_last_line)
    View view_last_line;
    @InjectView(id = R.id.tv_guest)
    TextView tvGuest;

    @InjectAdapterItem
    List getItem() {
        // refreshBody uses the size of this row list to decide whether paging should stop.
        return state.getOperationData("QUERY_SERV_EDU_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_SERV_EDU_LIST");
    }

    @AopDispatcher(QueryServEduListDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        // A fresh join point is built for each call, with this as both the caller and the target
        // and adapter as the only argument.
        JoinPoint joinPoint = Factory.makeJP(refreshStaticPart, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The order must match the indices HisRostrumAdapter$RefreshClosure.run reads.
        Object[] args = {this, adapter, joinPoint};
        weave.aopMethodInvoke(new HisRostrumAdapter$RefreshClosure(args).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ServEduListVo> adapter) {
        ServEduListVo vo = adapter.vo();
        if (vo != null) {
            tvName.setText(vo.eduName);
            tvTitle.setText(vo.eduTitle);
            // A null or empty servEduTitle clears tvGuest, so a reused row view does not keep the
            // text of an earlier item.
            if (!TextUtils.isEmpty(vo.servEduTitle)) {
                tvGuest.setText(vo.servEduTitle);
            } else {
                tvGuest.setText("");
            }

            // "D_EDU" items load a permanent image at the 100px style, with img_ic_dedu as the
            // fallback. Every other type loads through loadHeader.
            if (vo.eduType.equals("D_EDU")) {
                ImageLoader.loadPermImg(vo.eduIcon)
                        .size("style/100px_style")
                        .error(R.drawable.img_ic_dedu)
                        .into(ivIcon);
            } else {
                ImageLoader.loadHeader(vo.eduIcon).into(ivIcon);
            }
        }
        // This check runs even when vo is null. With 5 rows, only position 4 shows the divider.
        if (adapter.getList().size() - 1 == adapter.position) {
            view_last_line.setVisibility(View.VISIBLE);
        } else {
            view_last_line.setVisibility(View.GONE);
        }
    }

    // Body of refresh(), run by the dispatcher aspect once the list has been loaded
    static void refreshBody(HisRostrumAdapter proxy, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        // The notify call comes first, so the list redraws even when no view bundle is stored.
        adapter.notifyDataChange();
        HisRostrumViewBundle viewBundle = (HisRostrumViewBundle) proxy.state.data.get("VIEW");
        // Fewer than 20 rows is taken as the last page. With 12 rows, tvCount shows the formatted
        // adapter.getItemCount() and load-more is switched off. With 20 or more rows, or no
        // bundle, nothing changes.
        if (proxy.getItem().size() < 20 && viewBundle != null) {
            viewBundle.tvCount.setVisibility(View.VISIBLE);
            viewBundle.tvCount.setText(String.format(ContextHandler.currentActivity().getString(R.string.str_rostrum_count), adapter.getItemCount()));
            viewBundle.smartRefreshLayout.setEnableLoadmore(false);
        }
    }
}
