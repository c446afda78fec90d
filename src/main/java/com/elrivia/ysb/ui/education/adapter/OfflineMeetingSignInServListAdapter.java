/*
 * Item holder for the list of people signed in to an offline meeting. It supplies rows and paging
 * from the flux state under QUERY_EDU_OFFLINE_MEETING_SIGN_IN_SERV_LIST and binds each FriendVo to
 * an avatar, name, description and divider. refresh goes through DispatcherAspectWeave with
 * OfflineMeetingSignInServListAdapter$AjcClosure1, under the
 * QueryEduOfflineMeetingSignInServListDispatcher annotation. The closure's body,
 * refresh_aroundBody0, reads the view bundle stored in state under VIEW, decides whether the list
 * has reached its end, and then notifies the adapter. That body therefore requires both the VIEW
 * bundle and the operation data to be present in state.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.ImageView;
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
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduOfflineMeetingSignInServListDispatcher;
import com.elrivia.ysb.ui.education.bundle.OfflineMeetingSignInServListViewBundle;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_offline_meeting_sign_in_serv)
public class OfflineMeetingSignInServListAdapter {
    /**
     * Static join point description for refresh, built once by the static initializer before any
     * refresh call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State state;

    static {
        ajc$preClinit();
    }

    // AspectJ join point metadata for refresh()
    private static void ajc$preClinit() {
        Factory factory = new Factory("OfflineMeetingSignInServListAdapter.java", OfflineMeetingSignInServListAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh",
                "com.elrivia.ysb.ui.education.adapter.OfflineMeetingSignInServListAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 90);
    }

    @InjectAdapterItem
    List getItem() {
        // state must be set and hold operation data under this key before the adapter asks for
        // items.
        return (List) state.getOperationData("QUERY_EDU_OFFLINE_MEETING_SIGN_IN_SERV_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_EDU_OFFLINE_MEETING_SIGN_IN_SERV_LIST");
    }

    @InjectAdapterClick
    @InjectView(id = R.id.ll_content)
    LinearLayout ll_content;
    @InjectView(id = R.id.iv_head)
    ImageView iv_head;
    @InjectView(id = R.id.tv_name)
    TextView tv_name;
    @InjectView(id = R.id.tv_hospital)
    TextView tv_hospital;
    @InjectView(id = R.id.view_line)
    View view_line;
    @InjectView(id = R.id.view_line_two)
    View view_line_two;

    static final void refresh_aroundBody0(OfflineMeetingSignInServListAdapter target, RecyclerViewAdapter adapter,
            JoinPoint joinPoint) {
        //设置空布局
        OfflineMeetingSignInServListViewBundle bundle = (OfflineMeetingSignInServListViewBundle) target.state.data.get("VIEW");
        // rows is the latest result held in state for this operation, and the end-of-list test
        // below is measured against it.
        List rows = target.state.getOperationData("QUERY_EDU_OFFLINE_MEETING_SIGN_IN_SERV_LIST").rows();
        // For example, 12 rows while the adapter's list is non-empty show the no-data footer and
        // disable load-more. 20 rows, 0 rows, or an empty adapter list leave both unchanged.
        // Nothing here hides the footer or re-enables load-more afterwards.
        if(rows.size()<20&&adapter.getList().size()!=0&&rows.size()!=0){
            //说明没有更多的数据了
            bundle.tv_no_data.setVisibility(View.VISIBLE);
            bundle.smart_refresh_Layout.setEnableLoadmore(false);
        }
        // The notification comes after the footer check, on every path.
        adapter.notifyDataChange();
    }

    // The body runs through the dispatcher aspect, which calls refresh_aroundBody0
    @AopDispatcher(QueryEduOfflineMeetingSignInServListDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter ){
        // The join point records this instance as both this and target, with adapter as the only
        // argument, matching the signature from ajc$preClinit.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, joinPoint};
        // The array order must match the order OfflineMeetingSignInServListAdapter$AjcClosure1.run
        // unpacks it: instance, adapter, join point.
        weave.aopMethodInvoke(new OfflineMeetingSignInServListAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }


    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FriendVo> adapter) {
        FriendVo vo = adapter.vo();
        // A null item leaves the recycled row showing its previous contents, including the name
        // colour and dividers.
        if(vo != null){
            ImageLoader.loadHeader(vo.getServIcon()).into(iv_head);
            tv_name.setText(vo.getServName());
            tv_hospital.setText(vo.getMainDesc());
            // The name colour depends on the relation type. Types 1 and 4 share the friend colour,
            // and any other value, including null, falls back to color_333333. Every branch sets a
            // colour, so recycled rows never keep a stale one.
            if("2".equals(vo.getRelationType())){//我关注的
                tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_my_admire));
            }else if("3".equals(vo.getRelationType())){//关注我的
                tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_admire_me));
            }else if("1".equals(vo.getRelationType())||"4".equals(vo.getRelationType())){
                tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_friend));
            }else {
                tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_333333));
            }
            // The last position in the adapter's list shows view_line_two and every other row
            // shows view_line. For example, with 8 items, position 7 gets view_line_two.
            if(adapter.position==(adapter.getList().size()-1)){
                view_line.setVisibility(View.GONE);
                view_line_two.setVisibility(View.VISIBLE);
            }else {
                view_line.setVisibility(View.VISIBLE);
                view_line_two.setVisibility(View.GONE);
            }
        }
    }
}
