/*
 * Shows the assistants and online students of one visit room, opens a screen to add either kind,
 * and removes members after a confirm dialog. Each remote action is a thin method that builds an
 * AspectJ join point and hands a closure to DispatcherAspectWeave. The matching static body then
 * reads the result from the shared State under a fixed key and updates the list or shows a toast.
 * The room id travels in State.data, and State.post carries the room to DoctorAddMemberActivity.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;
import android.widget.TextView;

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
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ysb.RemoteDispatcher.DeleteAsstanceDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.DeleteStudentDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryVisitRoomMembersDispatcher;
import com.elrivia.ysb.ysb.ViewBundle.VisitRoomsViewBundle;
import com.elrivia.ysb.ysb.adapter.VisitRoomMemberAdapter;
import com.elrivia.ysb.ysb.dialog.CommonCenterDialog;
import com.elrivia.ysb.ysb.vo.AssitantVo;
import com.elrivia.ysb.ysb.vo.FollowerVo;
import com.elrivia.ysb.ysb.vo.VisitRoomVo;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.act_visitroom_member)
public class VisitRoomMembersActivity extends BaseActivity {
    /**
     * Static join-point descriptions for deleteStudents, deleteAsstance and queryVisitRoomDetail,
     * in that order; ajc$preClinit fills them once from the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    /**
     * Assigned by the component's fillViewBundle; getThis() yields the bundle whose titleBar,
     * tv_empty and rv_visitroom_member_list are used below.
     */
    ViewBundle<VisitRoomsViewBundle> viewBundle;
    State state;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    List<AssitantVo> visitTeamMemberVos = new ArrayList<>();
    /**
     * Room handed in by the caller under the VisitRoomVo key; constructor reads it, and both
     * button clicks change its addType in place.
     */
    VisitRoomVo visitRoomVo;

    static {
        ajc$preClinit();
    }

    //为各远程方法建立切点
    private static void ajc$preClinit() {
        // Each signature lists the method name, declaring class, parameter type, parameter name
        // and void return, matching the three wrapped methods below.
        Factory factory = new Factory("VisitRoomMembersActivity.java", VisitRoomMembersActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "deleteStudents", "com.elrivia.ysb.ysb.ui.work.VisitRoomMembersActivity",
                "com.elrivia.ysb.ysb.vo.FollowerVo", "followerVo", "", "void"), 173);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "deleteAsstance", "com.elrivia.ysb.ysb.ui.work.VisitRoomMembersActivity",
                "com.elrivia.ysb.ysb.vo.FollowerVo", "followerVo", "", "void"), 188);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryVisitRoomDetail",
                "com.elrivia.ysb.ysb.ui.work.VisitRoomMembersActivity", "", "", "", "void"), 211);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // The caller must have put a VisitRoomVo under this key; if it is absent, reading
        // createServId below throws a NullPointerException.
        visitRoomVo = (VisitRoomVo) state.data.get("VisitRoomVo");
        viewBundle.getThis().titleBar.setBackgroundColor(getResources().getColor(R.color.color_f2f2f2));
        // The title calls the room the doctor's own when the logged-in servId matches the room's
        // creator, ignoring case; otherwise the title is prefixed with the room's servName.
        if (ServShareData.doctorLoginInfoVo().servId.equalsIgnoreCase(visitRoomVo.createServId)){
            viewBundle.getThis().titleBar.setTitle("我的诊疗室成员");
        }else {
            viewBundle.getThis().titleBar.setTitle(visitRoomVo.servName+"诊疗室成员");
        }
        TextView tv_right = viewBundle.getThis().titleBar.getContentView().findViewById(R.id.tv_right);
        tv_right.setVisibility(View.INVISIBLE);
        // Puts the room id into state.data under visitRoomId; the removal handler writes the same
        // key again before each delete.
        state.data.put("visitRoomId", visitRoomVo.visitRoomId);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.btnSettAssitance, R.id.btnSettStudent})
    void click(View view) {
        // the chooser's candidates: the doctor's colleagues, as loaded after login
        state.post.put("QUERY_FRIEND_LIST", FriendShareData.findAllExceptMySelf());
        // addType tells the next screen which role to add, A for assistant and S for student; the
        // value stays set on visitRoomVo after this returns.
        switch (view.getId()) {
            case R.id.btnSettAssitance:
                //添加助理
                visitRoomVo.addType = "A";
                state.post.put("visitRoomVo", visitRoomVo);
                ContextHandler.goForward(DoctorAddMemberActivity.class, state);
                break;
            case R.id.btnSettStudent:
                //设置线上跟师学习
                visitRoomVo.addType = "S";
                state.post.put("visitRoomVo", visitRoomVo);
                ContextHandler.goForward(DoctorAddMemberActivity.class, state);
                break;
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.btnRemove)
    void click(RecyclerViewAdapter<FollowerVo> adapter) {
        // The member id is sent as the toString of a one-element list, so a servId of 42 becomes
        // the string [42] under teamMemberIds.
        List list = new ArrayList<>();
        list.add(adapter.vo().servId);
        state.data.put("teamMemberIds",list.toString());
        state.data.put("visitRoomId", visitRoomVo.visitRoomId);
        // Rows of type A are assistants and go through deleteAsstance; every other type is treated
        // as a student. When the row is the logged-in doctor, the prompt asks about leaving the
        // room instead.
        if ("A".equalsIgnoreCase(adapter.vo().type)) {
            String message = "确定不在让\"" + adapter.vo().servName + "\"管理线上诊疗室相关工作？";
            if (ServShareData.doctorLoginInfoVo().servId.equalsIgnoreCase(adapter.vo().servId)){
                message = "确定退出"+adapter.vo().servName+"诊疗室吗";
            }
            new CommonCenterDialog("取消", "确定", message).setiFinish(new CommonCenterDialog.IFinish() {
                @Override
                public void isOk() {
                    // This runs only after the dialog is confirmed; the row is then dropped from
                    // the adapter at its position, and the empty view is shown if no rows remain.
                    deleteAsstance(adapter.vo());
                    adapter.getList().remove(adapter.position);
                    adapter.notifyDataChange();
                    if (adapter.getList().size()==0){
                        viewBundle.getThis().tv_empty.setVisibility(View.VISIBLE);
                        viewBundle.getThis().rv_visitroom_member_list.setVisibility(View.GONE);
                    }else {
                        viewBundle.getThis().tv_empty.setVisibility(View.GONE);
                        viewBundle.getThis().rv_visitroom_member_list.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            String message = "是否确定停止\"" + adapter.vo().servName + "\"线上跟师学习？";
            if (ServShareData.doctorLoginInfoVo().servId.equalsIgnoreCase(adapter.vo().servId)){
                message = "确定退出"+adapter.vo().servName+"诊疗室吗";
            }
            new CommonCenterDialog("取消", "确定", message).setiFinish(new CommonCenterDialog.IFinish() {
                @Override
                public void isOk() {
                    // Same flow as the assistant branch, but through deleteStudents.
                    deleteStudents(adapter.vo());
                    adapter.getList().remove(adapter.position);
                    adapter.notifyDataChange();
                    if (adapter.getList().size()==0){
                        viewBundle.getThis().tv_empty.setVisibility(View.VISIBLE);
                        viewBundle.getThis().rv_visitroom_member_list.setVisibility(View.GONE);
                    }else {
                        viewBundle.getThis().tv_empty.setVisibility(View.GONE);
                        viewBundle.getThis().rv_visitroom_member_list.setVisibility(View.VISIBLE);
                    }
                }
            });

        }
    }

    /**
     * Body run through AjcClosure1: it reads the removal result stored under I36_DELETE_FOLLOWER.
     * A missing result or a false operFlag shows nothing; otherwise the toast says leaving or
     * deleted, depending on whether the removed id is the logged-in doctor's.
     */
    static final void deleteStudentsBody(VisitRoomMembersActivity activity, FollowerVo followerVo, JoinPoint point) {
        BaseVo baseVo = (BaseVo) activity.state.getOperationData("I36_DELETE_FOLLOWER");
        if (baseVo != null && baseVo.operFlag) {
            if (ServShareData.doctorLoginInfoVo().servId.equalsIgnoreCase(followerVo.servId)) {
                ToastUtil.showToast("退出诊疗室成功");
            } else {
                ToastUtil.showToast("删除成功");
            }
        }
    }

    /**
     * 删除学生
     */
    @AopDispatcher(DeleteStudentDispatcher.class)
    void deleteStudents( FollowerVo followerVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, followerVo);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The slot order must match the casts in AjcClosure1.run: activity, follower, join point.
        Object[] os = {this, followerVo, point};
        weave.aopMethodInvoke(new VisitRoomMembersActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Same as deleteStudentsBody, but it reads I38_DEL_ASSITANCE and runs through AjcClosure3.
     */
    static final void deleteAsstanceBody(VisitRoomMembersActivity activity, FollowerVo followerVo, JoinPoint point) {
        BaseVo deleteAsstance = (BaseVo) activity.state.getOperationData("I38_DEL_ASSITANCE");
        if (deleteAsstance != null && deleteAsstance.operFlag) {
            if (ServShareData.doctorLoginInfoVo().servId.equalsIgnoreCase(followerVo.servId)) {
                ToastUtil.showToast("退出诊疗室成功");
            } else {
                ToastUtil.showToast("删除成功");
            }
        }
    }

    /**
     * 删除助理
     */
    @AopDispatcher(DeleteAsstanceDispatcher.class)
    void deleteAsstance( FollowerVo followerVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, followerVo);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, followerVo, point};
        weave.aopMethodInvoke(new VisitRoomMembersActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Reads the rows stored under I56_QUERY_ASSTANCE_STUDENT. A missing result and an empty list
     * both hide the list and show tv_empty, while a non-empty list is shown vertically through
     * VisitRoomMemberAdapter.
     */
    static final void queryVisitRoomDetailBody(VisitRoomMembersActivity activity, JoinPoint point) {
        List rows = activity.state.getOperationData("I56_QUERY_ASSTANCE_STUDENT") == null ? null
                : activity.state.getOperationData("I56_QUERY_ASSTANCE_STUDENT").rows();
        if (rows != null) {
            // vertical is called even for zero rows; only the visibility differs between the empty
            // and non-empty cases.
            activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().rv_visitroom_member_list, VisitRoomMemberAdapter.class, rows);
            if (rows.size()==0){
                activity.viewBundle.getThis().tv_empty.setVisibility(View.VISIBLE);
                activity.viewBundle.getThis().rv_visitroom_member_list.setVisibility(View.GONE);
            }else {
                activity.viewBundle.getThis().tv_empty.setVisibility(View.GONE);
                activity.viewBundle.getThis().rv_visitroom_member_list.setVisibility(View.VISIBLE);
            }
        }else {
            activity.viewBundle.getThis().tv_empty.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().rv_visitroom_member_list.setVisibility(View.GONE);
        }
    }

    /*获取助理和学生列表*/
    @AopDispatcher(QueryVisitRoomMembersDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void queryVisitRoomDetail() {
        // Wrapped the same way as the deletes; both the component's callMount and REFRESH reach
        // this method.
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new VisitRoomMembersActivity$AjcClosure5(os).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void REFRESH() {
        // Reloads by repeating the mount query rather than reusing the earlier rows.
        queryVisitRoomDetail();
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.finish();
    }
}
