/*
 * Shows either a list of transmit plans or a list of landing pages, depending on the TYPE_KEY
 * value in the incoming state. The constructor hook reads that type and calls getSpreadPlanData or
 * getAdvertData. Each of these hands a closure to DispatcherAspectWeave, and the closure's run
 * calls dealWithData with the matching operation key to read rows from state and fill the
 * recycler. Pull-to-refresh and load-more are passed on to the recycler's adapter. Clicks on the
 * search icon and on list items put values into state.post and navigate onward; for items, the
 * target depends on the type and the page template.
 */
package com.elrivia.ysb.ui.group.activity;

import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.SpreadAndAdvertVo;
import com.elrivia.ysb.service.dispatcher.data.education.AdvertDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.SpreadPlanDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.article.activity.AdNativePreviewActivity;
import com.elrivia.ysb.ui.article.activity.AdvPreviewActivity;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.bundle.SpreadAndAdvertBundle;
import com.elrivia.ysb.ui.im.activity.AdvertInteractionTransmitPlanDetailActivity;
import com.elrivia.ysb.ui.im.activity.SpreadAndAdvertSearchActivity;
import com.elrivia.ysb.ui.live.activity.NativeAdvertVideoLiveActivity;
import com.elrivia.ysb.ui.personalhomepage.adapter.AdvertListAdapter;
import com.elrivia.ysb.ui.personalhomepage.adapter.SpreadPlanAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_spread_and_advert)
public class SpreadAndAdvertActivity extends BaseActivity {
    /**
     * Static join-point descriptors for the two data-loading methods, built once in ajc$preClinit
     * and used to create the JoinPoint passed with each closure.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    ViewBundle<SpreadAndAdvertBundle> viewBundle;

    State state;

    /**
     * Either SPREAD_PLAN or ADVERT when a list is loaded; also read by click and clickItem.
     */
    String activityType;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    /**
     * Rows from the last dealWithData call that found permission; the no-permission branch leaves
     * it unchanged.
     */
    List<SpreadAndAdvertVo> spreadAndAdvertVoList;

    static {
        // The descriptors stay null until this runs, so it sits in the static initializer ahead of
        // any instance use.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SpreadAndAdvertActivity.java", SpreadAndAdvertActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSpreadPlanData",
                "com.elrivia.ysb.ui.group.activity.SpreadAndAdvertActivity", "", "", "", "void"), 105);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAdvertData", "com.elrivia.ysb.ui.group.activity.SpreadAndAdvertActivity",
                "", "", "", "void"), 112);
    }

    /**
     * Sets up the screen once: gray status bar icons, title bar colour, screen type, a cleared
     * search string, the matching data load, then the refresh and load-more listeners.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        setStatusBarIconGray();
        viewBundle.getThis().title_bar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_f2f2f2));
        // state.data must hold a String under TYPE_KEY: a null value makes the switch below throw
        // NullPointerException, and a non-String throws ClassCastException here.
        activityType = (String) state.data.get("TYPE_KEY");
        // searchString is a static field shared through SearchViewOper, so it is blanked each time
        // this screen is set up.
        SearchViewOper.searchString = "";
        // Any value other than SPREAD_PLAN or ADVERT loads nothing, and the views keep their
        // layout defaults.
        switch (activityType) {
            //推广计划
            case "SPREAD_PLAN":
                getSpreadPlanData();
                break;
            //落地页
            case "ADVERT":
                getAdvertData();
                break;
            default:
                break;
        }
        viewBundle.getThis().smart_refresh_Layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner is closed before the adapter is asked to refresh, and isAnimation is
                // cleared only after that call.
                viewBundle.getThis().smart_refresh_Layout.finishRefresh();
                // The cast assumes the recycler already has a RecyclerViewAdapter attached.
                RecyclerViewAdapter recyclerViewAdapter = (RecyclerViewAdapter) viewBundle.getThis().rv_spread_plan_advert.getAdapter();
                recyclerViewAdapter.refresh(refreshlayout);
                recyclerViewAdapter.isAnimation = false;

            }
        });
        // Load-more follows the same pattern, closing the footer and handing the layout to the
        // adapter's paging.
        viewBundle.getThis().smart_refresh_Layout.setOnLoadmoreListener(refreshlayout -> {
            viewBundle.getThis().smart_refresh_Layout.finishLoadmore();
            ((RecyclerViewAdapter) viewBundle.getThis().rv_spread_plan_advert.getAdapter()).paging(refreshlayout);
        });
    }

    // The body runs through the dispatcher aspect, which loads the data first
    @AopDispatcher(SpreadPlanDispatcher.class)
    public void getSpreadPlanData() {
        // Builds the join point with this activity as both this and target, then wraps the
        // activity and join point in the closure whose run calls dealWithData with the
        // transmit-plan key.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new SpreadAndAdvertActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @AopDispatcher(AdvertDispatcher.class)
    public void getAdvertData() {
        // Same sequence as getSpreadPlanData, but with the second descriptor and the closure that
        // passes the landing-page key.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new SpreadAndAdvertActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Shows the result for one operation key. The key selects both the title and the adapter, and
     * the rows stored in state under that key fill the list. There are three visible outcomes: the
     * no-permission view, the no-record text, or the list together with the search icon.
     */
    public void dealWithData(String dispatcher) {
        boolean isNoPermission;
        // The no-permission branch is taken only when state.data holds the exact string 0X00B00001
        // under the key of the same name; a missing entry counts as permitted.
        isNoPermission = "0X00B00001".equals(state.data.get("0X00B00001"));
        if (!isNoPermission) {
            viewBundle.getThis().v_vertical_line.setVisibility(View.VISIBLE);
            viewBundle.getThis().tv_title_name.setVisibility(View.VISIBLE);
            // An unknown key keeps the current title and, further down, attaches no adapter even
            // when rows exist.
            switch (dispatcher) {
                //推广计划
                case "QUERY_INTERACTION_TRANSMIT_PLAN_LIST":
                    viewBundle.getThis().title_bar.setTitle(ContextHandler.getApplication().getString(R.string.str_spread_plan));
                    break;
                //落地页
                case "QUERY_INTERACTION_LANDING_PAGE_LIST":
                    viewBundle.getThis().title_bar.setTitle(ContextHandler.getApplication().getString(R.string.str_advert_page));
                    break;
                default:
                    break;
            }
            // getOperationData must return non-null for this key or this line throws; rows may
            // still be null, which the check below treats as empty.
            spreadAndAdvertVoList = state.getOperationData(dispatcher).rows();

            // Example: with 3 rows the search icon and refresh layout are shown and the list is
            // bound; with 0 rows or null, only tv_no_record is shown.
            if (spreadAndAdvertVoList != null && spreadAndAdvertVoList.size() > 0) {
                viewBundle.getThis().pll_icon_one.setVisibility(View.VISIBLE);
                viewBundle.getThis().smart_refresh_Layout.setVisibility(View.VISIBLE);
                viewBundle.getThis().prl_no_permission_root.setVisibility(View.GONE);
                viewBundle.getThis().tv_no_record.setVisibility(View.GONE);
                switch (dispatcher) {
                    //推广计划
                    case "QUERY_INTERACTION_TRANSMIT_PLAN_LIST":
                        recyclerLayoutViewOper.vertical(viewBundle.getThis().rv_spread_plan_advert, SpreadPlanAdapter.class, spreadAndAdvertVoList);
                        break;
                    //落地页
                    case "QUERY_INTERACTION_LANDING_PAGE_LIST":
                        recyclerLayoutViewOper.vertical(viewBundle.getThis().rv_spread_plan_advert, AdvertListAdapter.class, spreadAndAdvertVoList);
                        break;
                    default:
                        break;
                }
            } else {
                viewBundle.getThis().pll_icon_one.setVisibility(View.GONE);
                viewBundle.getThis().smart_refresh_Layout.setVisibility(View.GONE);
                viewBundle.getThis().prl_no_permission_root.setVisibility(View.GONE);
                viewBundle.getThis().tv_no_record.setVisibility(View.VISIBLE);
            }
        } else {
            // Every list control is hidden and only prl_no_permission_root is shown; the title is
            // not set and no rows are read.
            viewBundle.getThis().v_vertical_line.setVisibility(View.GONE);
            viewBundle.getThis().tv_title_name.setVisibility(View.GONE);
            viewBundle.getThis().pll_icon_one.setVisibility(View.GONE);
            viewBundle.getThis().smart_refresh_Layout.setVisibility(View.GONE);
            viewBundle.getThis().prl_no_permission_root.setVisibility(View.VISIBLE);
            viewBundle.getThis().tv_no_record.setVisibility(View.GONE);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_icon_one)
    public void click(View v) {
        // Passes activityType on under TYPE_KEY, the same key the constructor read, to the search
        // screen.
        state.post.put("TYPE_KEY", activityType);
        ContextHandler.goForward(SpreadAndAdvertSearchActivity.class, state);

    }


    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.item_view)
    void clickItem(RecyclerViewAdapter<SpreadAndAdvertVo> adapter) {
        // adapter.vo() gives the clicked row: plan rows open the plan detail by transmitPlanId,
        // and landing-page rows open a preview chosen by pageTemplateType.
        switch (activityType) {
            //推广计划
            case "SPREAD_PLAN":
                state.post.put("transmitPlanId", adapter.vo().transmitPlanId);
                ContextHandler.goForward(AdvertInteractionTransmitPlanDetailActivity.class, state);
                break;
            //落地页
            case "ADVERT":
                // NATIVE opens the native preview with the row's json and a null state, and
                // NATIVE_VIDEO_LIVE passes advertId and the clicked view. Any other type,
                // including null, falls through to a web preview built from pageTemplateId.
                if ("NATIVE".equals(adapter.vo().pageTemplateType)) {
                    AdNativePreviewActivity.goForward(ContextHandler.currentActivity(),null, adapter.vo().json);
                }else if ("NATIVE_VIDEO_LIVE".equals(adapter.vo().pageTemplateType)){
                    state.post.put("advertId",adapter.vo().advertId);
                    NativeAdvertVideoLiveActivity.goForward(this,state,adapter.clickView);
                }else {
                    state.post.put("WEB_COMMON_DISPLAY_URL", "https://preview.example/landing-page/landingPagePreview.html?pageTemplateId=" + adapter.vo().pageTemplateId);
                    ContextHandler.goForward(AdvPreviewActivity.class, state);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);
                }
                break;
            default:
                break;
        }
    }


}
