/*
 * Form page that creates a live meeting, creates an appointment, or edits an appointment,
 * depending on the "type" value in state.data. Tab and upload choices go into state.data as they
 * happen; the title, guest ids, team ids and appointment dates are added when the start button is
 * tapped. Remote calls go through dispatcher-annotated methods that hand a closure to
 * DispatcherAspectWeave; the static _aroundBody methods it runs read their results from state by
 * operation key. Photo, guest and team pickers are other pages that return their picks in
 * state.data, which refresh() consumes and removes.
 */
package com.elrivia.ysb.ysb.ui.conference;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.KeyBoardUtils;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.sharedata.OssPathKeyDataShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.GuestInfoVo;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.MeetingListVo;
import com.elrivia.ysb.model.vo.PhotoVo;
import com.elrivia.ysb.model.vo.meeting.CreateMeetingVo;
import com.elrivia.ysb.model.vo.meeting.MeetingInfo;
import com.elrivia.ysb.model.vo.workstation.SearchServVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.util.KeyboardUtil;
import com.elrivia.ysb.ui.miniaturemeeting.CreateMiniatureMeetingActivity;
import com.elrivia.ysb.ui.miniaturemeeting.MiniatureMeetingSearchMemberActivity;
import com.elrivia.ysb.ui.miniaturemeeting.adapter.GuestInvitationAdatper;
import com.elrivia.ysb.ui.miniaturemeeting.adapter.MeetingSelectedAttributeTeamAdapter;
import com.elrivia.ysb.ui.miniaturemeeting.adapter.MeetingSelectedTeamVo;
import com.elrivia.ysb.ui.photo.activity.PhotoActivity;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.ysb.RemoteDispatcher.CreateMeetingDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryMeetingInfoDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.UpdateAppointMeetingDispatcher;
import com.elrivia.ysb.ysb.ViewBundle.CreateMicroMeetingBundle;
import com.elrivia.ysb.ysb.adapter.LiveIntrduceAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONArray;

@InjectLayout(R.layout.activity_create_micro_meeting)
public class CreateMicroMeetingActivity extends BaseActivity {
    /**
     * Static join-point parts, one for each dispatched method (fillMeetingContent,
     * UpdateAppointMeeting, dispatcherCreateMeeting); they are set once in ajc$preClinit and read
     * by every call to build its JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    /**
     * Set by the component's fillViewBundle; getThis() returns the bundle that holds the screen's
     * views.
     */
    ViewBundle<CreateMicroMeetingBundle> viewBundle;
    /**
     * Shared page state: data holds form values and values returned from other pages, and post is
     * filled just before each ContextHandler.goForward call that passes this state on.
     */
    State state;
    /**
     * Created and passed to FluxHandler.stateCopy in the component's autowired; used here to bind
     * each recycler view to its adapter and list.
     */
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    /**
     * Non-null only after fillMeetingContent has loaded an existing meeting; while it is set, the
     * start button updates instead of creating, and onClick locks the type tabs.
     */
    MeetingInfo meetingInfo;

    /**
     * Guests shown in the speaker row. In the create flows, index 0 is the current doctor, put
     * there by initMeetingInvitationData. Their servIds become guestArr.
     */
    List<SearchServVo> invitationList = new ArrayList();

    /**
     * Attending teams; fillMeetingContent can set this to null, so every reader checks for null.
     */
    private List<MeetingSelectedTeamVo> teamList = new ArrayList();

    /**
     * Sent as showType; team ids are only sent while it equals "C".
     */
    private String showType = "C";
    /**
     * 编辑预约会议传过来的参数
     */
    private MeetingListVo meetingListVo = null;

    /**
     * 加载框
     */
    private AtomicReference<LoadingDialog> loadingDialog;

    static {
        // Runs once when the class loads, so the join-point parts exist before any instance calls
        // a dispatched method.
        ajc$preClinit();
    }

    // 切面分发使用的连接点
    private static void ajc$preClinit() {
        // The factory describes each method-execution join point by method name and declaring
        // type; Factory.makeJP reuses these parts on every call.
        Factory factory = new Factory("CreateMicroMeetingActivity.java", CreateMicroMeetingActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "fillMeetingContent",
                        "com.elrivia.ysb.ysb.ui.conference.CreateMicroMeetingActivity", "", "", "", "void"), 281);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "UpdateAppointMeeting",
                        "com.elrivia.ysb.ysb.ui.conference.CreateMicroMeetingActivity", "", "", "", "void"), 514);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "dispatcherCreateMeeting",
                        "com.elrivia.ysb.ysb.ui.conference.CreateMicroMeetingActivity", "", "", "", "void"), 534);
    }

    /**
     * Runs as the constructor-cycle hook (through the component's callConstructor). A missing or
     * unknown type matches no branch, so no tab is chosen and neither meetingType nor liveType is
     * written.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void initData() {
        viewBundle.getThis().titleBar.setBackgroundColor(this.getResources().getColor(R.color.color_f2f2f2));
        viewBundle.getThis().titleBar.setTitle("创建会议");
        ((TextView) viewBundle.getThis().titleBar.getContentView().findViewById(R.id.tv_right)).setVisibility(View.INVISIBLE);
        // loadingDialog is created here, not at declaration; createOrUpdateMeeting and the
        // dispatch bodies use it, so initData has to run first.
        loadingDialog = new AtomicReference<>();

        // type is removed right after it is read, so a later pass over the same state does not see
        // it again.
        String type = (String) state.data.get("type");
        state.data.remove("type");

        // Both lists scroll together with the page instead of scrolling on their own.
        viewBundle.getThis().recyclerView_partipate.setNestedScrollingEnabled(false);
        viewBundle.getThis().recyclerView_speaker.setNestedScrollingEnabled(false);

        // Live meeting: the current doctor is added as the first guest, and the live tab (which
        // hides the date rows) and the academic theme are selected.
        if ("real_meeting".equals(type)) {
            initMeetingInvitationData();
            //创建会议，默认选中直播会议
            realNotMeeting(true);
            academicNot(true);
        } else if ("appointment".equals(type)) {
            initMeetingInvitationData();
            //创建预约，默认选中预约会议
            viewBundle.getThis().tv_meeting_startdate.setText(DateUtil.formatDate2String(new Date(), "yyyy-MM-dd HH:mm"));
            viewBundle.getThis().tv_meeting_enddate.setText(DateUtil.formatDate2String(new Date(System.currentTimeMillis() + 1000 * 60 * 60 * 24), "yyyy-MM-dd HH:mm"));
            realNotMeeting(false);
            academicNot(true);
        } else if ("modifyAppointment".equals(type)) {
            //修改会议
            //填充之前预约的数据
            meetingListVo = (MeetingListVo) state.data.get("meetingContent");
            state.data.remove("meetingContent");
            viewBundle.getThis().titleBar.setTitle("修改会议");
            viewBundle.getThis().tv_start_meeting.setText("完成");
            viewBundle.getThis().et_meeting_title.setText(meetingListVo.titleDesc);
            state.data.put("meetingId", meetingListVo.meetingId);
            fillMeetingContent();
        }
    }

    /**
     * Body of fillMeetingContent, run through CreateMicroMeetingActivity$AjcClosure1. The dates
     * show the first 16 characters of the stored datetime, so "yyyy-MM-dd HH:mm:ss" becomes
     * "yyyy-MM-dd HH:mm", the pattern clickstartDate parses. If the MT04_MEETING_INFO result is
     * null, only the dates are filled and meetingInfo stays null, so saving creates a new meeting
     * instead of updating.
     */
    static final void fillMeetingContent_aroundBody0(CreateMicroMeetingActivity activity, JoinPoint point) {
        activity.viewBundle.getThis().tv_meeting_startdate.setText(activity.meetingListVo.startDatetime.substring(0, 16));
        activity.viewBundle.getThis().tv_meeting_enddate.setText(activity.meetingListVo.endDatetime.substring(0, 16));
        activity.meetingInfo = (MeetingInfo) activity.state.getOperationData("MT04_MEETING_INFO").object();
        if (activity.meetingInfo == null)
            return;
        // The cover key goes into the same liveCover slot that updataHead fills after an upload
        // and that previewCover reads.
        if (!TextUtils.isEmpty(activity.meetingInfo.liveCover)) {
            activity.state.data.put("liveCover", activity.meetingInfo.liveCover);
            activity.viewBundle.getThis().tv_delete_cover.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().lt_live_cover.setVisibility(View.VISIBLE);
            ImageLoader.loadObjectKeyImg(activity.meetingInfo.liveCover).into(activity.viewBundle.getThis().iv_live_cover);
        }
        // liveProfilePic is a comma-separated list of object keys: "k1,k2" becomes two ImageItemVo
        // rows, and the full string is kept in state.data unchanged.
        if (!TextUtils.isEmpty(activity.meetingInfo.liveProfilePic)) {
            List<ImageItemVo> imageData = new ArrayList<>();
            String[] liveProfilePic = activity.meetingInfo.liveProfilePic.split(",");
            for (String str : liveProfilePic) {
                ImageItemVo vo = new ImageItemVo();
                vo.imageObjectKey = str;
                imageData.add(vo);
            }
            activity.state.data.put("liveProfilePic", activity.meetingInfo.liveProfilePic.toString());
            activity.viewBundle.getThis().recyclerView_intrduce.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().tv_delete_introduce.setVisibility(View.VISIBLE);
            activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recyclerView_intrduce, LiveIntrduceAdapter.class, imageData);
        } else {
            activity.viewBundle.getThis().tv_delete_introduce.setVisibility(View.GONE);
            activity.viewBundle.getThis().recyclerView_intrduce.setVisibility(View.GONE);
        }

        //直播活动类型
        if ("A".equals(activity.meetingInfo.meetingType))
            activity.realNotMeeting(true);
        else {
            // Any meetingType other than "A" picks the appointment tab, which also writes
            // meetingType "B" into state.data.
            activity.realNotMeeting(false);
            // realNotMeeting(false) resets both dates to now; the meeting's own are shown again
            activity.viewBundle.getThis().tv_meeting_startdate.setText(activity.meetingListVo.startDatetime.substring(0, 16));
            activity.viewBundle.getThis().tv_meeting_enddate.setText(activity.meetingListVo.endDatetime.substring(0, 16));
        }
        // 会议主题类型
        if ("A".equals(activity.meetingInfo.liveType))
            activity.academicNot(true);
        else
            activity.academicNot(false);
        //可见类型
        activity.viewBundle.getThis().tb_patient_switch.setChecked("A".equalsIgnoreCase(activity.meetingInfo.visibleType));
        // Each guest already on the meeting is copied into invitationList, marked selected and
        // hasInvited; invitaitonSpeaker clears hasInvited again before it opens the search page.
        for (GuestInfoVo gvo : activity.meetingInfo.getGuestInfoArr()) {
            SearchServVo vo = new SearchServVo();
            activity.invitationList.add(vo);

            vo.setServId(gvo.servId);
            vo.setServName(gvo.servName);
            vo.setServIcon(gvo.servIcon);
            vo.setHospitalName(gvo.hospitalName);
            vo.setImUser(gvo.imUser);
            vo.selected = true;
            vo.hasInvited = true;
        }
        // teamList is replaced by the meeting's own list, which may be null; each entry is marked
        // as clicked before refreshList draws both rows.
        activity.teamList = activity.meetingInfo.getTeamInfoArr();
        if (activity.teamList != null) {
            for (MeetingSelectedTeamVo vo : activity.teamList) {
                vo.setClick(true);
            }
        }
        activity.refreshList();
    }

    /**
     * Dispatched through QueryMeetingInfoDispatcher. Builds a JoinPoint from ajc$tjp_0 with this
     * as both target and caller, then passes a closure holding {this, point} to
     * DispatcherAspectWeave.aopMethodInvoke, through which fillMeetingContent_aroundBody0 can run.
     */
    @AopDispatcher(QueryMeetingInfoDispatcher.class)
    void fillMeetingContent() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new CreateMicroMeetingActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Click handler for the form's ids, wired in the component. The start-date and end-date rows
     * have no case here, because their listeners in the component send taps to clickstartDate.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.tv_living, R.id.tv_ablout_live, R.id.lt_invite_partipate,
            R.id.lt_invite_speaker, R.id.lt_start_meeting,
            R.id.lt_meeting_startdate, R.id.lt_meeting_enddate,
            R.id.tv_academic_live, R.id.tv_patient_live,
            R.id.tb_patient_switch, R.id.tv_upload_cover, R.id.tv_upload_introduce,
            R.id.tv_delete_cover, R.id.tv_delete_introduce})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.lt_start_meeting:
                createOrUpdateMeeting();
                break;
            case R.id.lt_invite_partipate: //邀请列席人员
                invitaitonpartipates();
                break;
            case R.id.lt_invite_speaker: //邀请嘉宾
                invitaitonSpeaker();
                break;
            case R.id.tv_living: //会议类型直播
                // While an existing meeting is being edited, the live/appointment tab cannot
                // change: a toast is shown and nothing is written.
                if (meetingInfo != null) {
                    ToastUtil.showCenterToast("不能修改会议直播时间");
                    return;
                }
                realNotMeeting(true);
                break;
            case R.id.tv_ablout_live:
                if (meetingInfo != null) {
                    ToastUtil.showCenterToast("不能修改会议直播时间");
                    return;
                }
                realNotMeeting(false);
                break;
            case R.id.tv_academic_live://学术
                // The same lock applies to the academic/patient theme tabs while editing.
                if (meetingInfo != null) {
                    ToastUtil.showCenterToast("预约会议不能修改会议主题类型");
                    return;
                }
                academicNot(true);
                break;
            case R.id.tv_patient_live://患教
                if (meetingInfo != null) {
                    ToastUtil.showCenterToast("预约会议不能修改会议主题类型");
                    return;
                }
                academicNot(false);
                break;
            case R.id.tb_patient_switch:
                // Checked writes visible type "A" and unchecked writes "B"; the value is only
                // written when the switch is tapped.
                state.data.put("visibleType", viewBundle.getThis().tb_patient_switch.isChecked() ? "A" : "B");
                break;
            case R.id.tv_upload_cover://上传封面
                // upload_type tells refresh() which slot the returned photos fill: 0 for the
                // cover, 1 for the introduction.
                upload_type = 0;
                PhotoVo vo = new PhotoVo();
                vo.setShowCamera(true);
                vo.setMultiMode(false);
                vo.setCrop(true);
                // A single cropped image at 320x180, which is a 16:9 frame.
                vo.setWidth(320);
                vo.setHeight(180);
                state.post.put("GalleryType", "IMAGE");
                state.post.put("PHOTO_VO", vo);
                state.post.put("PHOTO_ONLY_SELECT_ONE_TYPES", true);
                ContextHandler.goForward(PhotoActivity.class, state);
                break;
            case R.id.tv_upload_introduce://上传简介
                // For introduction images, several can be picked and none are cropped.
                upload_type = 1;
                PhotoVo vo2 = new PhotoVo();
                vo2.setShowCamera(true);
                vo2.setMultiMode(true);
                vo2.setCrop(false);
                state.post.put("GalleryType", "IMAGE");
                state.post.put("PHOTO_VO", vo2);
                state.post.put("PHOTO_ONLY_SELECT_ONE_TYPES", true);
                ContextHandler.goForward(PhotoActivity.class, state);
                break;
            case R.id.tv_delete_cover: //删除上传的封面
                viewBundle.getThis().tv_delete_cover.setVisibility(View.GONE);
                viewBundle.getThis().lt_live_cover.setVisibility(View.GONE);
                // A null liveCover means there is no cover; previewCover then sends one empty
                // entry.
                state.data.put("liveCover", null);
                viewBundle.getThis().tv_delete_cover.setVisibility(View.GONE);
                break;
            case R.id.tv_delete_introduce: //删除上传的简介
                viewBundle.getThis().tv_delete_introduce.setVisibility(View.GONE);
                state.data.put("liveProfilePic", null);
                // The introduction list is rebound to an empty list rather than hidden.
                recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView_intrduce, LiveIntrduceAdapter.class, new ArrayList<ImageItemVo>());
                break;
        }
    }

    /**
     * 创建或修改会议
     */
    void createOrUpdateMeeting() {
        // Collects the remaining form values into state.data, shows the loading dialog, then
        // updates when meetingInfo is set and creates otherwise. A blank or whitespace-only title
        // stops it with a toast before anything is written.
        if (TextUtils.isEmpty(viewBundle.getThis().et_meeting_title.getText().toString().trim())) {
            ToastUtil.showToast("请输入会议主题");
            return;
        }
        state.data.put("meetingTitle", viewBundle.getThis().et_meeting_title.getText().toString().trim());

        // Guest servIds are sent as JSON array text; with no guests, guestArr is not written and
        // any earlier value stays.
        if (invitationList.size() > 0) {
            JSONArray guestArr = new JSONArray();
            for (int i = 0; i < invitationList.size(); i++) {
                guestArr.put(invitationList.get(i).getServId());
            }
            state.data.put("guestArr", guestArr.toString());
        }

        state.data.put("showType", showType);
        // Team ids are sent only for showType "C"; an empty or null list sends an empty array.
        if (showType.equals("C")) {
            JSONArray teamArr = new JSONArray();
            if (teamList != null) {
                for (MeetingSelectedTeamVo vo : teamList) {
                    teamArr.put(vo.teamId);
                }
            }
            state.data.put("teamArr", teamArr.toString());
        }
        state.data.put("isShare", "Y");

        // Dates are sent only for appointments ("B"), and a missing meetingType counts as "A". The
        // shown "yyyy-MM-dd HH:mm" text gets ":00" appended as its seconds.
        if ("B".equalsIgnoreCase((String) state.data.getOrDefault("meetingType", "A"))) {
            state.data.put("startDatetime", viewBundle.getThis().tv_meeting_startdate.getText().toString() + ":00");
            state.data.put("endDatetime", viewBundle.getThis().tv_meeting_enddate.getText().toString() + ":00");
        }
        // The dialog is built on the current activity and kept in loadingDialog, so the dispatch
        // bodies can dismiss it when their result arrives.
        loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity()).setShowMessage(true)
                .setMessage(ContextHandler.currentActivity().getString(R.string.str_load_ing)).setCancelable(true).create());
        loadingDialog.get().show();

        if (meetingInfo != null) {
            UpdateAppointMeeting();
        } else {
            dispatcherCreateMeeting();
        }
    }

    /**
     * Body of UpdateAppointMeeting, run through CreateMicroMeetingActivity$AjcClosure3. It hides
     * the loading dialog, then reads the MT03_UPDATE_MEETING result as a BaseVo. When operFlag is
     * true, it sets MeetingFragment.isFresh and closes the page; otherwise it toasts the returned
     * message and the form stays open.
     */
    static final void UpdateAppointMeeting_aroundBody2(CreateMicroMeetingActivity activity, JoinPoint point) {
        if (null != activity.loadingDialog && activity.loadingDialog.get().isShowing()) {
            activity.loadingDialog.get().dismiss();
        }
        BaseVo vo = (BaseVo) activity.state.getOperationData("MT03_UPDATE_MEETING");
        if (vo.operFlag) {
            ToastUtil.showCenterToast("修改会议成功");
            MeetingFragment.isFresh = true;
            ContextHandler.finish();
        } else {
            ToastUtil.showCenterToast(vo.message);
        }
    }

    /**
     * Dispatched through UpdateAppointMeetingDispatcher in the same way as fillMeetingContent,
     * using ajc$tjp_1 and CreateMicroMeetingActivity$AjcClosure3.
     */
    @AopDispatcher(UpdateAppointMeetingDispatcher.class)
    public void UpdateAppointMeeting() {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new CreateMicroMeetingActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Body of dispatcherCreateMeeting, run through CreateMicroMeetingActivity$AjcClosure5. It
     * hides the loading dialog and reads the MT02_CREATE_MEETING result; a null result leaves the
     * page open with no message.
     */
    static final void dispatcherCreateMeeting_aroundBody4(CreateMicroMeetingActivity activity, JoinPoint point) {
        if (null != activity.loadingDialog && activity.loadingDialog.get().isShowing()) {
            activity.loadingDialog.get().dismiss();
        }
        CreateMeetingVo vo = (CreateMeetingVo) activity.state.getOperationData("MT02_CREATE_MEETING").object();
        if (vo != null) {
            ToastUtil.showToast("创建会议成功");
            // Live meetings ("A") need camera and audio permission before the detail page opens.
            // Appointments close this page.
            if ("A".equalsIgnoreCase((String) activity.state.data.getOrDefault("meetingType", "B"))) {
                //直播需要权限权限操作
                PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.CAMERA_AND_VIDEO_PERMISSION, Content.PermissionParam.cameraAndrecordAudioPermissionName, new PermissionUtil.PermissionResultListener() {
                    @Override
                    public void permissionResult(boolean isAllGranted) {
                        // If any permission is refused, nothing happens and this page stays open.
                        // When all are granted, this page closes, the new meetingId is posted, the
                        // detail page opens, and CreateMiniatureMeetingActivity is closed as well.
                        if (isAllGranted) {
                            //会议直播进入视频播放页
                            MeetingFragment.isFresh = true;
                            ContextHandler.finish();
                            activity.state.post.put("meetingId", vo.getMeetingId());
                            ContextHandler.goForward(ConferenceDetailActivity.class, activity.state);
                            ContextHandler.finishAppointActivity(CreateMiniatureMeetingActivity.class);
                        }
                    }
                });
            } else {
                // The meetings tab reads its list again when shown, as after a live meeting.
                MeetingFragment.isFresh = true;
                ContextHandler.finish();
            }
        }
    }

    /**
     * Dispatched through CreateMeetingDispatcher in the same way as fillMeetingContent, using
     * ajc$tjp_2 and CreateMicroMeetingActivity$AjcClosure5.
     */
    @AopDispatcher(CreateMeetingDispatcher.class)
    public void dispatcherCreateMeeting() {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new CreateMicroMeetingActivity$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * 邀请演讲者
     */
    private void invitaitonSpeaker() {
        // Passes every guest except index 0 to the search page, each marked as selected. In the
        // create flows, index 0 is the current doctor, and refresh() puts the doctor back in front
        // of the returned list.
        List<SearchServVo> list = new ArrayList<>();
        for (int i = 0; i < invitationList.size(); i++) {
            if (i > 0) {
                invitationList.get(i).selected = true;
                // 修改会议时清除已邀请标记
                if (meetingInfo != null) {
                    invitationList.get(i).hasInvited = false;
                }
                list.add(invitationList.get(i));
            }
        }
        state.post.put("MINIATURE_MEETING_SEARCH_MEMBER_LIST_KEY", list);
        ContextHandler.goForward(MiniatureMeetingSearchMemberActivity.class, state);
    }

    /**
     * 点击列席人员
     */
    private void invitaitonpartipates() {
        // The current teamList reference is passed on, possibly null; the team page's result comes
        // back in state.data under the same key and replaces teamList in refresh().
        state.post.put("MINIATURE_MEETING_PARTIPATE_MEMBER_LIST_KEY", teamList);
        ContextHandler.goForward(MeetingartipatePTeamActivity.class, state);
    }

    /**
     * 会议类型选项卡
     */
    void realNotMeeting(boolean isLiving) {
        // Switches between live (true) and appointment (false). It highlights the chosen tab,
        // writes meetingType "A" or "B", shows the date rows only for appointments, and relabels
        // the start button. Choosing appointment always resets both dates to now and now plus one
        // day. Text colours only change on API 23 and later, where Context.getColor(int) exists.
        if (isLiving) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                viewBundle.getThis().tv_living.setTextColor(getColor(R.color.color_005a80));
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                viewBundle.getThis().tv_ablout_live.setTextColor(getColor(R.color.color_222222));
            }
            state.data.put("meetingType", "A");
            viewBundle.getThis().lt_meeting_startdate.setVisibility(View.GONE);
            viewBundle.getThis().lt_meeting_enddate.setVisibility(View.GONE);
            viewBundle.getThis().line_seperate.setVisibility(View.GONE);
            viewBundle.getThis().tv_start_meeting.setText("开始直播");
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                viewBundle.getThis().tv_living.setTextColor(getColor(R.color.color_222222));
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                viewBundle.getThis().tv_ablout_live.setTextColor(getColor(R.color.color_005a80));
            }
            state.data.put("meetingType", "B");
            viewBundle.getThis().line_seperate.setVisibility(View.VISIBLE);
            viewBundle.getThis().lt_meeting_startdate.setVisibility(View.VISIBLE);
            viewBundle.getThis().lt_meeting_enddate.setVisibility(View.VISIBLE);
            viewBundle.getThis().tv_start_meeting.setText("创建预约");
            viewBundle.getThis().tv_meeting_startdate.setText(DateUtil.formatDate2String(new Date(), "yyyy-MM-dd HH:mm"));
            viewBundle.getThis().tv_meeting_enddate.setText(DateUtil.formatDate2String(new Date(System.currentTimeMillis() + 1000 * 60 * 60 * 24), "yyyy-MM-dd HH:mm"));
        }
    }

    /**
     * 会议主题类型
     */
    void academicNot(boolean isAcademic) {
        // Theme tab: true writes liveType "A" and shows the academic description; false writes "B"
        // and shows the patient description.
        if (isAcademic) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                viewBundle.getThis().tv_academic_live.setTextColor(getColor(R.color.color_005a80));
                viewBundle.getThis().tv_patient_live.setTextColor(getColor(R.color.color_222222));
            }
            state.data.put("liveType", "A");
            viewBundle.getThis().lt_acadmic_desc.setVisibility(View.VISIBLE);
            viewBundle.getThis().lt_patient_desc.setVisibility(View.GONE);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                viewBundle.getThis().tv_academic_live.setTextColor(getColor(R.color.color_222222));
                viewBundle.getThis().tv_patient_live.setTextColor(getColor(R.color.color_005a80));
            }
            state.data.put("liveType", "B");
            viewBundle.getThis().lt_acadmic_desc.setVisibility(View.GONE);
            viewBundle.getThis().lt_patient_desc.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Kept in a field so the Complete and Cancel buttons of the custom layout, set up inside the
     * builder chain, can reach the built picker.
     */
    TimePickerView builder;


    /****************** 日期选择 *******************/
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.lt_meeting_startdate, R.id.lt_meeting_enddate})
    void clickstartDate(View v) {
        // Opens a picker for year, month, day, hour and minute on the tapped row, preset to that
        // row's current text, or to now when the text is empty. The soft keyboard is hidden first
        // so that it does not cover the picker.
        if (KeyBoardUtils.isShowSoftInput(this))//隐藏键盘
            KeyboardUtil.hideKeyboard(viewBundle.getThis().et_meeting_title);

        Calendar selectedCalendar = Calendar.getInstance();
        switch (v.getId()) {
            case R.id.lt_meeting_startdate: {//开始时间
                String startdate = viewBundle.getThis().tv_meeting_startdate.getText().toString().trim();
                if (TextUtils.isEmpty(startdate))
                    selectedCalendar.setTime(new Date());
                else
                    selectedCalendar.setTime(DateUtil.formatString2Date(startdate, "yyyy-MM-dd HH:mm"));
                break;
            }
            case R.id.lt_meeting_enddate: {//结束时间
                String enddate = viewBundle.getThis().tv_meeting_enddate.getText().toString().trim();
                if (TextUtils.isEmpty(enddate))
                    selectedCalendar.setTime(new Date());
                else
                    selectedCalendar.setTime(DateUtil.formatString2Date(enddate, "yyyy-MM-dd HH:mm"));
                break;
            }
        }

        TextView tv_desc = View.inflate(this, R.layout.dialog_meeting_startdate, null).findViewById(R.id.desc);
        // The start and end rows use different dialog layouts.
        int layoutId = v.getId() == R.id.lt_meeting_startdate ? R.layout.dialog_meeting_startdate : R.layout.dialog_meeting_startend;
        //动态设置时间范围
        Date date = new Date(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Calendar endDate = Calendar.getInstance();
        //设置终止时间
        endDate.set(calendar.get(Calendar.YEAR) + 1, Calendar.DECEMBER, 31);
        // The checks run when Complete calls returnData. A start date must be no earlier than now
        // and no later than the shown end; an end date must be no earlier than now and no earlier
        // than the shown start. A rejected pick shows a toast and keeps the old text.
        builder = new TimePickerBuilder(this, (date1, v1) -> {//选中事件回调
            if (v.getId() == R.id.lt_meeting_startdate) {
                long currentTime = System.currentTimeMillis();
                if (date1.getTime() < currentTime) {
                    ToastUtil.showToast("设置会议开始时间大于当前时间");
                    return;
                }
                Date endDate1 = DateUtil.formatString2Date(viewBundle.getThis().tv_meeting_enddate.getText().toString(), "yyyy-MM-dd HH:mm");
                long endTime = endDate1.getTime();
                if (date1.getTime() > endTime) {
                    ToastUtil.showToast("设置会议开始时间不能大于会议截止时间");
                    return;
                }
                viewBundle.getThis().tv_meeting_startdate.setText(DateUtil.formatDate2String(date1, "yyyy-MM-dd HH:mm"));
            } else {
                long currentTime = System.currentTimeMillis();
                if (date1.getTime() < currentTime) {
                    ToastUtil.showToast("设置会议截止时间大于当前时间");
                    return;
                }
                Date startDate1 = DateUtil.formatString2Date(viewBundle.getThis().tv_meeting_startdate.getText().toString(), "yyyy-MM-dd HH:mm");
                long startTime = startDate1.getTime();
                if (date1.getTime() < startTime) {
                    ToastUtil.showToast("设置会议截止时间大于会议开始时间");
                    return;
                }
                viewBundle.getThis().tv_meeting_enddate.setText(DateUtil.formatDate2String(date1, "yyyy-MM-dd HH:mm"));
            }
        }).setLayoutRes(layoutId, new CustomListener() {//用户自定义层
            @Override
            public void customLayout(View v) {
                //自定义布局中的控件初始化及事件处理
                v.findViewById(R.id.tv_complete).setOnClickListener(v12 -> {
                    // returnData hands the selected date to the callback above; the dialog then
                    // closes whether or not the pick was accepted.
                    builder.returnData();
                    builder.dismiss();
                });

                v.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> {
                    builder.dismiss();
                });
            }
        }).setDate(selectedCalendar)//设置默认参数
                .setRangDate(calendar, endDate)//设置时间范围
                .setItemVisibleCount(5)//设置显示条目数
                .setContentTextSize(16)//设置显示的内容大小
                .setType(new boolean[]{true, true, true, true, true, false})//显示年月日时分
                .setLabel("年", "月", "日", "时", "", "")
                .setTextXOffset(0, 0, 0, 0, 0, 0)//设置坐标轴的文本偏移量
                .isCenterLabel(true)//是否仅显示中间选中项的label文字,false则每项item全部都带有label
                .setTextColorOut(0xFF888888)//设置分割线以外文字的颜色
                .setDividerColor(0x338E8E93)//分割线颜色
                .build();
        builder.show();
    }

    /**
     * Redraws the guest and team rows from invitationList and teamList, hiding a row whose list is
     * empty (or null, for teams). isSelect is set to false before the team adapter is bound, and
     * onDestroy sets it back to true.
     */
    void refreshList() {
        if (invitationList.size() > 0) {
            viewBundle.getThis().lt_recyclerView_speaker.setVisibility(View.VISIBLE);
            recyclerLayoutViewOper.horizontal(viewBundle.getThis().recyclerView_speaker, GuestInvitationAdatper.class, invitationList);
        } else {
            viewBundle.getThis().lt_recyclerView_speaker.setVisibility(View.GONE);
        }

        if (teamList != null && teamList.size() > 0) {
            viewBundle.getThis().lt_recyclerView_partipate.setVisibility(View.VISIBLE);
            MeetingSelectedAttributeTeamAdapter.isSelect = false;
            recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView_partipate, MeetingSelectedAttributeTeamAdapter.class, teamList);
        } else {
            viewBundle.getThis().lt_recyclerView_partipate.setVisibility(View.GONE);
        }
    }

    /***
     * 页面返回时处理选择的图片、列席人员和邀请人
     */
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // Runs as the refresh-cycle hook, through the component's callRefresh. Returned photos are
        // shown at once and uploaded in the background; the upload callbacks fill liveCover or
        // liveProfilePic later.
        List<ImageItemVo> imageData = getImageData();// 获取选择器返回的数据
        if (imageData != null && imageData.size() > 0) {
            // With upload_type at -1 (no upload tap), returned photos are ignored, after
            // getImageData has already removed them.
            if (upload_type == 0) {
                viewBundle.getThis().tv_delete_cover.setVisibility(View.VISIBLE);
                viewBundle.getThis().lt_live_cover.setVisibility(View.VISIBLE);
                ImageLoader.loadLocalImg(imageData.get(0).path).into(viewBundle.getThis().iv_live_cover);
                updataHead(imageData);
            } else if (upload_type == 1) {
                viewBundle.getThis().tv_delete_introduce.setVisibility(View.VISIBLE);
                viewBundle.getThis().recyclerView_intrduce.setVisibility(View.VISIBLE);
                recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView_intrduce, LiveIntrduceAdapter.class, imageData);
                uploadIntrduces(imageData);
            }
        }
        // Reset so that a later return from another page does not reuse the same slot.
        upload_type = -1;
        viewBundle.getThis().et_meeting_title.clearFocus();
        KeyboardUtil.hideKeyboard(viewBundle.getThis().et_meeting_title);
        // The team page's result replaces teamList, and the key is removed so the same result is
        // applied only once.
        if (state.data.containsKey("MINIATURE_MEETING_PARTIPATE_MEMBER_LIST_KEY")) {
            //参会人员信息
            teamList = (List<MeetingSelectedTeamVo>) state.data.get("MINIATURE_MEETING_PARTIPATE_MEMBER_LIST_KEY");
            state.data.remove("MINIATURE_MEETING_PARTIPATE_MEMBER_LIST_KEY");
        }

        // The guest page's result: the list is rebuilt with the current doctor first
        // (initMeetingInvitationData runs on the emptied list), followed by the returned guests.
        if (state.data.containsKey("MINIATURE_MEETING_SEARCH_MEMBER_LIST_KEY")) {
            invitationList.clear();
            //获取邀请人信息
            List<SearchServVo> list = (List<SearchServVo>) state.data.get("MINIATURE_MEETING_SEARCH_MEMBER_LIST_KEY");
            initMeetingInvitationData();
            invitationList.addAll(list);
            state.data.remove("MINIATURE_MEETING_SEARCH_MEMBER_LIST_KEY");
        }
        refreshList();
    }

    /**
     * 获取选择的图片
     */
    public List<ImageItemVo> getImageData() {
        // Returns the picker's PHOTO_LIST and removes it, so each pick is used once; returns null
        // when the key is absent or holds null.
        List<ImageItemVo> photoSelectList = null;
        if (state.data.containsKey("PHOTO_LIST") && state.data.get("PHOTO_LIST") != null) {
            photoSelectList = (List<ImageItemVo>) state.data.get("PHOTO_LIST");
            state.data.remove("PHOTO_LIST");
        }
        return photoSelectList;
    }

    /**
     * 上传直播封面
     */
    public void updataHead(List<ImageItemVo> list) {
        //上传图片
        List<ImageItemVo> photoSelectList = list;
        // Uploads only the first picked image, to the LIVE_COVER_OSS path. On success, the
        // returned object key is stored as liveCover on the UI thread. On error, this code only
        // shows a toast when the device has no network.
        if (photoSelectList != null && photoSelectList.size() > 0) {
            state.data.remove("PHOTO_LIST");
            ImageItemVo vo = photoSelectList.get(0);

            List<String> path = new ArrayList<>();
            path.add(vo.path);
            OssHandler.uploadOss(OssPathKeyDataShareData.getOssPath("LIVE_COVER_OSS"), path, new OssCallback() {
                @Override
                public void success(String[] arrObjectKey) {
                    super.success(arrObjectKey);
                    // The success work is moved onto the current activity's UI thread before it
                    // shows a toast or writes to state.
                    ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast("上传直播封面成功");
                            String urloss = arrObjectKey[0];
                            LogUtil.testDebug("\u76F4\u64AD\u5C01\u9762 == " + urloss.toString());
                            state.data.put("liveCover", urloss);
                        }
                    });
                }

                @Override
                public void error() {
                    super.error();
                    if (!NetWorkUtil.isNetworkConnected(ContextHandler.currentActivity()))
                        ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_network_error_tip));
                }
            });
        }
    }

    /**
     * 上传简介
     */
    public void uploadIntrduces(List<ImageItemVo> list) {
        List<ImageItemVo> photoSelectList = list;
        // Uploads every picked image, in the order picked, to the LIVE_PROFILE_OSS path, with the
        // same error handling as updataHead.
        if (photoSelectList != null && photoSelectList.size() > 0) {
            state.data.remove("PHOTO_LIST");
            List<String> path = new ArrayList<>();
            for (ImageItemVo vo : photoSelectList)
                path.add(vo.path);

            OssHandler.uploadOss(OssPathKeyDataShareData.getOssPath("LIVE_PROFILE_OSS"), path, new OssCallback() {
                @Override
                public void success(String[] arrObjectKey) {
                    super.success(arrObjectKey);
                    ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast("上传直播简介成功");
                            List<String> portraits = new ArrayList<>();
                            StringBuffer buffer = new StringBuffer();
                            // Keys are joined with commas and the trailing comma is cut off:
                            // ["a","b"] gives "a,b," and then "a,b", the format that
                            // fillMeetingContent splits.
                            for (String url : arrObjectKey) {
                                buffer.append(url);
                                buffer.append(",");
                            }
                            LogUtil.testDebug("\u76F4\u64AD\u7B80\u4ECB == " + buffer.toString());
                            state.data.put("liveProfilePic", buffer.toString().substring(0, buffer.toString().length() - 1));
                        }
                    });
                }

                @Override
                public void error() {
                    super.error();
                    if (!NetWorkUtil.isNetworkConnected(ContextHandler.currentActivity()))
                        ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_network_error_tip));
                }
            });
        }
    }

    /**
     * -1 means none, 0 the cover and 1 the introduction; it is set in onClick before the photo
     * page opens and reset in refresh().
     */
    int upload_type = -1;

    /**
     * 预览图片
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.iv_live_cover)
    void previewCover(View view) {
        // Opens the full-screen preview for the stored cover key, as a PERM OSS image; without a
        // stored key, one empty entry is still sent. A newly picked cover only has a key here once
        // updataHead's upload has succeeded.
        List<ImageContentVo> imageListShow = new ArrayList<>();
        ImageContentVo imageContentVo = new ImageContentVo();
        if (!TextUtils.isEmpty((CharSequence) state.data.get("liveCover"))) {
            imageContentVo.setImageObjKey((String) state.data.get("liveCover"));
            imageContentVo.setOssType("PERM");
        }
        imageListShow.add(imageContentVo);
        state.post.put("imageList", imageListShow);//list为图片集合
        state.post.put("position", 0);//当前点击图片位置
        ContextHandler.goForward(PreviewImageActivity.class, state);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = 2131297473)
    void previewImage(RecyclerViewAdapter<ImageItemVo> list) {
        // Builds one preview entry per introduction image, setting the local path, the object key,
        // or both, depending on which ones are present.
        List<ImageContentVo> imageListShow = new ArrayList<>();
        for (int m = 0; m < list.getList().size(); m++) {
            ImageContentVo imageContentVo = new ImageContentVo();
            if (!TextUtils.isEmpty(list.getList().get(m).getPath())) {
                imageContentVo.setImagePath(list.getList().get(m).getPath());
            }
            if (!TextUtils.isEmpty(list.getList().get(m).imageObjectKey)) {
                imageContentVo.setImageObjKey(list.getList().get(m).imageObjectKey);
                imageContentVo.setOssType("PERM");
            }
            imageListShow.add(imageContentVo);
        }
        state.post.put("imageList", imageListShow);//list为图片集合
        state.post.put("position", list.position);//当前点击图片位置

        Map<Integer, ImageAnimDataVo> mapRes = new HashMap<>();
        // Only rows that are currently laid out have a view (findViewByPosition returns null for
        // the others), so the animation data covers only the visible images.
        for (int i = 0; i < list.getList().size(); i++) {
            if (viewBundle.getThis().recyclerView_intrduce.getLayoutManager().findViewByPosition(i) != null)
                mapRes.put(i, new ImageAnimDataVo(ContextHandler.currentActivity(), viewBundle.getThis().recyclerView_intrduce.getLayoutManager().findViewByPosition(i)));

        }
        state.post.put("IMAGE_ANIM_DATA", mapRes);
        ContextHandler.goForward(PreviewImageActivity.class, state);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
    }

    /**
     * 删除受邀嘉宾
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.iv_del)
    private void clickDelSpeaker(RecyclerViewAdapter<SearchServVo> list) {
        // Removes the tapped guest from the adapter's list and refreshes that adapter; refreshList
        // then checks again whether the guest row should stay visible.
        list.getList().remove(list.position);
        list.notifyDataChange();
        refreshList();
    }

    /**
     * 移除已选的列席团队
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = 2131297359)
    private void clickSelectTeam(RecyclerViewAdapter<MeetingSelectedTeamVo> list) {
        // Removes the tapped team from the adapter's list in the same way, then refreshList checks
        // again whether the team row stays visible.
        list.getList().remove(list.position);
        list.notifyDataChange();
        refreshList();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // MeetingSelectedAttributeTeamAdapter.isSelect is a static flag that refreshList sets to
        // false on this page, so it is restored to true on leaving.
        MeetingSelectedAttributeTeamAdapter.isSelect = true;
    }

    /**
     * 初始化邀请人的数据
     */
    public void initMeetingInvitationData() {
        // Builds a guest entry from ServShareData.doctorServInfo() and inserts it first, unless
        // invitationList already holds an entry with the same servId, so repeated calls add the
        // doctor only once.
        SearchServVo searchServVo = new SearchServVo();
        searchServVo.setServId(ServShareData.doctorServInfo().getServId());
        searchServVo.setServIcon(ServShareData.doctorServInfo().getServIcon());
        searchServVo.setServName(ServShareData.doctorServInfo().getServName());
        searchServVo.setHospitalName(ServShareData.doctorServInfo().getHospitalName());
        searchServVo.setHospitalTitleDesc(ServShareData.doctorServInfo().getHospitalTitleDesc());
        searchServVo.setChannelName(ServShareData.doctorServInfo().getChannelName());
        //第一次邀请默认添加自己，但是之前邀请成功过这里就不用加了
        boolean needAddSelf = true;
        for (SearchServVo vo : invitationList) {
            if (ServShareData.doctorServInfo().getServId().equals(vo.getServId())) {
                needAddSelf = false;
                break;
            }
        }
        if (needAddSelf) {
            invitationList.add(0, searchServVo);
        }
    }
}
