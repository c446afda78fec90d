/*
 * Shows the user's channel list, taken from the state's "QUERY_CHANNEL_LIST" operation data,
 * through ReferenceViewOper. Construction reads login info, initialises the view operator and
 * registers a receiver that re-runs mount() on SUBJECT_CHANGED. mount() shows or hides the
 * reference panel and sends users who follow no channel to AddChannelNewActivity; render() hands
 * the list to the operator. refresh() consumes a channel position and list left in the current
 * activity's state to rebuild and reselect tabs. Clicks on four views branch to a mount() retry,
 * search, a popup, or add-channel.
 */
package com.elrivia.ysb.ui.frameset.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.mark.ui.MarkRefresh;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.PushContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.ChannelVo;
import com.elrivia.ysb.model.vo.LoginInfoVo;
import com.elrivia.ysb.service.dispatcher.data.reference.ChannelListDispatcher;
import com.elrivia.ysb.service.viewoper.reference.ReferenceViewOper;
import com.elrivia.ysb.ui.addchannel.activity.AddChannelNewActivity;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.frameset.activity.search.CommunicationSearchNewActivity;
import com.elrivia.ysb.ui.frameset.bundle.ReferenceViewBundle;
import com.elrivia.ysb.ui.register.util.DensityUtils;
import com.elrivia.ysb.view.popupwindow.ReferenceTitlePopupWindow;
import com.elrivia.ysb.ysb.ui.fragment.FramesetActivity;

import java.util.List;

@InjectLayout(R.layout.fragment_reference)
@MarkRefresh
public class ReferenceFragment extends BaseFragment {
    /**
     * 科目变更广播，收到后重新加载频道
     */
    public static final String SUBJECT_CHANGED = "SUBJECT_CHANGED";
    /**
     * 状态器
     */
    public State state;
    /**
     * Read in constructor() and refresh(); mount() checks its isHaveChannel flag to decide whether
     * to force the add-channel screen.
     */
    public LoginInfoVo loginInfoVo;

    private ReferenceTitlePopupWindow referenceTitlePopupWindow;

    /**
     * Set by render() and, when present, by refresh() from the "channleList" state key; posted to
     * AddChannelNewActivity on click.
     */
    public List<ChannelVo> channelList;

    /**
     * Registered on the activity in constructor() and unregistered in onDestroyView(); the null
     * check there covers a view destroyed before construction ran.
     */
    private SubjectChangedBroadCastReceiver receiver;

    @InjectService
    public ReferenceViewOper referenceViewOper;

    /**
     * 视图
     */
    public ViewBundle<ReferenceViewBundle> viewBundle;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Skipped until the service has been injected; after that, visibility changes are
        // forwarded as refresh or pause to the operator.
        if (referenceViewOper != null) {
            if (isVisibleToUser) {
                referenceViewOper.childFragmentRefresh();
            } else {
                referenceViewOper.childFragmentOnPause();
            }
        }
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        loginInfoVo = ServShareData.loginInfoVo();
        // getActivity() must be non-null here, since the receiver is registered on the activity,
        // and onDestroyView() unregisters it from the same activity.
        referenceViewOper.init(viewBundle.getThis(), this);
        receiver = new SubjectChangedBroadCastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SUBJECT_CHANGED);
        getActivity().registerReceiver(receiver, intentFilter);
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        channelList = (List<ChannelVo>) state.getOperationData("QUERY_CHANNEL_LIST").rows();
        // Passes -1 as the position, whereas refresh() passes the stored channelPosition.
        referenceViewOper.refreshDate(viewBundle.getThis(), channelList, this, -1);
        push();
    }

    @AopDispatcher(value = ChannelListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        //每次重新获取频道列表
        List<ChannelVo> channelList = (List<ChannelVo>) state.getOperationData("QUERY_CHANNEL_LIST").rows();
        // A non-empty list shows pll_reference and calls state.update(). A null or empty list
        // hides the panel and dismisses the host's standardDialog.
        if (channelList != null && channelList.size() > 0) {
            //存在
            viewBundle.getThis().pll_reference.setVisibility(View.VISIBLE);
            state.update();
            // judge=true marks this forced entry; the add-channel click posts judge=false.
            if (!loginInfoVo.isHaveChannel) {
                //一个频道都没有关注
                state.post.put("judge",true);
                state.post.put("QUERY_CHANNEL_LIST", channelList);
                ContextHandler.goForward(AddChannelNewActivity.class, state);
                getActivity().overridePendingTransition(R.anim.activity_bottom_in,R.anim.activity_nomal);
            }
        } else {
            //不存在
            viewBundle.getThis().pll_reference.setVisibility(View.GONE);
            // The cast assumes a FramesetActivity host and throws ClassCastException otherwise;
            // nulling the field after dismiss makes later calls skip it.
            if (((FramesetActivity) getActivity()).standardDialog != null) {
                ((FramesetActivity) getActivity()).standardDialog.dismiss();
                ((FramesetActivity) getActivity()).standardDialog = null;
            }
        }
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // Set on every refresh, even when viewBundle is null and nothing else runs.
        PushContent.PUSH_NOTIFICATION = true;
        if (viewBundle != null) {
            // Uses the current activity's state, not this fragment's state field.
            State state = FluxHandler.getState(ContextHandler.currentActivity());
            //先是获取position
            if(state.data.containsKey("channelPosition")){
                // The key is removed right after reading, so each stored position is applied only
                // once.
                int mPosition = (int) state.data.get("channelPosition");
                state.data.remove("channelPosition");
                if (state.data.containsKey("channleList")) {
                    channelList = (List<ChannelVo>) state.data.get("channleList");
                }
                // More than three channels (e.g. 4) marks the login as having channels, saves it
                // and rebuilds tabs at mPosition. Three or fewer (e.g. 3) calls
                // ContextHandler.finish() instead, and the position is still applied below. If
                // "channleList" is absent, the list from render() is used.
                if(channelList.size() > 3){
                    loginInfoVo = ServShareData.loginInfoVo();
                    loginInfoVo.isHaveChannel = true;
                    ServShareData.fillLoginInfo(loginInfoVo);
                    state.data.remove("channleList");
                    referenceViewOper.refreshDate(viewBundle.getThis(), channelList, this, mPosition);
                } else {
                    ContextHandler.finish();
                }
                referenceViewOper.setCurrentPosition(viewBundle.getThis(), mPosition);
            }
            push();
        }
    }

    @InjectCycle(InjectCycle.CycleType.PUSH)
    void push() {
        referenceViewOper.itemPush();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.ll_add_channel, R.id.pll_icon_one, R.id.pll_icon_two,R.id.pll_no_network})
    void clickAddChannel(View view) {
        switch (view.getId()) {
            case R.id.pll_no_network:
                mount();
                break;
            case R.id.pll_icon_one:
                ContextHandler.goForward(CommunicationSearchNewActivity.class, state);
                break;
            case R.id.pll_icon_two:
                referenceTitlePopupWindow = new ReferenceTitlePopupWindow(getActivity(), state);
                // offsetX right-aligns the popup with a 10dp margin: screen 1080px, popup 400px,
                // 10dp = 30px at density 3 gives 1080 - 400 - 30 = 650. offsetY places it just
                // below the title bar.
                referenceTitlePopupWindow.setOffsetX(DeviceUtil.getScreenWidth(getActivity()) - referenceTitlePopupWindow.getWidth() - DensityUtils.dp2px(ContextHandler.getApplication(), 10));
                referenceTitlePopupWindow.setOffsetY(viewBundle.getThis().ctb_title_bar.getHeight());
                referenceTitlePopupWindow.showPopupWindow();
                break;
            case R.id.ll_add_channel:
                // The current list and judge=false go to the add-channel screen, unlike the forced
                // entry in mount().
                state.post.put("QUERY_CHANNEL_LIST", channelList);
                state.post.put("judge", false);
                ContextHandler.goForward(AddChannelNewActivity.class, state);
                getActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Dismisses any open popup once state is saved, so it is not left showing.
        if (referenceTitlePopupWindow != null) {
            referenceTitlePopupWindow.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(viewBundle!=null){
            // Clears the pager's child views as the view is torn down, then the receiver
            // registered in constructor() is removed.
            viewBundle.getThis().pager.removeAllViews();
        }

        if (receiver != null) {
            getActivity().unregisterReceiver(receiver);
        }
    }

    public class SubjectChangedBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent filter only carries SUBJECT_CHANGED, so in practice every delivery
            // reloads via mount().
            switch (intent.getAction()) {
                case SUBJECT_CHANGED:
                    mount();
                    break;
                default:
                    break;
            }
        }
    }

}
