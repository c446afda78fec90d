/*
 * Fills a RecyclerView with one of three sections of a live broadcast's details: introduction,
 * guests or schedule. The section is chosen by the position argument that getInstance stores.
 * constructor() reads that position and builds the matching adapter; mount() then pulls the detail
 * object from the current activity's flux state and passes it through setIntroductionInfo, which
 * casts the adapter by the same position. refreshLiveState, refreshPlayState and
 * getLiveIntroductionAdapter cast to LiveIntroductionAdapter whatever the position, so they expect
 * the INTRODUCTION instance.
 */
package com.elrivia.ysb.ui.live.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.LiveDetailInfoVo;
import com.elrivia.ysb.model.vo.LiveStatusVo;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.live.adapter.LiveGuestAdapter;
import com.elrivia.ysb.ui.live.adapter.LiveIntroductionAdapter;
import com.elrivia.ysb.ui.live.adapter.LiveScheduleAdapter;
import com.elrivia.ysb.ui.live.bundle.LiveIntroductionViewBundle;

/**
 * Description：简介 主播 议程
 */
@InjectLayout(R.layout.fragment_live_introduction)
public class LiveIntroductionFragment extends BaseFragment {

    /**
     * 直播简介
     **/
    public static int INTRODUCTION = 0;
    /**
     * 直播嘉宾
     **/
    public static int GUEST = 1;
    /**
     * 直播日程
     **/
    public static int SCHEDULE = 2;
    State state;
    /**
     * Filled by LiveIntroductionFragment$project$component.fillViewBundle; constructor()
     * dereferences it to reach recyclerView.
     */
    ViewBundle<LiveIntroductionViewBundle> viewBundle;
    private RecyclerView.Adapter adapter;
    private int position;

    /**
     * Passes the section index through fragment arguments rather than a constructor, since Android
     * keeps arguments when it re-creates the fragment.
     */
    public static LiveIntroductionFragment getInstance(int position) {
        LiveIntroductionFragment fragment = new LiveIntroductionFragment();
        Bundle b = new Bundle();
        b.putInt("position", position);
        fragment.setArguments(b);
        return fragment;
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Expects the arguments set by getInstance; getInt yields 0, i.e. INTRODUCTION, if the key
        // is missing.
        this.position = getArguments().getInt("position");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        viewBundle.getThis().recyclerView.setLayoutManager(layoutManager);
        // A position other than 0, 1 or 2 leaves adapter null, and the null checks in the other
        // methods then skip it.
        if (position == INTRODUCTION) {
            adapter = new LiveIntroductionAdapter(getActivity());
        } else if (position == GUEST) {
            adapter = new LiveGuestAdapter(getActivity());
        } else if (position == SCHEDULE) {
            adapter = new LiveScheduleAdapter(getActivity());
        }
        viewBundle.getThis().recyclerView.setAdapter(adapter);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        State fxState = FluxHandler.getState(ContextHandler.currentActivity());
        // A null object() result is ignored by the check in setIntroductionInfo.
        setIntroductionInfo((LiveDetailInfoVo) fxState.getOperationData("QUERY_EDU_THIRD_PARTY_LIVE_INFO").object());
    }

    public void setIntroductionInfo(LiveDetailInfoVo baseVo) {
        if (adapter != null && baseVo != null) {
            if (position == INTRODUCTION) {
                ((LiveIntroductionAdapter) adapter).setIntroductionInfo(baseVo);
            } else if (position == GUEST) {
                ((LiveGuestAdapter) adapter).setGuest(baseVo);
            } else if (position == SCHEDULE) {
                ((LiveScheduleAdapter) adapter).setSchedule(baseVo);
            }
        }
    }

    /**
     * Expects position INTRODUCTION, because the cast only matches the adapter built for that
     * section, not the guest or schedule adapter.
     */
    public void refreshLiveState(LiveStatusVo liveStatusVo) {
        if (adapter != null && liveStatusVo != null) {
            ((LiveIntroductionAdapter) adapter).refreshHead(liveStatusVo);
        }

    }

    public void refreshPlayState() {
        if (adapter != null) {
            ((LiveIntroductionAdapter) adapter).notifyVideoItemChanged();
        }

    }

    public LiveIntroductionAdapter getLiveIntroductionAdapter() {
        return (LiveIntroductionAdapter) adapter;
    }
}
