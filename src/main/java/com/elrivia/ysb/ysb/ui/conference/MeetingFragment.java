/*
 * Shows a meeting list and a carousel of visit rooms the user was invited to. Mount,
 * queryInviteVisitRoom and queryMeetingDetail each build a join point and hand
 * DispatcherAspectWeave a closure over their matching *_aroundBody method. That body reads its
 * result from the shared State under an operation key and fills the views. Pull-to-refresh always
 * re-runs mount, while the refresh hook does so only while the static isFresh flag is set. A
 * Handler reposts itself every 3 seconds to advance the carousel until onDestroy removes its
 * messages.
 */
package com.elrivia.ysb.ysb.ui.conference;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.mark.ui.MarkRefresh;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.MoreItemVo;
import com.elrivia.ysb.model.vo.meeting.MeetingInfo;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.frameset.bundle.DoctorMeetingViewBudle;
import com.elrivia.ysb.view.CircleDot;
import com.elrivia.ysb.view.dialog.OpenPrescriptionBottomMenuDialog;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryInviteVisitRoomDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryMeetingInfoDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryMeetingListDispatcher;
import com.elrivia.ysb.ysb.adapter.InvitedVIsitPagerAdpter;
import com.elrivia.ysb.ysb.adapter.MeetingAdapter;
import com.elrivia.ysb.ysb.dialog.MeetingIntroduceDialog;
import com.elrivia.ysb.ysb.ui.work.VisitRoomActivity;
import com.elrivia.ysb.ysb.vo.InvitedMemberVo;
import com.elrivia.ysb.ysb.vo.LiveVo;
import com.elrivia.ysb.ysb.vo.VisitRoomVo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 会议列表页：展示会议列表与受邀诊室
 */

@InjectLayout(R.layout.fragment_ysb_meeting)
@MarkRefresh
public class MeetingFragment extends BaseFragment implements OnRefreshListener {
    /**
     * Static parts for the three wrapped methods, built once in ajc$preClinit; each one feeds
     * Factory.makeJP in its wrapper.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    ViewBundle<DoctorMeetingViewBudle> viewBundle;
    /**
     * Static, so one flag is shared by every instance; refresh remounts only while it is true, and
     * both refresh and constructor clear it.
     */
    public static boolean isFresh = false;
    LiveVo liveData = new LiveVo();
    InvitedVIsitPagerAdpter invitedVIsitPagerAdpter;
    CircleDot circleDot;
    /**
     * Grows without bound; the shown page is currentPos modulo the page count, so with 3 pages the
     * carousel shows 0, 1, 2, 0, 1 and so on.
     */
    int currentPos = 0;
    boolean carouselStarted = false;
    State state;

    // 受邀诊室轮播，每 3 秒切换一页
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Message 1 is the only one handled; each run reposts itself 3000 ms later, so the
            // loop continues until onDestroy removes it. The first message is sent only after the
            // pager adapter exists, so getCount is available here.
            if (msg.what == 1) {
                LogUtil.testDebug("" + currentPos % invitedVIsitPagerAdpter.getCount());
                // For example, with 3 pages and currentPos 4, page 4 % 3 = 1 is selected with a
                // smooth scroll.
                viewBundle.getThis().viewpage_invited.setCurrentItem(currentPos % invitedVIsitPagerAdpter.getCount(), true);
                currentPos++;
                handler.sendEmptyMessageDelayed(1, 3000);
            }
        }
    };

    static {
        ajc$preClinit();
    }

    /**
     * Runs once at class load, from the static block, so the join-point static parts exist before
     * any wrapped method is called.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("MeetingFragment.java", MeetingFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryInviteVisitRoom", "com.elrivia.ysb.ysb.ui.conference.MeetingFragment",
                "", "", "", "void"), 85);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ysb.ui.conference.MeetingFragment", "", "", "",
                "void"), 181);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryMeetingDetail", "com.elrivia.ysb.ysb.ui.conference.MeetingFragment", "",
                "", "", "void"), 206);
    }

    /**
     * Reads the meeting info stored under MT04_MEETING_INFO. A null object shows an error toast
     * instead of the introduce dialog.
     */
    static final void queryMeetingDetail_aroundBody4(MeetingFragment fragment, JoinPoint point) {
        MeetingInfo info = (MeetingInfo) fragment.state.getOperationData("MT04_MEETING_INFO").object();
        if (info != null) {
            new MeetingIntroduceDialog(fragment.getActivity(), info).show();
        } else {
            ToastUtil.showCenterToast("查询会议信息错误，请稍后重试");
        }
    }

    /**
     * Reached from the meeting adapter's share callback, after the chosen meetingId has been put
     * into state.data.
     */
    @AopDispatcher(QueryMeetingInfoDispatcher.class)
    void queryMeetingDetail() {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new MeetingFragment$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }

    static final void mount_aroundBody2(MeetingFragment fragment, JoinPoint point) {
        // The operation data itself is cast to BaseVo. When operFlag is false the list is left
        // untouched, but initView still runs.
        BaseVo meetingList = (BaseVo) fragment.state.getOperationData("MT01_MEETING_LIST");
        if (meetingList.operFlag) {
            // liveData is replaced whenever operFlag is true, even by an empty list. With an empty
            // list no new adapter is set, and initView switches to the empty panel.
            fragment.liveData = (LiveVo) meetingList.object();
            if (fragment.liveData.getData().size() > 0) {
                MeetingAdapter adapter = new MeetingAdapter(fragment.getActivity(), fragment.liveData.getData());
                adapter.setState(fragment.state);
                // The layout manager and a fresh adapter are set on every successful non-empty
                // mount, including each pull-to-refresh.
                fragment.viewBundle.getThis().recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), LinearLayoutManager.VERTICAL, false));
                fragment.viewBundle.getThis().recyclerView.setAdapter(adapter);
                adapter.setShareListener(new MeetingAdapter.SetShareUrl() {
                    @Override
                    public void share(String meetingId) {
                        // The shared state's data map receives the meeting id first, then the
                        // detail query is dispatched.
                        fragment.state.data.put("meetingId", meetingId);
                        fragment.queryMeetingDetail();
                    }
                });
            }
        }
        // Toggles between the list and the no-live panel based on the size of liveData.
        fragment.initView();
    }

    @AopDispatcher(QueryMeetingListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Each wrapper builds a join point for this call and passes the weave a closure over the
        // matching body; the body runs with this fragment and that join point.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new MeetingFragment$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // The flag is cleared after the remount, so later refresh calls do nothing until something
        // sets it again.
        if (isFresh) {
            mount();
            isFresh = false;
        }

    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Registers this fragment for pull-to-refresh and makes the pll_icon_three icon in the
        // title bar visible.
        viewBundle.getThis().refreshLayout.setOnRefreshListener(this);
        viewBundle.getThis().customTitleBar.getContentView().findViewById(R.id.pll_icon_three).setVisibility(View.VISIBLE);
        // At this point liveData is still the LiveVo created with the field, so the panels reflect
        // that initial data.
        initView();
        isFresh = false;
    }

    private void initView() {
        // A non-empty list shows the refresh layout and hides lt_nolive; an empty list does the
        // reverse.
        if (liveData.getData().size() > 0) {
            viewBundle.getThis().refreshLayout.setVisibility(View.VISIBLE);
            viewBundle.getThis().lt_nolive.setVisibility(View.GONE);
        } else {
            viewBundle.getThis().lt_nolive.setVisibility(View.VISIBLE);
            viewBundle.getThis().refreshLayout.setVisibility(View.GONE);
        }
    }

    static final void queryInviteVisitRoom_aroundBody0(MeetingFragment fragment, JoinPoint point) {
        // The rows stored under I39_QUERY_VISIT_ROOM_INVITED_NEWS; a null or empty list hides the
        // invited section entirely.
        List<InvitedMemberVo> cids = (List<InvitedMemberVo>) fragment.state.getOperationData("I39_QUERY_VISIT_ROOM_INVITED_NEWS").rows();
        List<View> views = new ArrayList<>();
        if (null != cids && cids.size() > 0) {
            fragment.viewBundle.getThis().lt_invited.setVisibility(View.VISIBLE);
            for (int i = 0; i < cids.size(); i++) {
                // Each invited room gets its own inflated page showing its icon and its name
                // followed by the suffix 教授.
                View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_invited_visit_room, null);
                ImageView iv_head = view.findViewById(R.id.iv_head);
                ImageLoader.loadHeaderNotSize(cids.get(i).servIcon).into(iv_head);
                TextView tv_name = view.findViewById(R.id.tv_name);
                tv_name.setText(cids.get(i).servName + "教授");
                views.add(view);
                // The loop index is copied into a local that the click listener captures, so each
                // page opens its own room.
                int finalI = i;
                view.setOnClickListener(new View.OnClickListener() {
                    // Describes this listener's onClick so each click is reported to
                    // HookAspectWeave before it is handled.
                    private final JoinPoint.StaticPart clickStaticPart = new Factory("MeetingFragment.java", getClass())
                            .makeSJP("method-execution",
                                    new Factory("MeetingFragment.java", getClass()).makeMethodSig("1", "onClick",
                                            "com.elrivia.ysb.ysb.ui.conference.MeetingFragment$1",
                                            "android.view.View", "v", "", "void"), 101);

                    @Override
                    public void onClick(View v) {
                        JoinPoint clickPoint = Factory.makeJP(clickStaticPart, this, this, v);
                        HookAspectWeave.aspectOf().beforeOnClickAopMethod(clickPoint);
                        // Asks for camera and audio permission. Only when it is granted is a
                        // VisitRoomVo with this room's id posted into the state and
                        // VisitRoomActivity opened.
                        PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.CAMERA_AND_VIDEO_PERMISSION,
                                Content.PermissionParam.cameraAndrecordAudioPermissionName, new PermissionUtil.PermissionResultListener() {
                                    @Override
                                    public void permissionResult(boolean flag) {
                                        if (flag) {
                                            VisitRoomVo room = new VisitRoomVo();
                                            room.visitRoomId = cids.get(finalI).visitRoomId;
                                            fragment.state.post.put("VisitRoomVo", room);
                                            ContextHandler.goForward(VisitRoomActivity.class, fragment.state);
                                        }
                                    }
                                });


                    }
                });
            }
            // A new adapter is built on every query, replacing the previous pages with the current
            // rows.
            fragment.invitedVIsitPagerAdpter = new InvitedVIsitPagerAdpter(fragment.getActivity(), views);
            fragment.viewBundle.getThis().viewpage_invited.setAdapter(fragment.invitedVIsitPagerAdpter);
            fragment.viewBundle.getThis().viewpage_invited.setCurrentItem(0, true);
            // The dot indicator is cleared and rebuilt only when there are at least two rooms, so
            // a single room shows no dots.
            fragment.viewBundle.getThis().lt_circle_dot.removeAllViews();
            if (cids.size() > 1) {
                fragment.circleDot = new CircleDot(ContextHandler.currentActivity(), fragment.viewBundle.getThis().lt_circle_dot, cids.size(), 0);
            }
            // Keeps the dot indicator in step with whichever page is selected, whether by the user
            // or by the carousel handler.
            fragment.viewBundle.getThis().viewpage_invited.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    fragment.circleDot.selected(position);
                    fragment.viewBundle.getThis().viewpage_invited.setCurrentItem(position, true);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // carouselStarted makes the carousel loop start once per fragment; a second start
            // would double the page-switch rate.
            if (!fragment.carouselStarted) {
                fragment.handler.sendEmptyMessage(1);
                fragment.carouselStarted = true;
            }
        } else {
            fragment.viewBundle.getThis().lt_invited.setVisibility(View.GONE);
        }
    }

    @AopDispatcher(QueryInviteVisitRoomDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void queryInviteVisitRoom() {
        // Same wrapper pattern as mount, with the join point built from ajc$tjp_0.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new MeetingFragment$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.iv_three)
    public void onClickCreateMeeting(View widget) {
        // The type strings given here are the keys the switch below matches on.
        List<MoreItemVo> vos = new ArrayList<>();
        vos.add(new MoreItemVo("实时会议", "real_meeting"));
        vos.add(new MoreItemVo("预约会议", "appointment"));

        OpenPrescriptionBottomMenuDialog dialog = new OpenPrescriptionBottomMenuDialog(getActivity());
        // The dialog is initialised through FluxHandler and ServiceHandler before its items and
        // listener are set and before initView and show.
        FluxHandler.initialize(dialog);
        ServiceHandler.INSTANCE.autowired(dialog);
        dialog.setItemVos(vos);
        dialog.setOnItemClickListener((position, itemVo) -> {
            // Either entry puts its type into state.post under "type" and opens
            // CreateMicroMeetingActivity; any other type does nothing.
            switch (itemVo.getType()) {
                case "real_meeting":
                    state.post.put("type","real_meeting");
                    ContextHandler.goForward(CreateMicroMeetingActivity.class, state);
                    break;
                case "appointment":
                    state.post.put("type","appointment");
                    ContextHandler.goForward(CreateMicroMeetingActivity.class, state);
                    break;
            }
        });
        dialog.initView(getActivity());
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending carousel message so the handler stops reposting, then drops the
        // handler reference.
        if (this.handler != null) {
            this.handler.removeMessages(1);
            handler = null;
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh indicator is finished as soon as the mount call returns.
        mount();
        viewBundle.getThis().refreshLayout.finishRefresh();
    }
}
