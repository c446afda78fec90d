/*
 * Item holder for the offline meeting list. It supplies the rows and paging record that the flux
 * state holds under QUERY_EDU_OFFLINE_MEETING_LIST, and it binds each OfflineMeetingVo to the
 * row's cover, title, grant badge, location and time. refresh does not run its body directly. It
 * builds a join point, packs this instance, the adapter and the join point into
 * OfflineMeetingAdapter$AjcClosure1, and hands the closure to DispatcherAspectWeave under the
 * QueryEduOfflineMeetingListDispatcher annotation. When the closure runs, refresh_aroundBody0 only
 * tells the adapter that its data changed.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterLongClick;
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
import com.elrivia.ysb.model.vo.OfflineMeetingVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduOfflineMeetingListDispatcher;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_offline_meeting)
public class OfflineMeetingAdapter {
    /**
     * Static join point description for refresh, filled once by the static initializer so it
     * exists before the first refresh call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State state;

    static {
        ajc$preClinit();
    }

    // AspectJ join point metadata for refresh()
    private static void ajc$preClinit() {
        Factory factory = new Factory("OfflineMeetingAdapter.java", OfflineMeetingAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.education.adapter.OfflineMeetingAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 92);
    }

    @InjectAdapterItem
    List getItem() {
        // state must be set and hold operation data under this key before the adapter asks for
        // items. Otherwise this call throws.
        return (List) state.getOperationData("QUERY_EDU_OFFLINE_MEETING_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_EDU_OFFLINE_MEETING_LIST");
    }

    /**
     * ll_content is the row view the framework treats as the click and long-click target for each
     * item.
     */
    @InjectView(id = R.id.ll_content)
    @InjectAdapterClick
    @InjectAdapterLongClick
    LinearLayout ll_content;
    @InjectView(id = R.id.iv_head)
    RoundedImageView iv_head;
    @InjectView(id = R.id.tv_time)
    TextView tv_time;
    @InjectView(id = R.id.iv_grant)
    ImageView iv_grant;
    @InjectView(id = R.id.tv_title)
    TextView tv_title;
    @InjectView(id = R.id.tv_location)
    TextView tv_location;

    static final void refresh_aroundBody0(OfflineMeetingAdapter target, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        // This is the body the aspect reaches through the closure. Its only effect is telling the
        // adapter to redraw from its current list.
        adapter.notifyDataChange();
    }

    // The body runs through the dispatcher aspect, which calls refresh_aroundBody0
    @AopDispatcher(QueryEduOfflineMeetingListDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter ){
        // The join point records this instance as both this and target, with adapter as the only
        // argument, matching the signature built in ajc$preClinit.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, joinPoint};
        // The array order must match the order OfflineMeetingAdapter$AjcClosure1.run unpacks it:
        // instance, adapter, join point.
        weave.aopMethodInvoke(new OfflineMeetingAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }


    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<OfflineMeetingVo> adapter) {
        OfflineMeetingVo vo = adapter.vo();
        // A null item leaves the recycled row showing whatever it last displayed.
        if(vo != null ){
            // Without a cover URL, the default meeting photo is set directly. With one, the same
            // photo is the error fallback if loading fails.
            if(!TextUtils.isEmpty(vo.getEduOfflineMeetingCover())){
                ImageLoader.loadPermImg(vo.getEduOfflineMeetingCover()).size("style/1000w_style").error(R.drawable.img_def_meeting_photo).into(iv_head);
            }else {
                iv_head.setImageResource(R.drawable.img_def_meeting_photo);
            }
            tv_title.setText(vo.getEduOfflineMeetingTitle());
            // GONE rather than INVISIBLE, so an absent badge takes no space in the row.
            iv_grant.setVisibility(vo.isShowGrantLogo()?View.VISIBLE:View.GONE);
            tv_location.setText(vo.getLocationName());
            // An empty date description clears whatever text the recycled view last held.
            if(!TextUtils.isEmpty(vo.getEduOfflineMeetingDateDesc())){
                tv_time.setText(vo.getEduOfflineMeetingDateDesc());
            }else {
                tv_time.setText("");
            }
            // Both branches set a colour, so a recycled row never keeps the previous item's
            // colour. Invalid meetings get color_bbbbbb_1 and all others get color_FF9500.
            if(vo.isInvalid()){
                tv_time.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(),R.color.color_bbbbbb_1));
            }else {
                tv_time.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(),R.color.color_FF9500));
            }
        }
    }
}
