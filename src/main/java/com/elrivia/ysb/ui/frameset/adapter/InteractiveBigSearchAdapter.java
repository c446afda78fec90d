/*
 * Backs one row of the big search result list for subscriptions, organizations or interactions.
 * The "PAGE_TYPE_KEY" value "6", "7" or "8" in state.data picks which one. getItem and getPaging
 * return the rows and paging of the matching operation, and refresh calls the matching loader.
 * Each loader hands its body to DispatcherAspectWeave inside an AroundClosure, and the body clears
 * "BLANK_PAGE" and notifies the adapter. bindView draws the avatar and the highlighted name, and
 * hides the divider on the last row.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterPaging;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.SearchResultVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchInteractionDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchOrganizationDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchSubscriptionDispatcher;
import com.elrivia.ysb.service.viewoper.search.ShadeGreenContent;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_interactive_big_search)
public class InteractiveBigSearchAdapter {

    /**
     * These stay null until the static block runs ajc$preClinit. Each loader passes its own
     * descriptor to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;

    /**
     * Created and assigned by the component's autowired method; bindView dereferences it.
     */
    @InjectService
    ShadeGreenContent shadeGreenContent;

    /**
     * Holds the page type, keyword, blank-page flag, and the per-operation rows and paging read by
     * the methods below.
     */
    State state;

    @InjectView(id = R.id.iv_head)
    public SpecialShapeImageView iv_head;

    @InjectView(id = R.id.tv_name)
    TextView tv_name;

    @InjectAdapterClick
    @InjectView(id = R.id.rl_interactive)
    public RelativeLayout rl_interactive;

    @InjectView(id = R.id.view)
    public View view;

    static {
        // Runs at class initialization, so the descriptors are set before any instance can call a
        // loader.
        ajc$preClinit();
    }

    // Static join point descriptors for the dispatcher-woven loading methods
    private static void ajc$preClinit() {
        Factory factory = new Factory("InteractiveBigSearchAdapter.java", InteractiveBigSearchAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getSubScriptionData",
                "com.elrivia.ysb.ui.frameset.adapter.InteractiveBigSearchAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 115);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getOrganizationData",
                "com.elrivia.ysb.ui.frameset.adapter.InteractiveBigSearchAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 123);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getInterActionData",
                "com.elrivia.ysb.ui.frameset.adapter.InteractiveBigSearchAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 131);
    }

    @InjectAdapterItem
    List getItem() {
        // A missing key gives null, and the String switch then throws NullPointerException. An
        // unknown code falls to default and returns null rows.
        String type = (String) state.data.get("PAGE_TYPE_KEY");
        List datas;
        // The code-to-operation mapping must match getPaging and refresh. Otherwise the list would
        // show rows from one query while paging or reloading another.
        switch (type) {
            case "6":
                datas = state.getOperationData("QUERY_SUBSCRIBE_SEARCH_LIST").rows();
                break;
            case "7":
                datas = state.getOperationData("QUERY_ORGANIZATION_SEARCH_LIST").rows();
                break;
            case "8":
                datas = state.getOperationData("QUERY_INTERACTION_SEARCH_LIST").rows();
                break;
            default:
                datas = null;
        }
        return datas;
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        String type = (String) state.data.get("PAGE_TYPE_KEY");
        PagingEntity paging;
        switch (type) {
            case "6":
                paging = state.getPaging("QUERY_SUBSCRIBE_SEARCH_LIST");
                break;
            case "7":
                paging = state.getPaging("QUERY_ORGANIZATION_SEARCH_LIST");
                break;
            case "8":
                paging = state.getPaging("QUERY_INTERACTION_SEARCH_LIST");
                break;
            default:
                paging = null;
        }
        return paging;
    }

    @InjectAdapterRefresh
    void refresh(RecyclerViewAdapter adapter) {
        String type = (String) state.data.get("PAGE_TYPE_KEY");
        // No default branch: an unknown page type makes refresh do nothing, while a null one
        // throws NullPointerException.
        switch (type) {
            case "6":
                getSubScriptionData(adapter);
                break;
            case "7":
                getOrganizationData(adapter);
                break;
            case "8":
                getInterActionData(adapter);
                break;
        }
    }

    /**
     * Runs through SubScriptionDataClosure.run and ignores point. The flag is removed before
     * notifyDataChange, so anything reading state.data during the redraw no longer finds it. The
     * organization and interaction bodies repeat the same two steps.
     */
    static final void subScriptionDataBody(InteractiveBigSearchAdapter target, RecyclerViewAdapter adapter, JoinPoint point) {
        target.state.data.remove("BLANK_PAGE");
        adapter.notifyDataChange();
    }

    @AopDispatcher(QuerySearchSubscriptionDispatcher.class)
    @InjectPaging
    void getSubScriptionData(RecyclerViewAdapter adapter) {
        // The join point uses this as both this and target and adapter as its only argument. The
        // body runs only through the closure's run, not directly from here.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The order must match the casts in the closure's run (target, adapter, point); reordering
        // throws ClassCastException.
        Object[] args = {this, adapter, point};
        weave.aopMethodInvoke(new InteractiveBigSearchAdapter$SubScriptionDataClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void organizationDataBody(InteractiveBigSearchAdapter target, RecyclerViewAdapter adapter, JoinPoint point) {
        target.state.data.remove("BLANK_PAGE");
        adapter.notifyDataChange();
    }

    @AopDispatcher(QuerySearchOrganizationDispatcher.class)
    @InjectPaging
    void getOrganizationData(RecyclerViewAdapter adapter) {
        // Same pattern as getSubScriptionData, using ajc$tjp_1 and OrganizationDataClosure.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, point};
        weave.aopMethodInvoke(new InteractiveBigSearchAdapter$OrganizationDataClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void interActionDataBody(InteractiveBigSearchAdapter target, RecyclerViewAdapter adapter, JoinPoint point) {
        target.state.data.remove("BLANK_PAGE");
        adapter.notifyDataChange();
    }

    @AopDispatcher(QuerySearchInteractionDispatcher.class)
    @InjectPaging
    void getInterActionData(RecyclerViewAdapter adapter) {
        // Same pattern again, using ajc$tjp_2 and InterActionDataClosure.
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, point};
        weave.aopMethodInvoke(new InteractiveBigSearchAdapter$InterActionDataClosure(args).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<SearchResultVo> adapter) {
        ImageLoader.loadHeader(adapter.vo().chatIcon).into(iv_head);
        // gainGreenStr marks the trimmed keyword inside the chat name, and Html.fromHtml turns
        // that markup into styled text. A missing "keyword" entry makes trim() throw
        // NullPointerException.
        tv_name.setText(Html.fromHtml(shadeGreenContent.gainGreenStr(adapter.vo().getChatName(), ((String) state.data.get("keyword")).trim())));
        // Only the last row matches. For example, with 5 items the row at position 4 hides the
        // divider and rows 0 to 3 show it. Both branches set visibility because rows are reused.
        if (adapter.position == adapter.getItemCount() - 1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
