/*
 * Drives the channel editing screen: init fills a three-column, drag-enabled grid with the user's
 * channels and the waiting channels from State. Tapping one of the user's channels, or calling
 * colse, saves the channel order. Both paths share a one-second throttle on requestTime, put the
 * ids in state.data under "channelIdArr", then call changeChannelList. That call goes through the
 * dispatcher aspect before changeChannelListBody reads the "CHANGE_CHANNEL_LIST" result and, on
 * success, posts the list and position back through ContextHandler.response. state must be set
 * before init or colse run.
 */
package com.elrivia.ysb.service.viewoper.addchannel;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ChannelVo;
import com.elrivia.ysb.service.dispatcher.data.reference.ChangeChannelListDispatcher;
import com.elrivia.ysb.ui.addchannel.adapter.AddChannelAdapter;
import com.elrivia.ysb.ui.addchannel.bundle.AddChannelViewBundle;
import com.elrivia.ysb.ui.addchannel.utils.ItemDragHelperCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class AddChannelViewOper {
    /**
     * Static join point for changeChannelList, built once in the static initializer and reused on
     * every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State state;

    public List<ChannelVo> channelListVo;
    public List<ChannelVo> waitingChannleList;
    /**
     * Time in milliseconds of the last save request; shared by the item click and colse, so either
     * one blocks both for 1000 ms.
     */
    private long requestTime;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("AddChannelViewOper.java", AddChannelViewOper.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "changeChannelList",
                "com.elrivia.ysb.service.viewoper.addchannel.AddChannelViewOper", "int:android.app.Activity",
                "position:activity", "", "void"), 104);
    }

    public void init(AddChannelViewBundle viewBundle) {
        // Taken as is from state.data and must be present, since the click handler and colse call
        // size() on it.
        channelListVo = (List<ChannelVo>) state.data.get("QUERY_CHANNEL_LIST");
        waitingChannleList = state.getOperationData("QUERY_WAITING_CHANNEL_LIST").rows();
        // A missing waiting list becomes empty so the adapter always receives a list.
        if (waitingChannleList == null) waitingChannleList = new ArrayList<>();
        final GridLayoutManager mLayoutManager = new GridLayoutManager(ContextHandler.currentActivity(), 3);
        viewBundle.recycleview.setLayoutManager(mLayoutManager);
        ItemDragHelperCallback itemDragHelperCallback = new ItemDragHelperCallback();
        ItemTouchHelper touchHelper = new ItemTouchHelper(itemDragHelperCallback);
        touchHelper.attachToRecyclerView(viewBundle.recycleview);
        final AddChannelAdapter adapter = new AddChannelAdapter(ContextHandler.currentActivity(), state, touchHelper, channelListVo, waitingChannleList);
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = adapter.getItemViewType(position);
                // View types 1 and 3 fill one of the three columns; any other type, such as 2,
                // spans the full row of 3.
                return (viewType == 1 || viewType == 3) ? 1 : 3;
            }
        });
        viewBundle.recycleview.setAdapter(adapter);
        adapter.setOnMyChannelItemClickListener(new AddChannelAdapter.OnMyChannelItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                long milli = new Date().getTime();
                // Needs more than three channels and at least 1000 ms since the last request; a
                // tap 1500 ms after the last one proceeds, a tap at 800 ms is ignored.
                if (channelListVo.size() > 3 && milli - requestTime >= 1000) {
                    requestTime = milli;
                    state.data.put("channelIdArr", adapter.getMyChannelJson());
                    changeChannelList(position, ContextHandler.currentActivity());
                }

            }
        });
    }


    /**
     * Skips the first three channels when collecting ids and gives any channel with no type the
     * defaults type "2", not default, with journal and interested, then saves with position -1.
     * With three or fewer channels the id list is empty.
     */
    public void colse(final Activity activity) {
        long milli = new Date().getTime();
        if (milli - requestTime >= 1000) {
            requestTime = milli;
            List<String> mchannelList = new ArrayList<>();
            for (int i = 3; i < channelListVo.size(); i++) {
                ChannelVo channelVo = channelListVo.get(i);
                mchannelList.add(channelVo.channelId);
                if (TextUtils.isEmpty(channelVo.channelType)) {
                    channelVo.channelType = "2";
                    channelVo.isDefault = false;
                    channelVo.isHaveJournal = true;
                    channelVo.isInterest = true;
                }
            }
            state.data.put("channelIdArr", mchannelList);
            changeChannelList(-1, activity);
        }
    }

    // Routed through the dispatcher aspect, which ends in changeChannelListBody
    @AopDispatcher(ChangeChannelListDispatcher.class)
    public void changeChannelList(int position, Activity activity) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, Conversions.intObject(position), activity);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, Conversions.intObject(position), activity, point};
        weave.aopMethodInvoke(new ChangeChannelListClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Called by ChangeChannelListClosure with the array built in changeChannelList; only a
     * non-null result with operFlag true posts the list and position and sends the response,
     * otherwise nothing happens.
     */
    static final void changeChannelListBody(AddChannelViewOper viewOper, int position, Activity activity, JoinPoint aspectjWeaveJoinPoint) {
        BaseVo responseVo = (BaseVo) viewOper.state.data.get("CHANGE_CHANNEL_LIST");
        if (null != responseVo && responseVo.operFlag) {
            viewOper.state.post.put("channleList", viewOper.channelListVo);
            viewOper.state.post.put("position", position);
            ContextHandler.response(viewOper.state);
            activity.overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
        }
    }
}
