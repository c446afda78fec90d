/*
 * Runs the interaction-message screen and shows one of three panels: the list, a no-network panel
 * or an empty-message panel. Mount checks connectivity and ServShareData.isAuth(). When both pass,
 * requestMessageData runs through the dispatcher aspect, and its body counts rows from one of two
 * query results in state to choose between the list and the empty panel. Push resets the adapter's
 * refresh state and repeats mount. Row taps and long presses open a profile, a source's academic
 * space or a delete popup, and tv_right offers to empty a non-empty list.
 */
package com.elrivia.ysb.ui.message.activity;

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
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.InteractionMessageVo;
import com.elrivia.ysb.model.vo.QueryServInfoVo;
import com.elrivia.ysb.model.vo.ZoneSourceInfoVo;
import com.elrivia.ysb.service.dispatcher.data.reference.InteractionMessageDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.personalhomepage.InteractionMessageViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.message.adapter.InteractionMessageAdapter;
import com.elrivia.ysb.ui.message.bundle.ReferenceMessageViewBundle;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.view.popupwindow.DeleteInteractionMessagePopop;
import com.elrivia.ysb.view.popupwindow.EmptyInteractionMessagePopup;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(value = R.layout.activity_reference_message)
public class InteractionMessageActivity extends BaseActivity {
    /**
     * Static join-point description for requestMessageData, built once in the static initializer
     * and reused for each call's JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    InteractionMessageViewOper viewOper;
    /**
     * Shared screen state: requestMessageData_aroundBody0 reads its data map and query results,
     * and clickItem writes into its post map before navigating.
     */
    State state;
    /**
     * Set by the component's fillViewBundle; every panel and the recycler are reached through
     * viewBundle.getThis().
     */
    ViewBundle<ReferenceMessageViewBundle> viewBundle;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("InteractionMessageActivity.java", InteractionMessageActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "requestMessageData",
                "com.elrivia.ysb.ui.message.activity.InteractionMessageActivity", "", "", "", "void"), 97);
    }

    //@formatter:off
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewOper.init(viewBundle.getThis());
        // Stores 0 under EDUCATION_COMMENT_MESSAGE_COUNT each time this screen is constructed.
        SharedPreferenceUtil.push("EDUCATION_COMMENT_MESSAGE_COUNT", 0);
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // Attaches a vertical InteractionMessageAdapter to the recycler; push and clearMessage
        // read that adapter back, so both depend on this step.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleView, InteractionMessageAdapter.class, null);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // There are three outcomes. Offline shows only the no-network panel, online but not
        // authorised shows only the empty panel, and online and authorised defers to
        // requestMessageData. Both direct branches hide the list and set the right text to
        // color_4d191919.
        if (!NetWorkUtil.isNetworkConnected(InteractionMessageActivity.this)) {
            viewBundle.getThis().smart_refresh_Layout.setVisibility(View.GONE);
            viewBundle.getThis().pll_no_network.setVisibility(View.VISIBLE);
            viewBundle.getThis().pll_empty_message.setVisibility(View.GONE);
            viewBundle.getThis().title_bar.setRightTextColor(R.color.color_4d191919);
        } else {
            if (ServShareData.isAuth()) {
                requestMessageData();
            } else {
                viewBundle.getThis().smart_refresh_Layout.setVisibility(View.GONE);
                viewBundle.getThis().pll_no_network.setVisibility(View.GONE);
                viewBundle.getThis().pll_empty_message.setVisibility(View.VISIBLE);
                viewBundle.getThis().title_bar.setRightTextColor(R.color.color_4d191919);
            }
        }
    }

    // The body runs through the dispatcher aspect, which calls requestMessageData_aroundBody0
    @AopDispatcher(InteractionMessageDispatcher.class)
    public void requestMessageData() {
        // Builds a JoinPoint for this call and gives the aspect a closure holding this activity
        // and that point, so the aspect decides when the body runs.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new InteractionMessageActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    static final void requestMessageData_aroundBody0(InteractionMessageActivity activity, JoinPoint point) {
        // Counts rows from QUERY_INTERACTION_MESSAGE_LIST when state.data holds a non-empty list
        // under messageTypeArr, and from QUERY_SERV_INTERACTION_MESSAGE_LIST otherwise. For
        // example, with no messageTypeArr entry and 3 rows in the serv query, dataCount is 3 and
        // the list is shown.
        int dataCount = activity.state.data.containsKey(FieldContent.messageTypeArr) && ((List<?>) activity.state.data.get(FieldContent.messageTypeArr)).size() > 0 ? activity.state.getOperationData("QUERY_INTERACTION_MESSAGE_LIST").rows().size() :
                activity.state.getOperationData("QUERY_SERV_INTERACTION_MESSAGE_LIST").rows().size();
        // Within this class the body is reached only from mount's connected branch, so the
        // no-network panel is hidden whichever way the count goes.
        activity.viewBundle.getThis().pll_no_network.setVisibility(View.GONE);
        if (dataCount == 0) {
            activity.viewBundle.getThis().smart_refresh_Layout.setVisibility(View.GONE);
            activity.viewBundle.getThis().pll_empty_message.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().title_bar.setRightTextColor(R.color.color_4d191919);
        } else {
            activity.viewBundle.getThis().smart_refresh_Layout.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().pll_empty_message.setVisibility(View.GONE);
            activity.viewBundle.getThis().title_bar.setRightTextColor(R.color.color_191919);
            // State.update() runs only when there are rows to show; with zero rows only panel
            // visibility and the right text colour change.
            activity.state.update();
        }
    }

    @InjectCycle(InjectCycle.CycleType.PUSH)
    public void push() {
        // Casts the adapter that render attached and calls setRefreshState on it before mount
        // rechecks network and authorisation.
        RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.getThis().recycleView.getAdapter();
        adapter.setRefreshState();
        mount();
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        viewOper.finishActivity();
    }

    //@formatter:on

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.pll_message, R.id.biv_head, R.id.tv_name, R.id.tv_source_name})
    void clickItem(RecyclerViewAdapter<InteractionMessageVo> adapter) {
        switch (adapter.clickView.getId()) {
            case R.id.pll_message:
                viewOper.clickMessage(adapter);
                break;
            case R.id.biv_head:
            case R.id.tv_name:
                // Avatar and name taps put the row's servId into state.post under servId and open
                // PersonalDetailActivity with that state.
                state.post.put("servId", adapter.vo().servId);
                ContextHandler.goForward(PersonalDetailActivity.class,false,state);
                break;
            case R.id.tv_source_name:
                // Source-name taps copy servId, name and icon from the row's zone source info into
                // a new QueryServInfoVo, store it under TYPE, and open AcademicSpaceActivity.
                ZoneSourceInfoVo sourceInfoVo = adapter.vo().getZoneInfo().getSourceInfo();
                QueryServInfoVo queryServInfoVo = new QueryServInfoVo();
                queryServInfoVo.setServId(sourceInfoVo.getServId());
                queryServInfoVo.setServName(sourceInfoVo.getServName());
                queryServInfoVo.setServIcon(sourceInfoVo.getServIcon());
                state.post.put("TYPE", queryServInfoVo);
                state.post.put(FieldContent.operType, "VISIT");//查看
                ContextHandler.goForward(AcademicSpaceActivity.class, false, state);
                break;
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = R.id.pll_message)
    void longClickItem(RecyclerViewAdapter<InteractionMessageVo> adapter) {
        // The delete popup receives the pressed row's adapter and this screen's bundle, and it
        // opens at touchX and touchY.
        DeleteInteractionMessagePopop deleteEmpterprisePopop = new DeleteInteractionMessagePopop(adapter, viewBundle.getThis());
        deleteEmpterprisePopop.showPopWindowForTouchLocation(touchX, touchY);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_right)
    void clearMessage(View v) {
        // With zero items nothing happens; the empty-messages popup opens only when there is at
        // least one item.
        if (viewBundle.getThis().recycleView.getAdapter().getItemCount() > 0) {
            new EmptyInteractionMessagePopup(viewBundle.getThis()).show();
        }
    }
}
