/*
 * Lets the user pick channels of interest from a grid. constructor reads the channel list from
 * state, sets the first three entries aside as recommended, and puts the rest into the selectable
 * list that render shows in a grid. Item clicks toggle isInterest and refresh both the item and
 * the confirm button's selected state. Confirm acts only when at least one selectable channel is
 * marked: it stores the ids in state and calls changeChannelList, which routes through the
 * dispatcher aspect to changeChannelListBody, where the two lists are recombined and returned
 * through ContextHandler.response.
 */
package com.elrivia.ysb.ui.addchannel.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;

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
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ChannelVo;
import com.elrivia.ysb.service.dispatcher.data.reference.ChangeInterestChannelListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.GridViewDragViewOper;
import com.elrivia.ysb.ui.addchannel.adapter.SelectInterestedChannelAdapter;
import com.elrivia.ysb.ui.addchannel.bundle.SelectInterstedChannelViewBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_select_interested_channel)
public class SelectInterestedChannelActivity extends BaseActivity {
    /**
     * Prepared once in the static block and reused by each changeChannelList call.
     */
    private static JoinPoint.StaticPart changeChannelListStaticPart = null;

    ViewBundle<SelectInterstedChannelViewBundle> viewBundle;

    State state;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    @InjectService
    GridViewDragViewOper gridViewDragViewOper;

    /**
     * Selectable channels shown in the grid; their isInterest flags carry the user's choice.
     */
    List<ChannelVo> channelVoList;
    /**
     * Kept aside and put back in front of channelVoList when the result is sent.
     */
    List<ChannelVo> recommendChannelVoList;

    static {
        initStaticParts();
    }

    // changeChannelList 的切点描述
    private static void initStaticParts() {
        Factory factory = new Factory("SelectInterestedChannelActivity.java", SelectInterestedChannelActivity.class);
        changeChannelListStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "changeChannelList",
                        "com.elrivia.ysb.ui.addchannel.activity.SelectInterestedChannelActivity", "", "", "", "void"), 118);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        setNavigationBarColor(ContextCompat.getColor(this, R.color.color_white));
        // The status bar spacer is optional in the layout. When present, its height is set to the
        // device's status bar height so content starts below it.
        if (viewBundle.getThis().status_bar != null) {
            setStatusBarIconWhite();
            int statusBarHeight = DeviceUtil.getStatusBarHeight2(ContextHandler.currentActivity());
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBundle.getThis().status_bar.getLayoutParams();
            layoutParams.height = statusBarHeight;
            viewBundle.getThis().status_bar.setLayoutParams(layoutParams);
        }
        // The key must match the spelling channleList used by the caller, and
        // changeChannelListBody posts the result back under the same key.
        List<ChannelVo> allChannelList = (List<ChannelVo>) state.data.get("channleList");
        recommendChannelVoList = new ArrayList<>();
        channelVoList = new ArrayList<>();
        //前3个为推荐频道，其余为可选频道
        for (int i = 0; i < allChannelList.size(); i++) {
            if (i<3){
                recommendChannelVoList.add(allChannelList.get(i));
            }else {
                channelVoList.add(allChannelList.get(i));
            }
        }
        // Runs after the lists are built, so the button reflects any isInterest flags already set
        // in the incoming data.
        setConfirmBtnState();
        // Integer arithmetic: a 1080 px wide screen gives 1080 * 5 / 720 = 7 px, and the same
        // value is used for the height.
        int dragWidth = DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) * 5 / 720;
        int dragHeight = dragWidth;
        gridViewDragViewOper.init(viewBundle.getThis().recycleview, dragWidth, dragHeight);
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        recyclerLayoutViewOper.grid(viewBundle.getThis().recycleview, SelectInterestedChannelAdapter.class, this.channelVoList, 3);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.ll_content)
    void clickItemView(RecyclerViewAdapter<ChannelVo> adpter) {
        // Sets the flag at the adapter's position to the opposite of the adapter's current item
        // value, so each click flips it.
        channelVoList.get(adpter.position).isInterest = !adpter.vo().isInterest;
        setConfirmBtnState();
        // The button state is recomputed before the item is redrawn, and both depend on the flag
        // just changed.
        adpter.notifyItemChanged(channelVoList, adpter.position);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.iv_close, R.id.tv_confirm})
    void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                this.back();
                break;
            case R.id.tv_confirm:
                List<String> channelIdList = getSelectChannelIdList();
                // Nothing is sent when no selectable channel is marked; recommended channels do
                // not count here.
                if (channelIdList.size() > 0) {
                    state.data.put("channelIdArr", channelIdList);
                    changeChannelList();
                }
                break;
        }
    }

    static final void changeChannelListBody(SelectInterestedChannelActivity activity, JoinPoint point) {
        // Flags the change in post, then rebuilds the list with recommended entries first and
        // selectable ones after, which restores the order the list had when it arrived.
        activity.state.post.put("interestedChannelChanged", true);
        List<ChannelVo> allChannelList = new ArrayList<>();
        allChannelList.addAll(activity.recommendChannelVoList);
        allChannelList.addAll(activity.channelVoList);
        activity.state.post.put("channleList", allChannelList);
        // The response carries the whole state, including channelIdArr placed in data by
        // clickView.
        ContextHandler.response(activity.state);
        activity.overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }

    // 通过分发切面执行 changeChannelListBody
    @AopDispatcher(ChangeInterestChannelListDispatcher.class)
    public void changeChannelList() {
        JoinPoint point = Factory.makeJP(changeChannelListStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // Index order must match SelectInterestedChannelChangeClosure.run: activity at 0, join
        // point at 1.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new SelectInterestedChannelChangeClosure(args).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    public void back() {
        ContextHandler.finish();
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }

    public List<String> getSelectChannelIdList() {
        List<String> channelIdList = new ArrayList<>();
        // Only channelVoList is scanned, so the result holds ids of selectable channels with
        // isInterest set, in grid order.
        for (int i = 0; i < channelVoList.size(); i++) {
            if (channelVoList.get(i).isInterest)
                channelIdList.add(channelVoList.get(i).channelId);
        }
        return channelIdList;
    }

    public void setConfirmBtnState() {
        // The selected state mirrors whether confirm would send at least one id.
        if (getSelectChannelIdList().size() > 0) {
            viewBundle.getThis().tv_confirm.setSelected(true);
        } else {
            viewBundle.getThis().tv_confirm.setSelected(false);
        }
    }
}
