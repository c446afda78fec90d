/*
 * Lists help-identity log records, using a recycler list with a no-data placeholder. render sets
 * up a vertical list with PeerHelpAuthAdapter. mount is called directly by push and after refresh;
 * it routes its body, mountBody, through DispatcherAspectWeave under the
 * QueryServHelpIdentityLogListDispatcher annotation. mountBody reads the
 * QUERY_SERV_HELP_IDENTITY_LOG_LIST rows from state. The click handlers open the invite, search,
 * history and confirmation screens and pass values through state.post.
 */
package com.elrivia.ysb.ui.authentication.activity;

import android.content.Intent;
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
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryServHelpIdentityLogListVo;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryServHelpIdentityLogListDispatcher;
import com.elrivia.ysb.service.viewoper.common.PlaceHolderViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.authentication.adapter.PeerHelpAuthAdapter;
import com.elrivia.ysb.ui.authentication.bundle.HelpYouViewBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.findpeer.activity.FaceToFaceInviteActivity;
import com.elrivia.ysb.ui.findpeer.activity.InviteHistoryActivity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @describe：我帮同行身份认证的记录列表
 */
@InjectLayout(R.layout.activity_ihelp_you)
public class IHelpYouActivity extends BaseActivity{

    /*----------------------------------------------------model定义区----------------------------------------------------*/

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Flux state: mountBody reads the query result from it, and the click handlers fill its post
     * map before goForward.
     */
    State state;
    /**
     * Assigned by the component's fillViewBundle; every view access in this class goes through
     * getThis().
     */
    ViewBundle<HelpYouViewBundle> viewBundle;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    PlaceHolderViewOper placeHolderViewOper;

    static {
        // Builds the static join-point description for mount once per class load, before any
        // instance can call mount.
        ajc$preClinit();
    }

    // 切面连接点：mount 方法执行
    private static void ajc$preClinit() {
        Factory factory = new Factory("IHelpYouActivity.java", IHelpYouActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.authentication.activity.IHelpYouActivity",
                        "", "", "", "void"), 83);
    }

    /**
     * Runs on RENDER. refresh and onClickSearch later cast the adapter on
     * refreshLayout.recyclerView to RecyclerViewAdapter, so they depend on an adapter of that type
     * being in place on that view.
     */
    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render(){
        recyclerLayoutViewOper.vertical(viewBundle.getThis().refreshLayout,
                PeerHelpAuthAdapter.class, null);
    }

    /*----------------------------------------------------生命周期定义区----------------------------------------------------*/

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh(){
        // The adapter is switched to its refresh state first, then mount reruns the dispatched
        // query and the placeholder update.
        RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.getThis().refreshLayout.recyclerView.getAdapter();
        adapter.setRefreshState();
        mount();
    }

    /*----------------------------------------------------业务处理定义区----------------------------------------------------*/

    @InjectCycle(InjectCycle.CycleType.PUSH)
    void push(){
        mount();
    }

    /**
     * The body of mount, run by the closure when the dispatcher aspect proceeds; the point
     * argument is not read.
     */
    static final void mountBody(IHelpYouActivity activity, JoinPoint point){
        activity.viewBundle.getThis().titleBar.setIconTwo(R.drawable.img_history_list);
        // Only the size of these rows is used here, as the count that addPlaceHolder receives
        // along with the list and noData views.
        List list = activity.state.getOperationData("QUERY_SERV_HELP_IDENTITY_LOG_LIST").rows();

        activity.placeHolderViewOper.addPlaceHolder(list.size(),activity.viewBundle.getThis().refreshLayout,activity.viewBundle.getThis().noData);

        // After the placeholder, state.update runs, the NEW_SERV_IDENTITY_AUTH preference is reset
        // to 0 and a MAIN_ME broadcast is sent application-wide, so every load clears that stored
        // value for other listeners.
        activity.state.update();
        SharedPreferenceUtil.push("NEW_SERV_IDENTITY_AUTH",0);
        ContextHandler.getApplication().sendBroadcast(new Intent("MAIN_ME"));

    }

    // 方法体经 DispatcherAspectWeave 切面调度执行
    @AopDispatcher(QueryServHelpIdentityLogListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount(){
        // Builds this call's join point and gives the dispatcher aspect a closure holding this
        // activity and the point; the aspect decides when mountBody runs.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(
                new IHelpYouActivity$AjcClosure1(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.pll_invite_face,R.id.pll_invite_peer})
    void onClickListener(View view) {
        // One handler serves both invite buttons; any other id leaves the switch without action.
        switch (view.getId()){
            case R.id.pll_invite_face:
                ContextHandler.goForward(FaceToFaceInviteActivity.class);
                // The transition override runs right after goForward, on whichever activity
                // ContextHandler reports as current at that moment.
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;
            case R.id.pll_invite_peer:
                ContextHandler.goForward(PhoneContractActivity.class);
                break;
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.btn_accept,R.id.pll_peer_item})
    void clickConfirmInfo(RecyclerViewAdapter adapter){
        // A click on btn_accept and a click on pll_peer_item are handled alike. The item's servId
        // and helpId go into state.post with isIdentityAuth set to false, and state is handed to
        // IdentityConfirmInfoActivity.
        QueryServHelpIdentityLogListVo vo = (QueryServHelpIdentityLogListVo) adapter.vo();
        state.post.put("servId",vo.servId);
        state.post.put("isIdentityAuth",false);
        state.post.put("helpId",vo.helpId);
        ContextHandler.goForward(IdentityConfirmInfoActivity.class,state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_icon_one)
    void onClickSearch(View view) {
        RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.getThis().refreshLayout.recyclerView.getAdapter();
        // Passes the adapter's whole current list to the search screen under LIST, through the
        // same state object.
        state.post.put("LIST",adapter.getList());
        ContextHandler.goForward(SearchFriendAuthActivity.class,state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_icon_two)
    void onClickHistory(View view) {
        // Opens without passing state, unlike the confirm and search handlers.
        ContextHandler.goForward(InviteHistoryActivity.class);
    }

}
