/*
 * Screen for creating an offline meeting, or for editing one when the incoming state carries both
 * a meeting object and a meeting id. Input from the title, site, date pickers, location picker and
 * cover upload is collected into state.data. The title bar's right text serves as the submit
 * button and is enabled only while title and site hold text. mount, createOffLineMeeting and
 * updateOffLineMeeting hand their bodies, wrapped in closures, to DispatcherAspectWeave. The
 * bodies read operation results from state and reply through ContextHandler.response.
 */
package com.elrivia.ysb.ui.education.activity;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.listener.textchange.OnTextAfterTextChangedListener;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.model.vo.AcademicConferenceInfoVo;
import com.elrivia.ysb.model.vo.BottomMenuVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.LocationVo;
import com.elrivia.ysb.model.vo.MessageWebLocationVo;
import com.elrivia.ysb.model.vo.OfflineMeetingVo;
import com.elrivia.ysb.model.vo.PhotoVo;
import com.elrivia.ysb.service.dispatcher.data.education.CreateMeetingDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduAcademicConferenceListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.UpdateMeetingDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.CreateMeetingViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.MeetingAcademicConferenceAdapter;
import com.elrivia.ysb.ui.education.bundle.CreateMeetingViewBundle;
import com.elrivia.ysb.ui.personal.utils.InfoUtils;
import com.elrivia.ysb.ui.photo.activity.PhotoActivity;
import com.elrivia.ysb.view.bottommenu.LinkageBottomMenu;
import com.elrivia.ysb.view.popupwindow.SelectFromAlbumDialog;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.Nullable;

/**
 * @desc 创建会议
 */
@InjectLayout(R.layout.activity_create_meeting)
public class CreateMeetingActivity extends BaseActivity {
    /**
     * Static join point parts for mount, createOffLineMeeting and updateOffLineMeeting, filled
     * once by ajc$preClinit and passed to Factory.makeJP on every call of the matching wrapper.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    ViewBundle<CreateMeetingViewBundle> viewBundle;
    /**
     * Shared screen state: data holds form values under FieldContent constants or literal keys,
     * and post holds values sent on to PhotoActivity or back through ContextHandler.response.
     */
    State state;
    /**
     * True only when constructor found an existing meeting; from then on date taps are ignored and
     * submit goes through updateOffLineMeeting.
     */
    boolean isModify;
    /**
     * The meeting being edited, taken from state.data; it is assigned only in the branch that sets
     * isModify.
     */
    private OfflineMeetingVo meetingVo;

    @InjectService
    CreateMeetingViewOper createMeetingViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    static {
        // Builds the join point parts once when the class loads, before any wrapper method can use
        // them.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CreateMeetingActivity.java", CreateMeetingActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.education.activity.CreateMeetingActivity", "",
                "", "", "void"), 173);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "createOffLineMeeting",
                "com.elrivia.ysb.ui.education.activity.CreateMeetingActivity", "", "", "", "void"), 325);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "updateOffLineMeeting",
                "com.elrivia.ysb.ui.education.activity.CreateMeetingActivity", "", "", "", "void"), 334);
    }

    /**
     * Sets up the submit button in its disabled state, defaults both dates to today and both
     * coordinates to "0.0", and keeps the title and site mirrored into state while rechecking the
     * button. Edit mode then overwrites these defaults from meetingVo.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setRightText(getString(R.string.str_complete));
        viewBundle.getThis().titleBar.setRightTextEnabled(false);
        // Edit mode updates directly. Create mode compares the two dates in dash form and creates
        // the meeting only when DateUtil.compareTime returns false; otherwise it shows the
        // wrong-time toast.
        viewBundle.getThis().titleBar.getRightTextView().setOnClickListener(v -> {
            if (isModify) {
                updateOffLineMeeting();
            } else {
                //判断日期的逻辑
                boolean shouldBeforeOrDuring = DateUtil.compareTime(getCriteriaDate(viewBundle.getThis().tvStartDate.getText().toString()), getCriteriaDate(viewBundle.getThis().tvEndDate.getText().toString()));
                if (!shouldBeforeOrDuring) {
                    createOffLineMeeting();
                } else {
                    ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_select_correct_time));
                }
            }
            //保存按钮,防止多次点击
            viewBundle.getThis().titleBar.setRightTextEnabled(false);
        });

        createMeetingViewOper.initSoftKeyboard(viewBundle.getThis(), this);

        // The labels show today's date in slash form, while state keeps the dash form from
        // getCriteriaDate, so a label Y/M/D is stored as Y-M-D.
        String nowTime = InfoUtils.getYear() + "/" + InfoUtils.getMonth() + "/" + InfoUtils.getDay();
        viewBundle.getThis().tvStartDate.setText(nowTime);
        viewBundle.getThis().tvEndDate.setText(nowTime);
        state.data.put("startDate", getCriteriaDate(nowTime));
        state.data.put("endDate", getCriteriaDate(nowTime));
        // Coordinates stay the string "0.0" until refresh stores a picked location's latitude and
        // longitude.
        state.data.put(FieldContent.locationX, "0.0");
        state.data.put(FieldContent.locationY, "0.0");
        viewBundle.getThis().etMeetingName.addTextChangedListener(new OnTextAfterTextChangedListener() {
            @Override
            public void customAfterTextChanged(@Nullable String str) {
                // Carriage returns and line feeds are removed and the ends trimmed before the
                // title is stored; the button check still reads the raw field text.
                state.data.put(FieldContent.eduOfflineMeetingTitle, str.replace("\r", "").replace("\n", "").trim());
                viewBundle.getThis().titleBar.setRightTextEnabled(checkTitleAndLocation());
            }
        });


        viewBundle.getThis().etSite.addTextChangedListener(new OnTextAfterTextChangedListener() {
            @Override
            public void customAfterTextChanged(@Nullable String str) {
                state.data.put(FieldContent.locationName, str.trim());
                viewBundle.getThis().titleBar.setRightTextEnabled(checkTitleAndLocation());
            }
        });
        // Edit mode needs both keys; with only one of them the screen stays in create mode.
        if (state.data.containsKey(FieldContent.data) && state.data.containsKey(FieldContent.eduOfflineMeetingId)) {
            isModify = true;
            viewBundle.getThis().titleBar.setTitle(getString(R.string.str_modify_meeting_title));
            meetingVo = (OfflineMeetingVo) state.data.get(FieldContent.data);
            viewBundle.getThis().ivCover.setVisibility(View.VISIBLE);
            viewBundle.getThis().etMeetingName.setText(meetingVo.eduOfflineMeetingTitle);
            state.data.put(FieldContent.eduOfflineMeetingTitle, meetingVo.eduOfflineMeetingTitle);
            // The existing cover URL is shown and stored under the cover key, where a later upload
            // in upLoadMeetingCover overwrites it.
            ImageLoader.loadPermImg(meetingVo.eduOfflineMeetingCover).into(viewBundle.getThis().ivCover);
            state.data.put(FieldContent.eduOfflineMeetingCover, meetingVo.eduOfflineMeetingCover);
            viewBundle.getThis().tvStartDate.setTextColor(ContextCompat.getColor(this, R.color.color_777777));
            viewBundle.getThis().tvEndDate.setTextColor(ContextCompat.getColor(this, R.color.color_777777));
            // Server dates arrive as yyyy-MM-dd HH:mm:ss and are shown as yyyy/MM/dd; only the
            // labels change here, so state startDate and endDate keep the values set above.
            String startTime = DateUtil.getNewFormatDateString(meetingVo.startDate, "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd");
            viewBundle.getThis().tvStartDate.setText(startTime);
            String endTime = DateUtil.getNewFormatDateString(meetingVo.endDate, "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd");
            viewBundle.getThis().tvEndDate.setText(endTime);
            viewBundle.getThis().etSite.setText(meetingVo.locationName);
            state.data.put(FieldContent.locationName, meetingVo.locationName);
            state.data.put(FieldContent.locationX, meetingVo.locationX);
            state.data.put(FieldContent.locationY, meetingVo.locationY);
            // Enabled outright, since both title and site have just been filled from meetingVo.
            viewBundle.getThis().titleBar.setRightTextEnabled(true);
            state.data.put("isModify", isModify);
        }
    }

    /**
     * Fills the conference list. In edit mode it holds only the meeting's own conference, if there
     * is one; otherwise it holds every row stored for QUERY_EDU_ACADEMIC_CONFERENCE_LIST. The
     * section is hidden when the list is empty, but the adapter is bound either way.
     */
    static final void mount_aroundBody0(CreateMeetingActivity activity, JoinPoint point) {
        List dataSet = new ArrayList<>();

        if (activity.isModify) {
            if (activity.meetingVo != null && activity.meetingVo.getAcademicConferenceInfo() != null) {
                dataSet.add(activity.meetingVo.getAcademicConferenceInfo());
            }
        } else {
            dataSet.addAll(activity.state.getOperationData("QUERY_EDU_ACADEMIC_CONFERENCE_LIST").rows());
        }
        if (dataSet.isEmpty()) {
            activity.viewBundle.getThis().llConference.setVisibility(View.GONE);
        } else {
            activity.viewBundle.getThis().llConference.setVisibility(View.VISIBLE);
        }
        activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recyclerView, MeetingAcademicConferenceAdapter.class, dataSet);
    }

    //方法体经由调度切面执行
    @AopDispatcher(QueryEduAcademicConferenceListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The body is not called directly: the activity and a new join point are packed into
        // CreateMeetingActivity$AjcClosure1 and handed to DispatcherAspectWeave.aopMethodInvoke,
        // and mount_aroundBody0 is reached only through that closure's run.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new CreateMeetingActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Consumes results left in state.data by other screens: a picked location fills the site field
     * and the coordinates, and the first picked photo is uploaded as the cover. Each key is
     * removed after use so the next refresh does not apply it again.
     */
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        if (state.data.containsKey("MEETING_LOCATION")) {
            MessageWebLocationVo locationVo = (MessageWebLocationVo) state.data.get("MEETING_LOCATION");
            LocationVo locationInfo = locationVo.getLocationInfo();
            viewBundle.getThis().etSite.setText(locationInfo.getPoiname());
            // locationX receives the latitude and locationY the longitude.
            state.data.put(FieldContent.locationX, locationInfo.getLocationlatlngVo().lat);
            state.data.put(FieldContent.locationY, locationInfo.getLocationlatlngVo().lng);
            state.data.remove("MEETING_LOCATION");
        }
        List<ImageItemVo> photoList = (List<ImageItemVo>) state.data.get("PHOTO_LIST");
        if (photoList != null && !photoList.isEmpty()) {
            // Only the first photo is used; onClick configures the picker for single mode.
            upLoadMeetingCover(photoList.get(0).path);
            state.data.remove("PHOTO_LIST");
        }
    }

    /**
     * Receives taps from the five views wired in CreateMeetingActivity$project$component.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.tv_start_date, R.id.tv_end_date, R.id.iv_meeting_cover, R.id.iv_site, R.id.fl_choose})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_start_date:
                if (!isModify) {
                    selectDateDuring(true);
                }
                break;
            case R.id.tv_end_date:
                //修改不可改会议时间
                if (!isModify) {
                    selectDateDuring(false);
                }
                break;
            case R.id.iv_meeting_cover:
                SelectFromAlbumDialog selectFromAlbumDialog = new SelectFromAlbumDialog(this);
                selectFromAlbumDialog.show();
                break;
            case R.id.iv_site:
                // Opens MeetingLocationActivity only after the location permission is granted;
                // when it is refused, nothing happens.
                PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.locationPermission, Content.PermissionParam.locationPermissionName, new PermissionUtil.PermissionResultListener() {
                    @Override
                    public void permissionResult(boolean isApplySuccess) {
                        if (isApplySuccess) {
                            ContextHandler.goForward(MeetingLocationActivity.class);
                        }
                    }
                });
                break;
            case R.id.fl_choose:
                // Requests one gallery image without the camera, cropped to 360 by 230 with
                // matching output size; PHOTO_VO and MEETING_PHOTO_KEY travel to PhotoActivity in
                // state.post.
                PhotoVo photoVo = new PhotoVo();
                photoVo.setMultiMode(false);
                photoVo.setCrop(true);
                photoVo.setShowCamera(false);
                photoVo.setHeight(230);
                photoVo.setWidth(360);
                photoVo.setOutPutX(360);
                photoVo.setOutPutY(230);
                photoVo.setGreyCropTitle(true);
                state.post.put("PHOTO_VO", photoVo);
                state.post.put("MEETING_PHOTO_KEY", true);
                ContextHandler.goForward(PhotoActivity.class, state);
                break;
        }
    }

    /**
     * Shows a year, month and day picker preset to today, with years taken from
     * InfoUtils.getYearList(1900, 0). The chosen parts are joined with slashes for the label and
     * stored in dash form under startDate or endDate, depending on isStartDate, and then the
     * submit state is rechecked.
     */
    private void selectDateDuring(boolean isStartDate) {
        String nowYear = InfoUtils.getYear();
        String nowMonth = InfoUtils.getMonth();
        String nowDay = InfoUtils.getDay();
        LinkageBottomMenu tempMenu = new LinkageBottomMenu(ContextHandler.currentActivity());

        tempMenu.setData6(InfoUtils.getYearList(1900, 0), InfoUtils.getMonthList(), InfoUtils.getDayList(), nowYear, nowMonth, nowDay);
        tempMenu.setListener6((BottomMenuVo value, BottomMenuVo value1, BottomMenuVo value2) -> {
            String strTime = value.getContent() + "/" + value1.getContent() + "/" + value2.getContent();
            if (isStartDate) {
                state.data.put("startDate", getCriteriaDate(strTime));
                viewBundle.getThis().tvStartDate.setText(strTime);
            } else {
                state.data.put("endDate", getCriteriaDate(strTime));
                viewBundle.getThis().tvEndDate.setText(strTime);
            }
            viewBundle.getThis().titleBar.setRightTextEnabled(checkTitleAndLocation());
        });
        tempMenu.show();
    }

    //上传会议封面
    public void upLoadMeetingCover(final String path) {
        // Uploads the single local path under the cover prefix. On success the local file is shown
        // as the preview and the first returned remote path becomes the stored cover; on error the
        // network toast appears only when there is no connection.
        List<String> pathList = new ArrayList<>();
        pathList.add(path);
        OssHandler.uploadOss("doctor/edu/channel/activity/cover/", pathList, new OssCallback() {
            @Override
            public void success(String[] paths) {
                viewBundle.getThis().ivCover.setVisibility(View.VISIBLE);
                ImageLoader.loadLocalImg(path).into(viewBundle.getThis().ivCover);
                state.data.put(FieldContent.eduOfflineMeetingCover, paths[0]);
            }

            @Override
            public void error() {
                super.error();
                if (!NetWorkUtil.isNetworkConnected(CreateMeetingActivity.this)) {
                    ToastUtil.showToast(CreateMeetingActivity.this.getString(R.string.str_network_error_tip));
                }
            }
        });
    }

    /**
     * Create body: sets IS_CHANGE in state.post and answers the caller through
     * ContextHandler.response with the whole state.
     */
    static final void createOffLineMeeting_aroundBody2(CreateMeetingActivity activity, JoinPoint point) {
        activity.state.post.put("IS_CHANGE", true);
        ContextHandler.response(activity.state);
    }

    @AopDispatcher(CreateMeetingDispatcher.class)
    void createOffLineMeeting() {
        // Same wrapping as mount, with CreateMeetingActivity$AjcClosure3 leading to
        // createOffLineMeeting_aroundBody2.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new CreateMeetingActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Update body: takes the object stored for UPDATE_EDU_OFFLINE_MEETING, copies the loaded
     * meeting's conference info onto it, and posts it under FieldContent.updatedDate before
     * responding. The submit button calls this path only when isModify is true, and that flag is
     * set together with meetingVo.
     */
    static final void updateOffLineMeeting_aroundBody4(CreateMeetingActivity activity, JoinPoint point) {
        OfflineMeetingVo vo = (OfflineMeetingVo) activity.state.getOperationData("UPDATE_EDU_OFFLINE_MEETING").object();
        vo.setAcademicConferenceInfo(activity.meetingVo.getAcademicConferenceInfo());
        activity.state.post.put(FieldContent.updatedDate, vo);
        ContextHandler.response(activity.state);
    }

    @AopDispatcher(UpdateMeetingDispatcher.class)
    void updateOffLineMeeting() {
        // Same wrapping as mount, with CreateMeetingActivity$AjcClosure5 leading to
        // updateOffLineMeeting_aroundBody4.
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new CreateMeetingActivity$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Turns slash dates into dash dates, for example Y/M/D becomes Y-M-D; null or empty input
     * gives an empty string.
     */
    private String getCriteriaDate(String strTime) {
        if (!TextUtils.isEmpty(strTime)) {
            return strTime.replace("/", "-");
        }
        return "";
    }

    /**
     * Submit is allowed only when both the title field and the site field hold text; the dates are
     * not checked here.
     */
    private boolean checkTitleAndLocation() {
        return !TextUtils.isEmpty(viewBundle.getThis().etMeetingName.getText().toString()) && !TextUtils.isEmpty(viewBundle.getThis().etSite.getText().toString());
    }

    /**
     * Replaces the default closing animation with the bottom-out transition; Android applies it
     * only when it is called right after finish().
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }

    /**
     * Toggles the conference selection: tapping the selected item again stores an empty id, and
     * tapping another item stores its id. For example, with A stored, tapping A gives "", and then
     * tapping B gives B. All rows are redrawn so the list shows the new choice.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.itemView)
    void onAcademicConferenceSelect(RecyclerViewAdapter<AcademicConferenceInfoVo> adapter) {
        if (state.data.containsKey("academicConferenceId") && adapter.vo().getAcademicConferenceId().equals(state.data.get("academicConferenceId"))) {
            state.data.put("academicConferenceId", "");
        } else {
            state.data.put("academicConferenceId", adapter.vo().academicConferenceId);
        }
        viewBundle.getThis().recyclerView.getAdapter().notifyDataSetChanged();
    }

}
