/*
 * Shows the colleague list in a RecyclerView and leaves data loading and adapter setup to
 * viewOper, passing it the same showList instance on every call. The framework lifecycle drives
 * constructor, mount, render, refresh and push. constructor also registers a local broadcast
 * receiver that reruns refresh or scrolls the list to the top, and onDestroy unregisters it. The
 * two header icons open a search screen, or either show an auth prompt or open
 * PhoneContractActivity, depending on the login's authFlag.
 */
package com.elrivia.ysb.ui.frameset.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.mark.ui.MarkRefresh;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.service.viewoper.colleague.ColleagueTestViewOper;
import com.elrivia.ysb.ui.PushTestActivity;
import com.elrivia.ysb.ui.authentication.activity.PhoneContractActivity;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.frameset.activity.search.CommunicationSearchNewActivity;
import com.elrivia.ysb.ui.frameset.bundle.ColleagueTestViewBundle;
import com.elrivia.ysb.view.popupwindow.PromptAuthPopup;

import java.util.ArrayList;
import java.util.List;

@InjectLayout(R.layout.fragment_colleague_test)
@MarkRefresh
public class ColleagueRebuildFragment extends BaseFragment {
    /**
     * Filled by the companion class's autowired method, which creates a new ColleagueTestViewOper.
     */
    @InjectService
    ColleagueTestViewOper viewOper;
    ViewBundle<ColleagueTestViewBundle> viewBundle;
    /**
     * One list shared across mount, render, refresh and push, so all of them work on the same
     * items.
     */
    private List<FriendVo> showList = new ArrayList<>();
    State state;
    /**
     * Stays null until constructor runs; onDestroy checks for null before unregistering.
     */
    ColleagueRedTipBroadCastReceiver broadCastReceiver = null;
    /**
     * Replaced with a new filter in constructor, so this initial instance is never registered.
     */
    IntentFilter intentFilter = new IntentFilter();
    LocalBroadcastManager localBroadcastManager = null;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        ((SimpleItemAnimator) viewBundle.getThis().recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        localBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        intentFilter = new IntentFilter();
        intentFilter.addAction("COLLAGUE_RED_TIP_REFRESH");
        intentFilter.addAction("COLLAGUE_TO_TOP");
        broadCastReceiver = new ColleagueRedTipBroadCastReceiver();
        // Broadcasts sent before this registration are not received; the matching unregister is in
        // onDestroy.
        localBroadcastManager.registerReceiver(broadCastReceiver, intentFilter);

        viewBundle.getThis().titleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("dev".equals("prod")) {
                    ContextHandler.goForward(PushTestActivity.class);
                }
            }
        });
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // showList is filled first, and state.update() then runs afterwards.
        viewOper.initShowData(showList);
        state.update();
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        //初始化
        viewOper.refreshDate(showList);
        // refreshDate runs on showList before initRecycleView binds that same list to the
        // recyclerView.
        viewOper.initRecycleView(viewBundle.getThis().recyclerView, showList);
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // Logs the stored NEW_ADMIRE_COUNT value alongside the refresh.
        LogUtil.testInfo("====+这是接收推送之后refresh==" + SharedPreferenceUtil.getValueInt("NEW_ADMIRE_COUNT"));
        //刷新
        viewOper.refreshDate(showList, viewBundle.getThis().recyclerView);
    }

    @InjectCycle(InjectCycle.CycleType.PUSH)
    void push() {
        LogUtil.testInfo("colleague推送" + FriendShareData.isRefresh());
        // Does the same refreshDate call as refresh, logging FriendShareData.isRefresh() first.
        viewOper.refreshDate(showList, viewBundle.getThis().recyclerView);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_icon_one)
    void clickBarOne(View v) {
        // Passes the fragment's state along with the navigation to the search screen.
        ContextHandler.goForward(CommunicationSearchNewActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_icon_two)
    void clickBarTwo(View v) {
        // With authFlag "Z" or "N", the prompt appears only when isAuth() is false; if isAuth() is
        // true, the click does nothing.
        if ("Z".equals(ServShareData.loginInfoVo().authFlag) | "N".equals(ServShareData.loginInfoVo().authFlag)) {
            if (!ServShareData.isAuth()) {
                PromptAuthPopup promptAuthPopup = new PromptAuthPopup(ContextHandler.currentActivity());
                promptAuthPopup.showPopupWindow();
            }
        } else {
            // TYPE=true is placed in state.post before navigating, so the target screen receives
            // it with state.
            state.post.put("TYPE", true);
            ContextHandler.goForward(PhoneContractActivity.class, state);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // viewOper is only set by autowired, so it is checked for null before clearing popups.
        if (viewOper != null) {
            viewOper.clearPopup();
        }
    }

    public class ColleagueRedTipBroadCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Action names match the two strings added to the filter in constructor; any other
            // action falls through and is ignored.
            switch (intent.getAction()) {
                case "COLLAGUE_RED_TIP_REFRESH"://刷新同事tag红点
                    // LocalBroadcastManager delivers on the main thread, so refresh can touch the
                    // recyclerView directly here.
                    refresh();
                    break;
                case "COLLAGUE_TO_TOP":
                    viewBundle.getThis().recyclerView.scrollToPosition(0);
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both checks skip unregistering when constructor never ran.
        if (localBroadcastManager != null && broadCastReceiver != null) {
            localBroadcastManager.unregisterReceiver(broadCastReceiver);
        }
    }
}
