/*
 * Builds a new meeting. The user enters a title, picks guests, a visibility type and optionally
 * teams, and attaches images and files. Submitting uploads files that have local paths to OSS,
 * fetches case-folder images to read their size, turns the results into a JSON list of attachments
 * and dispatches the create request. Data moves through the shared state object: parameters go
 * into state.post before each navigation, returned selections are read from state.data in refresh,
 * and the request fields are put into state.data before dispatcherCreateMeeting runs. The upload
 * and fetch callbacks coordinate through an AtomicInteger counter and an AtomicReference that
 * holds the loading dialog.
 */
package com.elrivia.ysb.ui.miniaturemeeting;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.FileUtils;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.sharedata.OssPathKeyDataShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.MoreItemVo;
import com.elrivia.ysb.model.vo.PhotoVo;
import com.elrivia.ysb.model.vo.meeting.CreateMeetingVo;
import com.elrivia.ysb.model.vo.meeting.MeetingAuthorityVo;
import com.elrivia.ysb.model.vo.meeting.MeetingFileVo;
import com.elrivia.ysb.model.vo.meeting.MeetingImageVo;
import com.elrivia.ysb.model.vo.workstation.PatientCaseImgVo;
import com.elrivia.ysb.model.vo.workstation.SearchServVo;
import com.elrivia.ysb.model.vo.workstation.TeamListInfoVo;
import com.elrivia.ysb.service.dispatcher.data.workstation.GetTeamListInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.activity.FileDirectoryActivity;
import com.elrivia.ysb.ui.group.view.AddLengthFilter;
import com.elrivia.ysb.ui.im.activity.IMVideoRecordActivity;
import com.elrivia.ysb.ui.miniaturemeeting.adapter.GuestInvitationAdatper;
import com.elrivia.ysb.ui.miniaturemeeting.adapter.MeetingAuthorityAdapter;
import com.elrivia.ysb.ui.miniaturemeeting.adapter.MeetingFileAdapter;
import com.elrivia.ysb.ui.miniaturemeeting.adapter.MeetingImageAdapter;
import com.elrivia.ysb.ui.miniaturemeeting.adapter.MeetingSelectedAttributeTeamAdapter;
import com.elrivia.ysb.ui.miniaturemeeting.adapter.MeetingSelectedTeamVo;
import com.elrivia.ysb.ui.miniaturemeeting.viewbundle.CreateMiniatureMeetingViewBundle;
import com.elrivia.ysb.ui.photo.activity.PhotoActivity;
import com.elrivia.ysb.view.dialog.DownloadProgressDialog;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.view.dialog.OpenPrescriptionBottomMenuDialog;
import com.elrivia.ysb.ysb.RemoteDispatcher.CreateMeetingDispatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

@InjectLayout(R.layout.activity_miniature_meeting)
public class CreateMiniatureMeetingActivity extends BaseActivity {
    /**
     * Filled by the generated component's autowired; it binds every RecyclerView on this screen to
     * its adapter and list.
     */
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    State state;
    ViewBundle<CreateMiniatureMeetingViewBundle> viewBundle;
    /**
     * Visibility type sent with the request: B public, A private (the default), C visible to the
     * selected teams.
     */
    private String showType;
    /**
     * Rebuilt on each submit from image and file local paths; dispatcherCreateMeeting checks
     * whether it is empty to decide whether the progress dialog was shown.
     */
    private List<String> ossPath;
    /**
     * Holds both gallery or camera images, which carry a local path, and case-folder images, which
     * carry only an OSS object key; ossUploadFile splits them on that difference.
     */
    private List<ImageItemVo> imgList;
    private List<MessageDetailsFileVo> fileList;

    /**
     * Index 0 is always the current doctor, added by initMeetingInvitationData; the guests chosen
     * by the user follow.
     */
    List<SearchServVo> invitationList;
    private List<MeetingAuthorityVo> meetingAuthorityList;
    /**
     * Object keys of case-folder images, rebuilt on each submit; these images are fetched from OSS
     * rather than uploaded.
     */
    private List<String> objectKeyArr;
    public MessageDetailsFileVo fileVo = null;
    /**
     * Maps a position in teamList to that team's id, so toggling the same row again removes
     * exactly that entry.
     */
    private Map<Integer, String> selectedTeamList;

    /**
     * Order matters here: initDate creates every list, so it runs before initView and before
     * initMeetingInvitationData adds the doctor to invitationList.
     */
    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setBackgroundColor(getResources().getColor(R.color.color_new_f9f9f9));
        viewBundle.getThis().titleBar.setInVisible(R.id.line);
        viewBundle.getThis().titleBar.setRightText("完成");
        // Submit handler: it checks the title, writes meetingTitle, guestArr, showType and, for
        // type C, teamArr into state.data, then starts ossUploadFile, which dispatches the create
        // request when its work is done.
        viewBundle.getThis().titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty or blank title shows a toast and stops before any state is written.
                if (TextUtils.isEmpty(viewBundle.getThis().editTextInput.getText().toString().trim())) {
                    ToastUtil.showToast("会议(诊)主题不能为空");
                    return;
                } else {
                    state.data.put("meetingTitle", viewBundle.getThis().editTextInput.getText().toString().trim());
                }
                if (invitationList.size() < 0) {
                    ToastUtil.showToast("请邀请专家");
                    return;
                }
                // Wraps each id in quotes so that List.toString gives array text; ids 11 and 22
                // become ["11", "22"]. The current doctor at index 0 is included.
                List<String> guestArr = new ArrayList<>();
                for (int i = 0; i < invitationList.size(); i++) {
                    guestArr.add("\"" + invitationList.get(i).getServId() + "\"");
                }
                state.data.put("guestArr", guestArr.toString());
                state.data.put("showType", showType);
                // Team ids are sent only for type C; they come from selectedTeamList in map
                // iteration order.
                if (showType.equals("C")) {
                    List<String> teamArr = new ArrayList<>();
                    for (Map.Entry<Integer, String> item : selectedTeamList.entrySet()) {

                        teamArr.add("\"" + item.getValue() + "\"");
                    }
                    state.data.put("teamArr", teamArr.toString());
                }
                ossUploadFile();


            }
        });
        // initView hides the image, file and team sections because the lists from initDate are
        // still empty.
        initDate();
        initView();
        // Limits the meeting title input to 40 characters.
        AddLengthFilter.lengthFilter(viewBundle.getThis().editTextInput, 40);
        initMeetingInvitationData();
    }

    private void initDate() {
        // A matches the private entry below, which is built with its selected flag set to true, so
        // the default type and the checked row agree.
        showType = "A";
        ossPath = new ArrayList<>();
        imgList = new ArrayList<>();
        fileList = new ArrayList<>();
        teamList = new ArrayList<>();
        objectKeyArr = new ArrayList<>();
        meetingAuthorityList = new ArrayList<>();
        selectedTeamList = new HashMap<>();
        meetingAuthorityList.add(new MeetingAuthorityVo("公开", "所有用户可见", "B"));
        meetingAuthorityList.add(new MeetingAuthorityVo("私密", "您和您邀请的专家可见(推荐会诊场景)", true, "A"));
        meetingAuthorityList.add(new MeetingAuthorityVo("部分用户可见", "选择可见团队(推荐团队内部使用)", "C"));
        // Held in an AtomicReference so the anonymous callbacks can set a new dialog that
        // dispatcherCreateMeeting later dismisses.
        loadingDialog = new AtomicReference<>();
        // Progress dialog for OSS uploads; its message shows the percentage through
        // str_upload_record_hint_two.
        standardDialog = new DownloadProgressDialog(ContextHandler.currentActivity());

    }

    private void initView() {
        if (imgList.size() <= 0) {
            viewBundle.getThis().llMeetingImage.setVisibility(View.GONE);
        }
        if (fileList.size() <= 0) {
            viewBundle.getThis().recycleviewMeetingFile.setVisibility(View.GONE);
        }
        if (teamList.size() <= 0) {
            viewBundle.getThis().recycleviewSelectedAttributeTeam.setVisibility(View.GONE);
        }
        // The authority list is bound once here; clickMeetingAuthority later changes each item's
        // selected flag and refreshes the adapter.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleviewSelectedAttribute, MeetingAuthorityAdapter.class, meetingAuthorityList);

    }

    // 添加按钮点击
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.ll_meeting_add_data)
    void clickMeetingAddData(View view) {
        // Item types are the keys the switch below handles; the dialog has to go through
        // FluxHandler.initialize and ServiceHandler autowiring before setItemVos, initView and
        // show.
        List<MoreItemVo> itemVos = new ArrayList<>();
        itemVos.add(new MoreItemVo("拍照", "TAKE_PICTURE"));
        itemVos.add(new MoreItemVo("相册", "gallery"));
        itemVos.add(new MoreItemVo("病历夹", "CASE"));
        OpenPrescriptionBottomMenuDialog dialog = new OpenPrescriptionBottomMenuDialog(CreateMiniatureMeetingActivity.this);
        FluxHandler.initialize(dialog);
        ServiceHandler.INSTANCE.autowired(dialog);
        dialog.setItemVos(itemVos);
        dialog.setOnItemClickListener((position, vo) -> {
            switch (vo.getType()) {
                case "TAKE_PICTURE":
                    // Caps the meeting at 9 images; the camera is refused once the limit is
                    // reached.
                    if (imgList.size() >= 9) {
                        ToastUtil.showToast("图片已达到数量上限");
                        return;
                    }
                    state.post.put(FieldContent.isOnlyCamera, true);
                    ContextHandler.goForward(IMVideoRecordActivity.class, state);
                    break;
                case "gallery":
                    PhotoVo photoVo = new PhotoVo();
                    // The picker may add only the remaining slots; with 4 images already chosen,
                    // selectLimit is 9 - 4 = 5.
                    photoVo.setSelectLimit(9 - imgList.size());
                    state.post.put("PHOTO_VO", photoVo);
                    state.post.put("NEED_ANIMATION", true);
                    state.post.put("GalleryType", "IMAGE");
                    state.post.put("PHOTO_ONLY_SELECT_ONE_TYPES", true);
                    state.post.put("OSS_TYPE", "FREE");
                    ContextHandler.goForward(PhotoActivity.class, state);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                    break;
                case "CASE":
                    // Opens the case-folder picker without passing state; refresh reads the chosen
                    // images from SELECTED_CASE_IMAGE_LIST.
                    ContextHandler.goForward(SelectedCaseMemberImageDetailsActivity.class);
                    break;
                case "FILE":
                    state.post.put("TYPE_FILE_NORMAL", "TYPE_FILE_NORMAL");
                    state.post.put("ONLY_CHOOSE_OFFICE_FILE", true);//office类型的文件  用于处理只能上传此类文件的情况
                    state.post.put("TYPE_FILE_CHOOSE_MAX_COUNT", 1);//文件最多可以选择个数 用于设置最大选择文件个数
                    state.post.put("NEED_ANIMATION", true);
                    ContextHandler.goForward(FileDirectoryActivity.class, state);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                    break;
                default:
                    break;
            }
        });
        dialog.initView(CreateMiniatureMeetingActivity.this);
        dialog.show();
    }

    // 邀请
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.ll_meeting_invitation)
    void clickMeetingInvitaiton(View view) {
        // Skips index 0, the current doctor, so the search page sees only the invited guests; with
        // [self, A, B] it receives [A, B].
        List<SearchServVo> invitationDataList = new ArrayList<>();
        for (int i = 0; i < invitationList.size(); i++) {
            if (i > 0)
                invitationDataList.add(invitationList.get(i));
        }
        state.post.put("MINIATURE_MEETING_SEARCH_MEMBER_LIST_KEY", invitationDataList);
        ContextHandler.goForward(MiniatureMeetingSearchMemberActivity.class, state);
    }


    // 邀请删除
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.iv_del)
    void clickMeetingInvitaitonDel(RecyclerViewAdapter<SearchServVo> vo) {
        // Removes the row at the tapped position from the adapter's list and redraws the list.
        vo.getList().remove(vo.position);
        vo.notifyDataChange();
    }

    // 会议-图片删除
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.fl_photo_picture_delete)
    void clickMeetingImageDel(RecyclerViewAdapter<ImageContentVo> vo) {
        vo.getList().remove(vo.position);
        vo.notifyDataChange();
        // When imgList is empty the whole image section is hidden, as in initView.
        if (imgList.size() <= 0)
            viewBundle.getThis().llMeetingImage.setVisibility(View.GONE);
    }

    // 会议-文件删除
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.rl_del)
    void clickMeetingFileDel(RecyclerViewAdapter<MessageDetailsFileVo> vo) {
        vo.getList().remove(vo.position);
        vo.notifyDataChange();
        if (fileList.size() <= 0)
            viewBundle.getThis().recycleviewMeetingFile.setVisibility(View.GONE);
    }

    // 会议权限 选择
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.root_view)
    void clickMeetingAuthority(RecyclerViewAdapter<MeetingAuthorityVo> viewVo) {
        // Single choice: every item is cleared first and then only the tapped row is set, so
        // exactly one type is checked.
        showType = viewVo.vo().getType();
        for (int i = 0; i < viewVo.getList().size(); i++) {
            viewVo.getList().get(i).setClick(false);
        }
        viewVo.getList().get(viewVo.position).setClick(true);
        // The team list is fetched only the first time C is chosen; after that the cached teamList
        // is shown again.
        if (viewVo.vo().getType().equals("C")) {
            if (teamList.size() <= 0) {
                dispatcherGetTeamList();
            } else {
                viewBundle.getThis().recycleviewSelectedAttributeTeam.setVisibility(View.VISIBLE);
                recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleviewSelectedAttributeTeam, MeetingSelectedAttributeTeamAdapter.class, teamList);
            }
        } else {
            viewBundle.getThis().recycleviewSelectedAttributeTeam.setVisibility(View.GONE);
        }
        viewVo.notifyDataChange();
    }

    // 会议权限-团队选择
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.view_root)
    void clickMeetingSeletTeam(RecyclerViewAdapter<MeetingSelectedTeamVo> vo) {
        // Toggles a team row: it clears the flag and removes the position key, or sets the flag
        // and stores the team id under that position.
        if (vo.vo().isClick()) {
            selectedTeamList.remove(vo.position);

            vo.getList().get(vo.position).setClick(false);
        } else {
            vo.getList().get(vo.position).setClick(true);
            selectedTeamList.put(vo.position, vo.vo().teamId);
        }
        vo.notifyDataChange();
    }

    @InjectCycle(value = InjectCycle.CycleType.MOUNT)
    void mount() {
        // invitationList already holds the doctor from the constructor, so mount binds it to the
        // invitation list.
        if (invitationList != null)
            recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleviewInvitation, GuestInvitationAdatper.class, invitationList);
    }

    @InjectCycle(value = InjectCycle.CycleType.REFRESH)
    void refresh() {
        // The search page returns the full guest selection, so the list is cleared and rebuilt;
        // initMeetingInvitationData puts the doctor back at index 0 before the returned guests,
        // giving [self, A, B, C] for [A, B, C].
        if (state.data.containsKey("MINIATURE_MEETING_SEARCH_MEMBER_LIST_KEY")) {
            invitationList.clear();
            List<SearchServVo> searchServVos = (List<SearchServVo>) state.data.get("MINIATURE_MEETING_SEARCH_MEMBER_LIST_KEY");
            initMeetingInvitationData();
            invitationList.addAll(searchServVos);
            recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleviewInvitation, GuestInvitationAdatper.class, invitationList);
            // Each key is removed once handled so a later refresh does not add the same selection
            // twice.
            state.data.remove("MINIATURE_MEETING_SEARCH_MEMBER_LIST_KEY");
        }
        if (state.data.containsKey("SELECTED_CASE_IMAGE_LIST")) {
            // Case-folder images get only an object key and no local path, so ossUploadFile
            // fetches them instead of uploading them.
            List<PatientCaseImgVo> caseImgVos = (List<PatientCaseImgVo>) state.data.get("SELECTED_CASE_IMAGE_LIST");
            for (int i = 0; i < caseImgVos.size(); i++) {
                ImageItemVo imageItemVo = new ImageItemVo();
                imageItemVo.setImageObjectKey(caseImgVos.get(i).getObjectKey());
                imgList.add(imageItemVo);
            }
            if (imgList.size() > 0)
                viewBundle.getThis().llMeetingImage.setVisibility(View.VISIBLE);
            // Images show in a 3-column grid; the list is rebound after each addition.
            recyclerLayoutViewOper.grid(viewBundle.getThis().recycleviewMeetingImage, MeetingImageAdapter.class, imgList, 3);
            state.data.remove("SELECTED_CASE_IMAGE_LIST");
        }
        // Picked photos are appended to the case images already chosen, not put in their place.
        if (state.data.get("PHOTO_LIST") != null) {
            List<ImageItemVo> imageItemVos = (List<ImageItemVo>) state.data.get("PHOTO_LIST");
            imgList.addAll(imageItemVos);
            if (imgList.size() > 0)
                viewBundle.getThis().llMeetingImage.setVisibility(View.VISIBLE);
            recyclerLayoutViewOper.grid(viewBundle.getThis().recycleviewMeetingImage, MeetingImageAdapter.class, imgList, 3);
            state.data.remove("PHOTO_LIST");
        }
        if (state.data.get("FILE") != null) {
            List<MessageDetailsFileVo> fileVos = (List<MessageDetailsFileVo>) state.data.get("FILE");
            // An empty returned file list adds nothing, but the file list is still rebound and the
            // key removed.
            if (null != fileVos && fileVos.size() > 0) {
                fileList.addAll(fileVos);
            }
            if (fileList.size() > 0)
                viewBundle.getThis().recycleviewMeetingFile.setVisibility(View.VISIBLE);
            recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleviewMeetingFile, MeetingFileAdapter.class, fileList);
            state.data.remove("FILE");
        }

    }

    @InjectCycle(value = InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.finish();
    }

    /**
     * description: @I07 获取团队信息列表
     */
    private List<MeetingSelectedTeamVo> teamList;

    /**
     * Builds teamList from the result stored under I07_GET_TEAM_LIST_INFO: teams the user created
     * come first, then teams the user joined, and the team section is shown.
     */
    @AopDispatcher(GetTeamListInfoDispatcher.class)
    public void dispatcherGetTeamList() {
        TeamListInfoVo vo = (TeamListInfoVo) state.getOperationData("I07_GET_TEAM_LIST_INFO").object();
        // Each team's position in teamList becomes its key in selectedTeamList, so the created
        // teams take the lowest positions.
        for (int i = 0; i < vo.createList.size(); i++) {
            teamList.add(new MeetingSelectedTeamVo(vo.createList.get(i).getTeamId(), vo.createList.get(i).getTeamName(), vo.createList.get(i).getCount()));
        }
        for (int i = 0; i < vo.joinList.size(); i++) {
            teamList.add(new MeetingSelectedTeamVo(vo.joinList.get(i).getTeamId(), vo.joinList.get(i).getTeamName(), vo.joinList.get(i).getCount()));
        }
        viewBundle.getThis().recycleviewSelectedAttributeTeam.setVisibility(View.VISIBLE);
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleviewSelectedAttributeTeam, MeetingSelectedAttributeTeamAdapter.class, teamList);
    }

    /**
     * description: @MT02 创建会议
     */
    private AtomicReference<LoadingDialog> loadingDialog;

    /**
     * Handles the MT02_CREATE_MEETING result. In both branches it closes whatever dialogs the
     * upload path opened: the progress dialog only when files were uploaded, and the loading
     * dialog.
     */
    @AopDispatcher(CreateMeetingDispatcher.class)
    public void dispatcherCreateMeeting() {
        CreateMeetingVo vo = (CreateMeetingVo) state.getOperationData("MT02_CREATE_MEETING").object();
        // ERROR_MESSAGE is shown as a toast, and it and SUB_ERROR_CODE are removed so the next
        // submit starts without an error left in state.
        if (state.data.containsKey("ERROR_MESSAGE")) {

            // With uploads, the loading dialog may not have been created (the no-object-key path
            // dispatches directly), hence the null check.
            if (ossPath.size() > 0) {
                standardDialog.setMessage(ContextHandler.currentActivity().getString(R.string.str_upload_record_hint_two, 100));
                if (null != standardDialog && standardDialog.isShowing()) {
                    standardDialog.dismiss();
                }
                if (null != loadingDialog.get()) {
                    loadingDialog.get().dismiss();
                }
            } else {
                // With no local paths, each route in ossUploadFile sets loadingDialog before
                // dispatching, so it is not null here.
                loadingDialog.get().dismiss();
            }
            ToastUtil.showToast((String) state.data.get("ERROR_MESSAGE"));
            state.data.remove("ERROR_MESSAGE");
            state.data.remove("SUB_ERROR_CODE");

        } else {
            if (ossPath.size() > 0) {
                standardDialog.setMessage(ContextHandler.currentActivity().getString(R.string.str_upload_record_hint_two, 100));
                if (null != standardDialog && standardDialog.isShowing()) {
                    standardDialog.dismiss();
                }
                if (null != loadingDialog.get()) {
                    loadingDialog.get().dismiss();
                }
            } else {
                loadingDialog.get().dismiss();
            }
            // Opening the meeting needs camera and audio permission; if it is granted, the
            // meetingId is passed to the details page and this screen is closed. If it is refused,
            // nothing happens and this screen stays open.
            if (vo != null) {
                PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.CAMERA_AND_VIDEO_PERMISSION, Content.PermissionParam.cameraAndrecordAudioPermissionName, new PermissionUtil.PermissionResultListener() {
                    @Override
                    public void permissionResult(boolean isGranted) {
                        if (isGranted) {
                            state.post.put("meetingId", vo.getMeetingId());
                            ContextHandler.goForward(MeetingDetailsActivity.class, state);
                            ContextHandler.finishAppointActivity(CreateMiniatureMeetingActivity.class);
                        }
                    }
                });
            }

        }
    }

    private DownloadProgressDialog standardDialog;

    /**
     * Creates invitationList when it is missing, then appends the current doctor built from
     * ServShareData; callers clear the list first when the doctor must stay at index 0.
     */
    public void initMeetingInvitationData() {
        if (invitationList == null)
            invitationList = new ArrayList<>();
        SearchServVo meetingVo = new SearchServVo();
        meetingVo.setServId(ServShareData.doctorServInfo().getServId());
        meetingVo.setServIcon(ServShareData.doctorServInfo().getServIcon());
        meetingVo.setServName(ServShareData.doctorServInfo().getServName());
        meetingVo.setHospitalName(ServShareData.doctorServInfo().getHospitalName());
        meetingVo.setHospitalTitleDesc(ServShareData.doctorServInfo().getHospitalTitleDesc());
        meetingVo.setChannelName(ServShareData.doctorServInfo().getChannelName());
        invitationList.add(meetingVo);
    }

    /**
     * Sorts attachments into local paths to upload and object keys to fetch, then collects one
     * JSON string per attachment into fileJson. It puts fileJson into state.data and calls
     * dispatcherCreateMeeting when all uploads and fetches have succeeded.
     */
    public void ossUploadFile() {
        // Both lists are cleared because a failed earlier submit may have filled them.
        ossPath.clear();
        objectKeyArr.clear();
        // Only images with a local path are uploaded; case-folder images have none and go to
        // objectKeyArr in the next loop.
        for (int i = 0; i < imgList.size(); i++) {
            if (!TextUtils.isEmpty(imgList.get(i).getPath())) {
                ossPath.add(imgList.get(i).path);
            }
        }
        for (int i = 0; i < imgList.size(); i++) {
            if (!TextUtils.isEmpty(imgList.get(i).getImageObjectKey())) {
                objectKeyArr.add(imgList.get(i).getImageObjectKey());
            }
        }
        // Every attached file is uploaded from its local path.
        for (int i = 0; i < fileList.size(); i++) {
            ossPath.add(fileList.get(i).getFileLocalPath());
        }
        if (ossPath.size() > 0) {
            standardDialog.setMessage(getString(R.string.str_upload_record_hint_two, 0));
            // The dialog cannot be cancelled while the upload is running, so the submit cannot
            // start a second time in that period.
            standardDialog.isCancelable(false);
            standardDialog.show();
            OssHandler.uploadOssNoDialog(OssPathKeyDataShareData.getOssPath("MEETING_FILE_OSS"), ossPath, new OssCallback() {
                @Override
                public void progress(int currentSize) {
                    LogUtil.testInfo("currentSize-----------测试回调出来之后的值是多少" + currentSize);
                    try {
                        // The progress value is applied on the UI thread because the dialog is a
                        // view.
                        ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                standardDialog.setMessage(ContextHandler.currentActivity().getString(R.string.str_upload_record_hint_two, currentSize));
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void success(String[] url) {
                    super.success(url);

                }

                @Override
                public void success(String[] url, String[] localPath) {
                    super.success(url, localPath);
                    List<String> fileJson = new ArrayList<>();
                    // Counts the object keys still to fetch; each successful fetch lowers it once,
                    // and only the fetch that brings it to 0 submits.
                    AtomicInteger pending = new AtomicInteger(objectKeyArr.size());
                    // Uploaded URLs come back in step with localPath, so url[i] belongs to
                    // whichever image or file has localPath[i] as its path.
                    for (int i = 0; i < localPath.length; i++) {
                        for (int j = 0; j < imgList.size(); j++) {
                            // Images without a local path are skipped here because they are
                            // handled by object key below.
                            if (!TextUtils.isEmpty(imgList.get(j).getPath()) && imgList.get(j).getPath().equals(localPath[i])) {
                                MeetingImageVo imageVo = new MeetingImageVo();
                                imageVo.setHeight(imgList.get(j).height);
                                imageVo.setWidth(imgList.get(j).width);
                                imageVo.setImageSize("" + imgList.get(j).size);
                                imageVo.setImageObjKey(url[i]);
                                fileJson.add(GsonUtil.gsonString(imageVo));
                            }
                        }
                        for (int k = 0; k < fileList.size(); k++) {
                            if (fileList.get(k).getFileLocalPath().equals(localPath[i])) {
                                MeetingFileVo meetingFileVo = new MeetingFileVo();
                                meetingFileVo.setFileName(fileList.get(k).fileName);
                                meetingFileVo.setFileSize(fileList.get(k).fileSize);
                                meetingFileVo.setFileType(fileList.get(k).fileType);
                                meetingFileVo.setFileUrl(url[i]);
                                fileJson.add(GsonUtil.gsonString(meetingFileVo));
                            }
                        }
                    }
                    // When case-folder images exist, submission waits for all of their fetches;
                    // otherwise fileJson is complete and the request is sent at once.
                    if (objectKeyArr.size() > 0) {
                        for (int j = 0; j < objectKeyArr.size(); j++) {
                            OssHandler.getObjFromOss("PERM", objectKeyArr.get(j), new OssHandler.Callback() {
                                @Override
                                public void success(String objectKey, String filePath) {
                                    for (int i = 0; i < objectKeyArr.size(); i++) {
                                        if (objectKeyArr.get(i).equals(objectKey)) {
                                            // inJustDecodeBounds reads only the width and height
                                            // into options, without loading the pixels.
                                            BitmapFactory.Options options = new BitmapFactory.Options();
                                            options.inJustDecodeBounds = true;
                                            File file = new File(filePath);
                                            BitmapFactory.decodeFile(filePath, options);
                                            MeetingImageVo imageVo = new MeetingImageVo();
                                            imageVo.setHeight(options.outHeight);
                                            imageVo.setWidth(options.outWidth);
                                            imageVo.setImageSize(FileUtils.getSize(filePath) + "");
                                            imageVo.setImageObjKey(objectKey);
                                            fileJson.add(GsonUtil.gsonString(imageVo));

                                        }
                                        // The check runs on the last loop pass so each callback
                                        // decrements only once. With 3 keys the counter goes 3, 2,
                                        // 1, 0, and the third success posts the submit.
                                        if (i == objectKeyArr.size() - 1 && pending.decrementAndGet() == 0) {
                                            ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    state.data.put("fileJson", fileJson.toString());
                                                    loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity())
                                                            .setShowMessage(true).setMessage(ContextHandler.currentActivity().getString(R.string.str_load_ing)).setCancelable(true).create());
                                                    loadingDialog.get().show();
                                                    dispatcherCreateMeeting();
                                                }
                                            });
                                        }

                                    }

                                }

                                @Override
                                public void failure(String objectkey, String errorInfo) {
                                    // The first failure sets the counter to -1, so later successes
                                    // lower it to -2 and beyond and never reach 0, and only this
                                    // first failure shows the toast and closes the dialog.
                                    if (pending.getAndSet(-1) > 0) {
                                        ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (null != standardDialog && standardDialog.isShowing()) {
                                                    standardDialog.dismiss();
                                                }
                                                ToastUtil.showToast("图片获取失败");
                                            }
                                        });
                                    }

                                }

                                @Override
                                public void process(String objectkey, int progress) {

                                }
                            });
                        }
                    } else {
                        state.data.put("fileJson", fileJson.toString());
                        LogUtil.testInfo("进来几次呢");
                        dispatcherCreateMeeting();
                    }

                }

                // Upload failure only closes the progress dialog, on the UI thread; nothing is
                // dispatched and the user can submit again.
                @Override
                public void error() {
                    super.error();
                    ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (null != standardDialog && standardDialog.isShowing()) {
                                standardDialog.dismiss();
                            }
                        }
                    });
                }
            });
        } else {
            // No local paths: only case-folder images, or nothing at all, need handling, and no
            // progress dialog was shown.
            List<String> fileJson = new ArrayList<>();
            // Same counting rule as in the upload branch: the submit happens only when every fetch
            // has succeeded, and the first failure sets the counter to -1 to block it.
            AtomicInteger pendingKeys = new AtomicInteger(objectKeyArr.size());
            if (objectKeyArr.size() > 0) {
                for (int j = 0; j < objectKeyArr.size(); j++) {
                    OssHandler.getObjFromOss("PERM", objectKeyArr.get(j), new OssHandler.Callback() {
                        @Override
                        public void success(String objectKey, String filePath) {
                            for (int i = 0; i < objectKeyArr.size(); i++) {
                                if (objectKeyArr.get(i).equals(objectKey)) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inJustDecodeBounds = true;
                                    File file = new File(filePath);
                                    BitmapFactory.decodeFile(filePath, options);

                                    MeetingImageVo imageVo = new MeetingImageVo();
                                    imageVo.setHeight(options.outHeight);
                                    imageVo.setWidth(options.outWidth);
                                    imageVo.setImageSize(FileUtils.getSize(filePath) + "");
                                    imageVo.setImageObjKey(objectKey);
                                    fileJson.add(GsonUtil.gsonString(imageVo));


                                }
                                if (i == objectKeyArr.size() - 1 && pendingKeys.decrementAndGet() == 0) {
                                    ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            state.data.put("fileJson", fileJson.toString());
                                            loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity())
                                                    .setShowMessage(true).setMessage(ContextHandler.currentActivity().getString(R.string.str_load_ing)).setCancelable(true).create());
                                            loadingDialog.get().show();
                                            dispatcherCreateMeeting();
                                        }
                                    });
                                }


                            }


                        }

                        @Override
                        public void failure(String objectkey, String errorInfo) {
                            if (pendingKeys.getAndSet(-1) > 0) {
                                ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.showToast("图片获取失败");
                                    }
                                });
                            }

                        }

                        @Override
                        public void process(String objectkey, int progress) {

                        }
                    });
                }
            } else {
                // Nothing to fetch, so fileJson stays empty and the loading dialog is set before
                // dispatching, as dispatcherCreateMeeting dismisses it without a null check.
                loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity())
                        .setShowMessage(true).setMessage(ContextHandler.currentActivity().getString(R.string.str_load_ing)).setCancelable(true).create());
                loadingDialog.get().show();
                dispatcherCreateMeeting();
            }
        }
    }
}
