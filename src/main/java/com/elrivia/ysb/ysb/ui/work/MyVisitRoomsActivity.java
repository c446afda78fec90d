/*
 * Shows a doctor's online consultation rooms in a vertical list and routes taps from that list.
 * The constructor hook sets up the title bar and puts the logged-in doctor's servId into
 * state.data. mount and REFRESH carry QueryVisitRoomDispatcher and bind the rows of the
 * I49_QUERY_VISIT_ROOM_LIST result through the shared recycler helper. Tapping a room asks for
 * camera and audio permission before opening it. A row button opens one of five screens chosen by
 * its label, passing the room through state.post.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryVisitRoomDispatcher;
import com.elrivia.ysb.ysb.ViewBundle.VisitRoomsViewBundle;
import com.elrivia.ysb.ysb.adapter.VisitRoomAdapter;
import com.elrivia.ysb.ysb.vo.VisitRoomBtnVo;
import com.elrivia.ysb.ysb.vo.VisitRoomVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：查看在线咨询室列表
 *
 */
@InjectLayout(R.layout.act_online_visitroom)
public class MyVisitRoomsActivity extends BaseActivity {

    /**
     * Never assigned here; data holds values such as servId, getOperationData reads query results,
     * and post carries objects to the next screen opened by goForward.
     */
    State state;
    /**
     * Shared by all instances and set by the companion component's autowired.
     */
    @InjectService
    public static RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Set by the companion component's fillViewBundle; getThis() gives the bundle holding titleBar
     * and rv_visitroom_list.
     */
    ViewBundle<VisitRoomsViewBundle> viewBundle;

    /**
     * Starts empty and is replaced, not appended to, each time mount runs.
     */
    List<VisitRoomVo> visitRoomVoList = new ArrayList<>();

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setBackgroundColor(getResources().getColor(R.color.color_f2f2f2));
        viewBundle.getThis().titleBar.setTitle("医生咨询室列表");
        ((TextView) viewBundle.getThis().titleBar.getContentView().findViewById(R.id.tv_right)).setVisibility(View.INVISIBLE);
        state.data.put("servId", ServShareData.doctorLoginInfoVo().servId);
        viewBundle.getThis().titleBar.setBackArrowClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.testDebug("点击" + VisitRoomActivity.class);
                // The back arrow calls both ContextHandler.finish() and the activity's own
                // finish(), while back() calls only ContextHandler.finish().
                ContextHandler.finish();
                finish();
            }
        });
    }

    @AopDispatcher(QueryVisitRoomDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Each run takes a fresh rows() list and passes it to vertical again, so a refresh rebinds
        // the RecyclerView to the new list.
        visitRoomVoList = state.getOperationData("I49_QUERY_VISIT_ROOM_LIST").rows();
        recyclerLayoutViewOper.vertical(viewBundle.getThis().rv_visitroom_list, VisitRoomAdapter.class, visitRoomVoList);
    }

    @AopDispatcher(QueryVisitRoomDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void REFRESH() {
        // Carries the same dispatcher annotation as mount, then reuses mount's binding.
        mount();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.itemViewVisitRoom)
    void goToVisitRoom(final RecyclerViewAdapter<VisitRoomVo> adapter) {
        // Navigation happens only when permission is granted; on denial the tap does nothing.
        // adapter is final so the listener can read the tapped room through adapter.vo().
        PermissionUtil.requestPermission(ContextHandler.currentActivity(),
                Content.PermissionParam.CAMERA_AND_VIDEO_PERMISSION,
                Content.PermissionParam.cameraAndrecordAudioPermissionName,
                new PermissionUtil.PermissionResultListener() {
                    @Override
                    public void permissionResult(boolean hasPermission) {
                        if (hasPermission) {
                            state.post.put("VisitRoomVo", adapter.vo());
                            ContextHandler.goForward(VisitRoomNewActivity.class, state);
                        }
                    }
                });
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.btn)
    void shareVisitRoom(RecyclerViewAdapter<VisitRoomBtnVo> adapter) {
        // Chooses a screen by the button's label, ignoring case; a label matching none of the five
        // branches does nothing.
        if (adapter.vo().btnName.equalsIgnoreCase("学员")) {
            state.post.put("VisitRoomVo", adapter.vo().visitRoomVo);
            ContextHandler.goForward(VisitRoomMembersActivity.class, state);
        } else if (adapter.vo().btnName.equalsIgnoreCase("患者")) {
            state.post.put("VisitRoomVo", adapter.vo().visitRoomVo);
            ContextHandler.goForward(PatientListActivity.class, state);
        } else if (adapter.vo().btnName.equalsIgnoreCase("日程")) {
            // This branch alone passes the room under the key currentObject instead of
            // VisitRoomVo.
            state.post.put("currentObject", adapter.vo().visitRoomVo);
            ContextHandler.goForward(ServiceSettingActivity.class, state);
        } else if (adapter.vo().btnName.equalsIgnoreCase("预约")) {
            state.post.put("VisitRoomVo", adapter.vo().visitRoomVo);
            ContextHandler.goForward(AppointmentManagerActivity.class, state);
        }else if (adapter.vo().btnName.equalsIgnoreCase("分享")) {
            state.post.put("VisitRoomVo", adapter.vo().visitRoomVo);
            ContextHandler.goForward(ShareVisitRoomActivity.class, state);
        }
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // Unlike the title bar's back arrow, this does not also call the activity's own finish().
        ContextHandler.finish();
    }
}
