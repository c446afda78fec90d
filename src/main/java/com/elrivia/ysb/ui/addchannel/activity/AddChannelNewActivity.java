/*
 * Channel editor screen. mount reads the user's channels and the waiting channels from state. The
 * first three channels are split off as fixed defaults, and the rest plus the waiting channels are
 * shown in a draggable list. Tapping a channel or pressing complete sends the edited list through
 * setRequestDate, which throttles and fills missing fields. It then passes the list to
 * changeChannelList, which under the ChangeChannelListDispatcher aspect returns the defaults plus
 * the edited list to the caller. Back returns the untouched initial list with position -1.
 */
package com.elrivia.ysb.ui.addchannel.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ChannelVo;
import com.elrivia.ysb.service.dispatcher.data.reference.ChangeChannelListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.QueryWaitingChannelListDispatcher;
import com.elrivia.ysb.ui.addchannel.adapter.AddChannelNewAdapter;
import com.elrivia.ysb.ui.addchannel.bundle.AddChannelNewViewBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.utils.ItemDragMoveCallBack;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 频道添加
 */
@InjectLayout(R.layout.activity_add_channel_new)
public class AddChannelNewActivity extends BaseActivity {
    State state;
    private List<ChannelVo> initialChannelList;//初始页面的频道列表
    private List<ChannelVo> otherChannleList;//其他频道列表
    private List<ChannelVo> myChannelList;//我的频道列表
    private List<ChannelVo> defaultChannelList;//我的默认频道列表
    private AddChannelNewAdapter adapter;//频道列表适配器
    /**
     * Holds 0 until the first accepted request, so the first call always passes the one-second
     * check.
     */
    private long requestTime;//接口请求的时间

    ViewBundle<AddChannelNewViewBundle> viewBundle;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        //标题栏自定义
        viewBundle.getThis().ctb_title_bar.setLineVisibility(View.GONE);
        viewBundle.getThis().ctb_title_bar.setRightText(getString(R.string.str_complete));
        viewBundle.getThis().ctb_title_bar.setIconLeft(R.drawable.ic_edu_pop_close);
        viewBundle.getThis().ctb_title_bar.setBackArrowEnabled(false);
        viewBundle.getThis().ctb_title_bar.setRightTextEnabled(false);
        //多频道适配
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        viewBundle.getThis().recycleview.setLayoutManager(mLayoutManager);
        viewBundle.getThis().ctb_title_bar.setBackArrowClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        viewBundle.getThis().ctb_title_bar.setOnRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                complete();
            }
        });
    }

    @AopDispatcher(QueryWaitingChannelListDispatcher.class)//查询待添加的频道列表
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        myChannelList = (List<ChannelVo>) state.data.get("QUERY_CHANNEL_LIST");
        initialChannelList = new ArrayList<>();//页面初始的频道列表
        // Copied before the defaults are removed below, so back() can return the full original
        // list.
        initialChannelList.addAll(myChannelList);
        // With more than three channels the close icon, back arrow and complete button are
        // enabled; otherwise they stay as constructor left them, disabled.
        if (initialChannelList.size() > 3) {
            viewBundle.getThis().ctb_title_bar.setIconLeft(R.drawable.img_why_close);
            viewBundle.getThis().ctb_title_bar.setBackArrowEnabled(true);
            viewBundle.getThis().ctb_title_bar.setRightTextEnabled(true);
        }
        otherChannleList = state.getOperationData("QUERY_WAITING_CHANNEL_LIST").rows();
        //剪切掉默认频道
        defaultChannelList = new ArrayList<>();
        // Only when there are at least three channels are the first three taken as defaults; with
        // two, defaultChannelList stays empty and nothing is removed.
        if (myChannelList.size() >= 3) {
            for (int i = 0; i < 3; i++) {
                defaultChannelList.add(myChannelList.get(i));
            }
        }
        // Five channels A to E leave A, B and C in defaultChannelList and D and E in
        // myChannelList, which the adapter then edits.
        myChannelList.removeAll(defaultChannelList);
        ItemDragMoveCallBack callback = new ItemDragMoveCallBack();
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        adapter = new AddChannelNewAdapter(this, viewBundle.getThis().recycleview, touchHelper, state, myChannelList, otherChannleList);
        viewBundle.getThis().recycleview.setAdapter(adapter);
        touchHelper.attachToRecyclerView(viewBundle.getThis().recycleview);
        adapter.setOnMyChannelItemClickListener((view, position) -> {
            // Adding 3 maps the adapter index back to the full list, for example tapping E at
            // index 1 gives position 4.
            setRequestDate(adapter.getMyChannelItems(), position + 3);
        });
        adapter.setOnChannelChangedListener(new AddChannelNewAdapter.OnChannelChangedListener() {
            @Override
            public void onChange(List<ChannelVo> oldDate, List<ChannelVo> newDate) {
                // The complete button is enabled only while the old list passed to the listener is
                // non-empty.
                if (oldDate != null && oldDate.size() > 0) {
                    viewBundle.getThis().ctb_title_bar.setRightTextEnabled(true);
                } else {
                    viewBundle.getThis().ctb_title_bar.setRightTextEnabled(false);
                }
            }
        });
    }

    /**
     * 完成
     */
    public void complete() {
        // Position -1 means no channel was tapped, the same value back() sends.
        if (adapter != null && adapter.getMyChannelItems() != null) {
            setRequestDate(adapter.getMyChannelItems(), -1);
        } else {
            ContextHandler.finish();
        }

    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    public void back() {
        // The initial list still holds the defaults, so the caller gets the channels exactly as
        // they were on entry.
        state.post.put("channleList", initialChannelList);
        state.post.put("channelPosition", -1);
        ContextHandler.response(state);
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }

    /**
     * 请求数据
     *
     * @param itemUrl 当前频道列表
     * @param position 当前点击了哪个
     */
    public void setRequestDate(List<ChannelVo> itemUrl, int position) {
        Date date = new Date();
        // Calls less than 1000 ms after the last accepted one are dropped silently; a call at
        // t+400 ms is ignored and one at t+1000 ms is accepted.
        if (date.getTime() - requestTime >= 1000) {//一秒内只响应一次
            requestTime = date.getTime();
            List channelList = new ArrayList<>();
            for (int i = 0; i < itemUrl.size(); i++) {
                ChannelVo channelVo = itemUrl.get(i);
                channelList.add(channelVo.channelId);
                //没有类型的频道补全默认值
                if (TextUtils.isEmpty(channelVo.channelType)) {
                    channelVo.channelType = "2";
                    channelVo.isDefault = false;
                    channelVo.isHaveJournal = true;
                    channelVo.isInterest = true;
                }
            }
            // Only the ids go into channelIdArr, for the change-list request.
            state.data.put("channelIdArr", channelList);
            changeChannelList(itemUrl, position);
        }
    }

    @AopDispatcher(ChangeChannelListDispatcher.class)//改变频道列表
    public void changeChannelList(List<ChannelVo> itemUrl, int position) {
        // Reads the result left under CHANGE_CHANNEL_LIST; if it is missing or operFlag is false,
        // nothing is posted and the screen stays open.
        BaseVo opState = (BaseVo) state.data.get("CHANGE_CHANNEL_LIST");
        if (opState != null && opState.operFlag) {
            // The defaults go back in front, so with D and E edited the caller receives A, B, C,
            // D, E in that order.
            itemUrl.addAll(0, defaultChannelList);
            state.post.put("channleList", itemUrl);
            state.post.put("channelPosition", position);
            ContextHandler.response(state);
            overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
        }
    }
}
