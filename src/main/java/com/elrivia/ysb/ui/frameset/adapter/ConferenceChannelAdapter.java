/*
 * Drives the rows of the academic conference channel list. getItem and getPaging read the
 * QUERY_ACADEMIC_CONFERENCE_LIST operation from state. refresh sends the call through
 * DispatcherAspectWeave to refresh_aroundBody0, which sets the empty, no-network and load-all
 * views of the page's ConferenceChannelViewBundle and then notifies the adapter. bindView fills
 * one row from an AcademicConferenceListVo. The companion component class fills the view fields,
 * and state must be set before any of these methods runs, because each one dereferences it without
 * a null check.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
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
import com.elrivia.ysb.model.vo.AcademicConferenceListVo;
import com.elrivia.ysb.service.dispatcher.data.reference.QueryAcademicConferenceListDispatcher;
import com.elrivia.ysb.ui.frameset.bundle.ConferenceChannelViewBundle;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_conference_channel)
public class ConferenceChannelAdapter {

    /**
     * Describes the refresh join point. It is null until ajc$preClinit runs from the static
     * initializer, and every refresh call then passes it to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectView(id = R.id.iv_head)
    @InjectAdapterClick
    ImageView iv_head;

    @InjectView(id = R.id.tv_title)
    @InjectAdapterClick
    TextView tv_title;

    @InjectView(id = R.id.ll_conference)
    @InjectAdapterClick
    LinearLayout ll_conference;

    @InjectView(id = R.id.iv_conference_bg)
    ImageView iv_conference_bg;

    @InjectView(id = R.id.tv_type)
    TextView tv_type;

    @InjectView(id = R.id.tv_date_address)
    TextView tv_date_address;

    @InjectView(id = R.id.ll_live_album)
    LinearLayout ll_live_album;

    @InjectView(id = R.id.tv_live)
    @InjectAdapterClick
    TextView tv_live;

    @InjectView(id = R.id.tv_album)
    @InjectAdapterClick
    TextView tv_album;

    @InjectView(id = R.id.tv_place_holder_desc)
    @InjectAdapterClick
    TextView tv_place_holder_desc;

    @InjectView(id = R.id.space)
    Space space;

    /**
     * Read by every method here: data holds the VIEW bundle and the isNetWork flag, and both
     * operation rows and paging are looked up under QUERY_ACADEMIC_CONFERENCE_LIST.
     */
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("ConferenceChannelAdapter.java", ConferenceChannelAdapter.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.frameset.adapter.ConferenceChannelAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 106);
    }

    @InjectAdapterItem
    List getItem() {
        // The result of getOperationData is dereferenced with no null check, so the operation must
        // exist in state before the adapter asks for items.
        return state.getOperationData("QUERY_ACADEMIC_CONFERENCE_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_ACADEMIC_CONFERENCE_LIST");
    }

    /**
     * Runs only through the closure's run. It first sets visibility from the isNetWork flag, the
     * loaded rows and the paging offset, and then always updates the load-all footer and notifies
     * the adapter.
     */
    static final void refresh_aroundBody0(ConferenceChannelAdapter target, RecyclerViewAdapter adapter,
            JoinPoint joinPoint) {
        // The VIEW entry must be a ConferenceChannelViewBundle. Every path later dereferences
        // bundle, so a missing entry ends in NullPointerException.
        ConferenceChannelViewBundle bundle = (ConferenceChannelViewBundle) target.state.data.get("VIEW");
        List list = target.state.getOperationData("QUERY_ACADEMIC_CONFERENCE_LIST").rows();
        PagingEntity paging = target.state.getPaging("QUERY_ACADEMIC_CONFERENCE_LIST");
        // The value is unboxed, so isNetWork must hold a Boolean; a missing key throws
        // NullPointerException.
        if ((Boolean) target.state.data.get("isNetWork")) {
            bundle.pll_no_network.setVisibility(View.GONE);
            // This is the first page with nothing loaded: the offset is 0 and the list is null or
            // empty.
            if (paging.getOffset() == 0 && (list == null || list.size() == 0)) {
                // An empty list shows the no-attention text and the add-channel button and hides
                // the list container. A null list keeps the container shown and hides both hints.
                if (list != null && list.size() == 0) {
                    bundle.pll_journal_and_artical.setVisibility(View.GONE);
                    bundle.tv_no_attention_data.setVisibility(View.VISIBLE);
                    bundle.tv_add_channel.setVisibility(View.VISIBLE);
                } else {
                    bundle.pll_journal_and_artical.setVisibility(View.VISIBLE);
                    bundle.tv_no_attention_data.setVisibility(View.GONE);
                    bundle.tv_add_channel.setVisibility(View.GONE);
                }
            } else if (adapter.getItemCount() > 0 || list != null && list.size() > 0) {
                // This branch is reached when the adapter already holds items or rows arrived. For
                // example, offset 20 with an empty list and 20 adapter items keeps the list
                // visible. Offset 20 with an empty list and no adapter items changes nothing.
                bundle.pll_journal_and_artical.setVisibility(View.VISIBLE);
                bundle.tv_no_attention_data.setVisibility(View.GONE);
                bundle.tv_add_channel.setVisibility(View.GONE);
            }
        } else if (adapter.getItemCount() == 0 && (list == null || list.size() == 0)) {
            // When offline with nothing to show, only the no-network panel stays visible. When
            // offline with items already in the adapter, every visibility is left as it was.
            bundle.pll_journal_and_artical.setVisibility(View.GONE);
            bundle.tv_no_attention_data.setVisibility(View.GONE);
            bundle.tv_add_channel.setVisibility(View.GONE);
            bundle.pll_no_network.setVisibility(View.VISIBLE);
        }
        // The load-all footer shows whenever the list is null or empty and hides otherwise. Both
        // branches notify the adapter, so the list redraws in either case.
        if (list != null && list.size() > 0) {
            bundle.tv_article_load_all.setVisibility(View.GONE);
            adapter.notifyDataChange();
        } else {
            bundle.tv_article_load_all.setVisibility(View.VISIBLE);
            adapter.notifyDataChange();
        }
    }

    /**
     * The annotations tie refresh to QueryAcademicConferenceListDispatcher and mark it as the
     * refresh and paging hook. The body builds a join point and hands a closure to
     * DispatcherAspectWeave.aopMethodInvoke.
     */
    @AopDispatcher(QueryAcademicConferenceListDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        // runs refresh_aroundBody0 through the dispatcher aspect
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // Keep this order (instance, adapter, join point), because the closure casts state[0],
        // state[1] and state[2] to those types.
        Object[] args = {this, adapter, joinPoint};
        weave.aopMethodInvoke(new ConferenceChannelAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<AcademicConferenceListVo> adapter) {
        // A null vo returns without touching any view, so a reused row keeps whatever it last
        // showed.
        AcademicConferenceListVo vo = adapter.vo();
        if (vo != null) {
            //学术头像
            ImageLoader.loadHeader(vo.getAcademicConferenceLogo())
                    .into(iv_head);
            tv_title.setText(vo.getAcademicConferenceTitle());
            // The same logo URL feeds both the header image and the background, and the background
            // is requested with the 800w style size.
            ImageLoader.loadPermImg(vo.getAcademicConferenceLogo()).size("style/800w_style").into(iv_conference_bg);
            tv_type.setText(vo.getAcademicConferenceTypeDesc());
            // Joins date and address with a middle dot: "A" and "B" give "A · B", and a null value
            // appears as the text null.
            tv_date_address.setText(vo.getAcademicConferenceDate() + " · " + vo.getAcademicConferenceAddress());
            // TextUtils.isEmpty treats null as empty, so the placeholder line shows only for
            // non-empty text.
            if (!TextUtils.isEmpty(vo.getPlaceholderDesc())) {
                tv_place_holder_desc.setVisibility(View.VISIBLE);
                tv_place_holder_desc.setText(vo.getPlaceholderDesc());
            } else {
                tv_place_holder_desc.setVisibility(View.GONE);
            }
            // There are four cases, based on whether an album id exists and whether a live exists.
            // Neither hides the whole link row. Both shows the live and album labels with the
            // spacer between them. Live alone shows the conference-live label, and album alone
            // shows the conference-album label.
            if (TextUtils.isEmpty(vo.getAlbumEduContentId()) && !vo.isHaveLive()) {
                ll_live_album.setVisibility(View.GONE);
            } else if (vo.isHaveLive() && !TextUtils.isEmpty(vo.getAlbumEduContentId())) {
                ll_live_album.setVisibility(View.VISIBLE);
                tv_live.setVisibility(View.VISIBLE);
                // The labels come from ContextHandler.currentActivity(), so an activity must be
                // current while rows bind.
                tv_live.setText(ContextHandler.currentActivity().getString(R.string.str_live));
                space.setVisibility(View.VISIBLE);
                tv_album.setVisibility(View.VISIBLE);
                tv_album.setText(ContextHandler.currentActivity().getString(R.string.str_albums));
            } else if (vo.isHaveLive()) {
                ll_live_album.setVisibility(View.VISIBLE);
                tv_live.setVisibility(View.VISIBLE);
                tv_live.setText(ContextHandler.currentActivity().getString(R.string.str_conference_live));
                space.setVisibility(View.GONE);
                tv_album.setVisibility(View.GONE);
            } else {
                ll_live_album.setVisibility(View.VISIBLE);
                tv_live.setVisibility(View.GONE);
                space.setVisibility(View.GONE);
                tv_album.setVisibility(View.VISIBLE);
                tv_album.setText(ContextHandler.currentActivity().getString(R.string.str_academic_conference_album));
            }


        }
    }
}
