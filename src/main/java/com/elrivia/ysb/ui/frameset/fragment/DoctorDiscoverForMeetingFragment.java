/*
 * Shows a paged list of meetings in a pull-to-refresh recycler view and opens a meeting's details
 * once camera and audio permission is granted. The component class fills viewBundle and viewOper
 * and drives constructor, mount, refresh and back. mount and dispatcherGetData carry the
 * QueryMeetingListDispatcher annotation and hand their bodies to DispatcherAspectWeave through the
 * closure classes. Both bodies read rows from state under MT01_MEETING_LIST. Pull-down clears the
 * list, resets the offset and reruns mount, while load-more advances the offset by limit and
 * appends the next page.
 */
package com.elrivia.ysb.ui.frameset.fragment;

import android.os.Bundle;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.GuestInfoVo;
import com.elrivia.ysb.model.vo.MeetingListVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.frameset.bundle.DoctorDiscoverMeetingViewBundle;
import com.elrivia.ysb.ui.miniaturemeeting.MeetingDetailsActivity;
import com.elrivia.ysb.ui.miniaturemeeting.adapter.MeetingListAdapter;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryMeetingListDispatcher;
import com.elrivia.ysb.ysb.ui.fragment.FramesetActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.fragment_doctor_discover_meeting)
public class DoctorDiscoverForMeetingFragment extends BaseFragment implements OnRefreshListener, OnLoadmoreListener {

    /**
     * Static join point descriptors for mount and dispatcherGetData, set in ajc$preClinit when the
     * class loads and reused by every makeJP call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    @InjectService
    RecyclerLayoutViewOper viewOper;
    ViewBundle<DoctorDiscoverMeetingViewBundle> viewBundle;
    /**
     * Shared flux state whose paging, data and post maps are read and written by mount, refresh
     * and the event handlers.
     */
    State state;
    /**
     * Holds every loaded page: created empty in constructor, cleared on refresh, and appended to
     * by both body methods.
     */
    List<MeetingListVo> listVoList;
    /**
     * Paging cursor for MT01_MEETING_LIST, taken from state in the mount body; refresh paths set
     * its offset to 0 and onLoadmore adds limit to it.
     */
    PagingEntity paging;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DoctorDiscoverForMeetingFragment.java", DoctorDiscoverForMeetingFragment.class);
        // ajc$tjp_0 describes executing mount and ajc$tjp_1 executing dispatcherGetData, both void
        // with no parameters.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount",
                "com.elrivia.ysb.ui.frameset.fragment.DoctorDiscoverForMeetingFragment", "", "", "", "void"), 85);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "dispatcherGetData",
                "com.elrivia.ysb.ui.frameset.fragment.DoctorDiscoverForMeetingFragment", "", "", "", "void"), 140);
    }

    /**
     * Returns a fragment with an empty arguments Bundle; nothing in this class reads those
     * arguments.
     */
    public static DoctorDiscoverForMeetingFragment newInstance() {
        DoctorDiscoverForMeetingFragment fragment = new DoctorDiscoverForMeetingFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        listVoList = new ArrayList<>();
        initView();
        viewBundle.getThis().refreshLayout.setOnRefreshListener(this);
        viewBundle.getThis().refreshLayout.setOnLoadmoreListener(this);
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {

    }

    /**
     * Mount body: takes paging from state, appends the fetched rows, then calls initView after
     * addAll so the empty text reflects the new rows, and rebinds the recycler view with
     * MeetingListAdapter.
     */
    static final void mount_aroundBody0(DoctorDiscoverForMeetingFragment fragment, JoinPoint joinPoint) {
        fragment.paging = (PagingEntity) fragment.state.paging.get("MT01_MEETING_LIST");
        List<MeetingListVo> list = fragment.state.getOperationData("MT01_MEETING_LIST").rows();
        fragment.listVoList.addAll(list);
        fragment.initView();
        fragment.viewOper.vertical(fragment.viewBundle.getThis().recyclerView, MeetingListAdapter.class, fragment.listVoList);
    }

    /**
     * The body is not run here; it runs only when DispatcherAspectWeave invokes the closure built
     * from this fragment and its join point.
     */
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    @AopDispatcher(QueryMeetingListDispatcher.class)
    void mount() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new DoctorDiscoverForMeetingFragment$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        if (FluxHandler.getState(ContextHandler.getAppointActivity(FramesetActivity.class)).data
                .containsKey("MEETING_CLOSE_REFRESH_LIST_KEY")) {
            listVoList.clear();
            paging.setOffset(0);
            mount();
        } else {
            if (state.data.containsKey("MEETING_CLOSE_REFRESH_LIST_KEY")) {
                listVoList.clear();
                paging.setOffset(0);
                mount();
            }
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.tv_meeting_name)
    void itemClick(RecyclerViewAdapter<MeetingListVo> adapter) {
        PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.CAMERA_AND_VIDEO_PERMISSION,
                Content.PermissionParam.cameraAndrecordAudioPermissionName, new PermissionUtil.PermissionResultListener() {
                    @Override
                    public void permissionResult(boolean result) {
                        if (result) {
                            state.post.put("meetingId", adapter.vo().getMeetingId());
                            ContextHandler.goForward(MeetingDetailsActivity.class, state);
                        }
                    }
                });
    }

    /**
     * Load-more body: unlike the mount body it neither rereads paging nor calls initView. For
     * example, with 10 rows loaded and 10 more arriving, the list holds 20 and the adapter is
     * rebuilt with all 20.
     */
    static final void dispatcherGetData_aroundBody2(DoctorDiscoverForMeetingFragment fragment, JoinPoint joinPoint) {
        List<MeetingListVo> list = fragment.state.getOperationData("MT01_MEETING_LIST").rows();
        LogUtil.testInfo("--------------分页加载显示多少条----------" + list.size());
        LogUtil.testInfo("--------------这是数据----------" + list.toString());
        fragment.listVoList.addAll(list);
        LogUtil.testInfo("--------------加上上一页是多少条----------" + fragment.listVoList.size());
        // Closes the load-more footer with no delay.
        fragment.viewBundle.getThis().refreshLayout.finishLoadmore(0);
        fragment.viewOper.vertical(fragment.viewBundle.getThis().recyclerView, MeetingListAdapter.class, fragment.listVoList);
    }

    @AopDispatcher(QueryMeetingListDispatcher.class)
    public void dispatcherGetData() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new DoctorDiscoverForMeetingFragment$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }


    /**
     * 列表为空时显示空视图
     */
    private void initView() {
        // Hides tvEmpty when at least one meeting is loaded and shows it otherwise.
        if (listVoList.size() > 0) {
            viewBundle.getThis().tvEmpty.setVisibility(View.GONE);
        } else {
            viewBundle.getThis().tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    public int handleServ(String servId, List<GuestInfoVo> servList) {
        // Linear search returning the index of the first guest whose servId equals servId, or -1
        // when none match or the list is empty; for ids [a, b, b] and b it returns 1.
        for (int i = 0; i < servList.size(); i++) {
            if (servList.get(i).servId.equals(servId)) {
                return i;
            }
        }
        return -1;
    }


    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Advances to the next page before dispatching: offset 0 with limit 20 becomes 20, and the
        // entity is written back into state.paging before dispatcherGetData runs.
        paging.setOffset(paging.getOffset() + paging.getLimit());
        state.paging.put("MT01_MEETING_LIST", paging);
        dispatcherGetData();
        viewBundle.getThis().refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Discards all loaded rows and restarts at offset 0, so mount's first page replaces the
        // list instead of extending it.
        listVoList.clear();
        paging.setOffset(0);
        mount();
        viewBundle.getThis().refreshLayout.finishRefresh();
    }
}
