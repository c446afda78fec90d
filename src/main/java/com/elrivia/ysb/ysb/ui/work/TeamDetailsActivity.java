/*
 * Team details screen for a workstation team. mount reads the stored team info and member list and
 * fills the header, official-account text, assistant grid and member grid. From the join, create
 * and system flags it also decides which rows are enabled and whether the bottom row dissolves or
 * leaves the team. Click handlers pass ids and names to other screens through state.post, and
 * exportCase, modifyHead, teamOut and teamDis read the remote results stored under their codes.
 * refresh reacts to keys found in state.data: it re-runs mount, sets a new name, or shows and
 * uploads a picked photo and then calls modifyHead. Handlers that use queryTeamInfo depend on
 * mount having set it.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.annotation.SuppressLint;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.CommonUtil;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.sharedata.OssPathKeyDataShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.PhotoVo;
import com.elrivia.ysb.model.vo.data.QueryTeamInfoVo;
import com.elrivia.ysb.model.vo.workstation.TeamAssitanceVo;
import com.elrivia.ysb.model.vo.workstation.TeamMemberVo;
import com.elrivia.ysb.service.dispatcher.data.workstation.QueryTeamDetailsInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.workstation.QueryTeamMemberListDipatcher;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.learning.LearningManageViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.activity.TeamMemberActivity;
import com.elrivia.ysb.ui.frameset.adapter.TeamDetailsAdapter;
import com.elrivia.ysb.ui.frameset.bundle.TeamDetailsViewBundle;
import com.elrivia.ysb.ui.photo.activity.PhotoActivity;
import com.elrivia.ysb.ui.photo.view.GridSpacingItemDecoration;
import com.elrivia.ysb.ysb.adapter.TeamAssitanceAdapter;
import com.elrivia.ysb.ysb.dialog.CommonCenterDialog;
import com.elrivia.ysb.ysb.ui.fragment.WorkstationFragment;
import com.elrivia.ysb.ysb.ui.my.UpdateTeamNameActivity;
import com.elrivia.ysb.ysb.ui.my.activity.DoctorTeamQrCodeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作站--功能
 */
@InjectLayout(R.layout.activity_team_details)
public class TeamDetailsActivity extends BaseActivity {
    public static final boolean addWhichMember = false;
    ViewBundle<TeamDetailsViewBundle> viewBundle;
    /**
     * Shared framework state: data holds this screen's keyed values, post carries values to the
     * next screen, and getOperationData returns remote results by code.
     */
    State state;

    @InjectService
    LearningManageViewOper viewOper;
  @InjectService
    RecyclerLayoutViewOper recycleViewOper;
    @InjectService
    CommonDialogViewOper commonDialogViewOper;

    /**
     * Team info from the last mount; it stays null until mount finds stored team info, and mount
     * appends entries to its mediatinuList in place.
     */
    QueryTeamInfoVo queryTeamInfo;
    GridSpacingItemDecoration itemDecoration;
    /**
     * Set by mount only for creators; together with isTeamOut it decides which confirmation
     * dissolution builds. A single mount sets at most one of the two to true.
     */
    boolean teamAllDissolution=false;
    boolean isTeamOut = false;
    /**
     * Receives a copy of the last photo list consumed by getImageData; the local variable of the
     * same name in refresh shadows it.
     */
    List<ImageItemVo> imageItemVos = new ArrayList<>();

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().recyclerView.setNestedScrollingEnabled(false);
        viewBundle.getThis().recycleview_assitance.setNestedScrollingEnabled(false);
    }

    @AopDispatcher({QueryTeamMemberListDipatcher.class,QueryTeamDetailsInfoDispatcher.class})
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Without team info, mount draws nothing, and the header, grids and flags keep their
        // previous values.
        queryTeamInfo = (QueryTeamInfoVo) state.getOperationData("Q03_QUERY_TEAM_INFO").object();
        if (queryTeamInfo == null) {
            return;
        }
        state.data.put("teamName", queryTeamInfo.teamName);
        state.data.put("teamIcon", queryTeamInfo.teamIcon);
        // The first sentence names the bound official account from officialName; the rest is fixed
        // text.
        StringBuffer buffer = new StringBuffer("工作站已绑定\"" + queryTeamInfo.officialName + "\"。")
                .append("扫码患者会自动关注公众号，通过平台给患者发送随访表单、通知提醒等。\n" + "患者也可以通过公众号找到您进行线上咨询服务。");
        viewBundle.getThis().tv_official_desc.setText(buffer);
        List<TeamMemberVo> dataSource = state.getOperationData("I08_QUERY_TEAM_MEMBER_LIST").rows();
        // The member grid is capped. Lists longer than 14 are cut to their first 14 entries (20
        // members show 14).
        if (dataSource != null && dataSource.size() > 14) {
            dataSource = dataSource.subList(0, 14);
        }
        viewBundle.getThis().teamName.setText(queryTeamInfo.teamName);
        // Replacing null with an empty list lets the assistant loop and the size check further
        // down run for teams that have no assistants.
        if (queryTeamInfo.mediatinuList==null){
            queryTeamInfo.mediatinuList = new ArrayList<>();
        }
        // joinFlag "N" or "P" hides the dissolve/leave row, disables the rename and QR rows, and
        // appends no add or remove tiles to either grid.
        if (queryTeamInfo.joinFlag.equals("N") || queryTeamInfo.joinFlag.equals("P")) {
            viewBundle.getThis().teamAllDissolution.setVisibility(View.GONE);
            viewBundle.getThis().relativeLayoutTeamName.setEnabled(false);
            viewBundle.getThis().rlTeamQr.setEnabled(false);
        } else {
            //队加入的团队中，我是不是助理
            for (TeamAssitanceVo teamAssitanceVo : queryTeamInfo.mediatinuList) {
                // The logged-in servId is compared with each assistant's servId. A match makes
                // rlMask visible.
                if (ServShareData.doctorLoginInfoVo().servId.equals(teamAssitanceVo.getServId())) {
                    viewBundle.getThis().rlMask.setVisibility(View.VISIBLE);
                    break;
                }
            }
            //1.团队是我创建的  2.团队我是助理但所有者是其它人展示
            if (queryTeamInfo.createFlag.equals("Y") || viewBundle.getThis().rlMask.getVisibility() == View.VISIBLE) {
                // Sentinel tiles are appended after the real entries; itemClick recognises the
                // member tiles by teamMemberId. Example: with 20 members, a creator sees 14 + PLUS
                // + DEL = 16 tiles, which is four rows of the 5-column grid, while an ordinary
                // member sees 14 + PLUS = 15 tiles, three rows.
                TeamAssitanceVo teamAssitanceAdd = new TeamAssitanceVo();
                teamAssitanceAdd.teamMemberId = "PLUS_ASS";
                queryTeamInfo.mediatinuList.add(queryTeamInfo.mediatinuList.size(), teamAssitanceAdd);
                TeamAssitanceVo teamAssitanceDel = new TeamAssitanceVo();
                teamAssitanceDel.teamMemberId = "DEL_ASS";
                queryTeamInfo.mediatinuList.add(queryTeamInfo.mediatinuList.size(), teamAssitanceDel);
                //成员加减
                TeamMemberVo teamMemberAdd = new TeamMemberVo();
                teamMemberAdd.setTeamMemberId("PLUS");
                dataSource.add(dataSource.size(), teamMemberAdd);
                TeamMemberVo teamMemberDel = new TeamMemberVo();
                teamMemberDel.setTeamMemberId("DEL");
                dataSource.add(dataSource.size(), teamMemberDel);
            } else {
                // Members who are neither creator nor assistant get only the add tile, so they can
                // add members but not remove them.
                TeamMemberVo teamMemberAdd = new TeamMemberVo();
                teamMemberAdd.setTeamMemberId("PLUS");
                dataSource.add(dataSource.size(), teamMemberAdd);
            }
            //是不是创建者
            if (queryTeamInfo.createFlag.equals("Y")) {
                viewBundle.getThis().rlMask.setVisibility(View.VISIBLE);
                viewBundle.getThis().relativeLayoutTeamName.setEnabled(true);
                // On a system team (sysFlag "Y") the creator's bottom row is hidden, so the team
                // can be neither dissolved nor left from here.
                if (queryTeamInfo.sysFlag.equals("Y")) {
                    //不能解散
                    teamAllDissolution = false;
                    viewBundle.getThis().teamAllDissolution.setVisibility(View.GONE);
                } else {
                    //能解散
                    teamAllDissolution = true;
                    viewBundle.getThis().teamAllDissolution.setVisibility(View.VISIBLE);
                }
            } else {
                //不是创建者，只能退出团队
                viewBundle.getThis().tv_setting.setText("助理团队成员");
                viewBundle.getThis().relativeLayoutTeamName.setEnabled(false);
                isTeamOut = true;
                viewBundle.getThis().teamAllDissolution.setVisibility(View.VISIBLE);
                viewBundle.getThis().tvTeamOut.setText("退出团队");
            }
        }
        //助理列表
        if (queryTeamInfo.mediatinuList.size() > 0) {
            viewBundle.getThis().rl_setting_assitance.setVisibility(View.VISIBLE);
          TeamAssitanceAdapter teamAssitanceAdapter = new TeamAssitanceAdapter(this, queryTeamInfo.mediatinuList, state);
            viewBundle.getThis().recycleview_assitance.setLayoutManager(new GridLayoutManager(this, 5));
            viewBundle.getThis().recycleview_assitance.setAdapter(teamAssitanceAdapter);
        } else {
            viewBundle.getThis().rl_setting_assitance.setVisibility(View.GONE);
        }

        // The member grid uses 5 columns, the same as the assistant grid.
        recycleViewOper.grid(viewBundle.getThis().recyclerView, TeamDetailsAdapter.class, dataSource, 5);
        ImageLoader.loadHeaderNotSize(queryTeamInfo.teamIcon).into(viewBundle.getThis().ic_team_logo);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_export_case)
    public void tv_export_case(View v) {
        // Until mount has loaded team info, the export button does nothing.
        if (queryTeamInfo == null) {
            return;
        }
        if (!queryTeamInfo.createFlag.equals("Y")){
            ToastUtil.showToast("仅工作站创建人有权限导出病例");
            return;
        }
        // The dialog collects an email; confirmClick rejects an invalid address, then stores type,
        // refId and email in state.data before calling exportCase.
        viewOper.showCommonFollowDialog(this, new LearningManageViewOper.DialogClickListener() {
            @SuppressLint("SuspiciousIndentation")
            @Override
            public void confirmClick(String data) {
                boolean emailFormat = CommonUtil.isValidEmail(data);
                if (!emailFormat) {
                    ToastUtil.showToast("请输入合法的邮箱");
                    return;
                }
                if (queryTeamInfo != null) {
                    state.data.put("type", "T");
                }
                state.data.put("refId", queryTeamInfo.teamId);
                state.data.put("email", data);
                exportCase();
            }

            @Override
            public void cancelClick() {
            }
        }, "预留常用邮箱");

    }

    @AopRemote("I47_EXPORT_CASE_APPLY")
    void exportCase() {
        // Only reports success: it reads operFlag from the I47 result and shows the toast on the
        // UI thread; a false flag shows nothing.
        if (((BaseVo) state.getOperationData("I47_EXPORT_CASE_APPLY")).operFlag) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToast("请求已经提交成功！", R.drawable.ic_hook_big_white);
                }
            });
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_apply_change)
    public void tv_apply_change(View v) {
            if (queryTeamInfo != null) {
                if (!queryTeamInfo.createFlag.equals("Y")){
                    ToastUtil.showToast("仅工作站创建人有权限更改绑定其它公众号");
                    return;
                }
                // ApplyChangeOfficialActivity receives the team id and the current
                // official-account id through state.post.
                state.post.put("teamId", queryTeamInfo.teamId);
                state.post.put("hospitalOfficialId", queryTeamInfo.hospitalOfficialId);
                ContextHandler.goForward(ApplyChangeOfficialActivity.class, state);
            }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rl_team_logo)
    public void teamIcon(View v) {
        // The logo can be changed only while rlMask is visible, which mount arranges for creators
        // and assistants.
        if (viewBundle.getThis().rlMask.getVisibility() == View.GONE) return;
        // Once permission is granted, PhotoActivity opens for one cropped image with the camera
        // allowed; refresh looks for the picked result under PHOTO_LIST.
        PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.PHOTO_PERMISSION, Content.PermissionParam.PHOTO_PERMISSION_NAME, new PermissionUtil.PermissionResultListener() {
            @Override
            public void permissionResult(boolean granted) {
                if (granted) {
                    PhotoVo photo = new PhotoVo();
                    photo.setShowCamera(true);
                    photo.setMultiMode(false);
                    photo.setCrop(true);
                    state.post.put("GalleryType", "IMAGE");
                    state.post.put("PHOTO_VO", photo);
                    state.post.put("PHOTO_ONLY_SELECT_ONE_TYPES", true);
                    ContextHandler.goForward(PhotoActivity.class, state);
                }
            }
        });
    }

    /**
     * Handles taps on member-grid tiles; only the PLUS and DEL sentinels act, and taps on real
     * members match neither check.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = 2131299155)
    public void itemClick(RecyclerViewAdapter<TeamMemberVo> adapter) {
        //新增成员
        if (adapter.vo().getTeamMemberId().equals("PLUS")) {
            // teamId is read from state.data; in this class only the upload success path in
            // updateTeamLogo stores it there.
            state.post.put("teamId", state.data.get("teamId"));
            // the chooser's candidates: the doctor's colleagues, as loaded after login
            state.post.put("QUERY_FRIEND_LIST", FriendShareData.findAllExceptMySelf());
            ContextHandler.goForward(DoctorAddMemberActivity.class, state);
        }
        //移除成员
        if (adapter.vo().getTeamMemberId().equals("DEL")) {
            state.post.put("teamId", state.data.get("teamId"));
            // the creator (the doctor himself) is the team's owner, whom the removal list leaves unchosen
            if (queryTeamInfo.createFlag.equals("Y")) {
                state.post.put("servId", ServShareData.doctorLoginInfoVo().servId);
            }
            ContextHandler.goForward(DoctorDelMemberActivity.class, state);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_more)
    public void itemClick(View v) {
        state.post.put("teamId", state.data.get("teamId"));
        ContextHandler.goForward(TeamMemberActivity.class, state);
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rl_team_all_dissolution)
    public void dissolution(View v) {
        // The two flags are checked independently, and on confirm the dialog calls teamDis or
        // teamOut. When mount set neither flag, a tap does nothing.
        if (teamAllDissolution) {
            CommonCenterDialog confirmDialod= new CommonCenterDialog("取消", "确定", "确定解散团队吗？");
            confirmDialod.setiFinish(new CommonCenterDialog.IFinish() {
                @Override
                public void isOk() {
                    teamDis();
                }
            });
        }
        if (isTeamOut) {
            CommonCenterDialog confirmDialod= new CommonCenterDialog("取消", "确定", "是否退出工作室？");
            confirmDialod.setiFinish(new CommonCenterDialog.IFinish() {
                @Override
                public void isOk() {
                    teamOut();
                }
            });
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rl_team_name)
    public void teamNameClick(View v) {
        // The name comes from state.data, where mount put it; refresh applies a new name it finds
        // under REFRESH_TEAM_KEY.
        state.post.put("teamId", state.data.get("teamId"));
        state.post.put("teamName", state.data.get("teamName"));
        ContextHandler.goForward(UpdateTeamNameActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.iv_look_qrcode)
    public void toTeamQRClick(View v) {
        state.post.put("TEAM_SOURCE", "");
        // Name and icon are the values mount last put in state.data; after a logo upload succeeds,
        // teamIcon holds the uploaded object key instead.
        state.post.put("teamId", state.data.get("teamId"));
        state.post.put("teamName", state.data.get("teamName"));
        state.post.put("teamIcon", state.data.get("teamIcon"));
        ContextHandler.goForward(DoctorTeamQrCodeActivity.class,state);
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.finish();
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // REFRESH_KEY re-runs mount against the stored remote results. Each key is removed after
        // use so that a later refresh does not apply it again.
        if (state.data.containsKey("REFRESH_KEY")) {
            mount();
            state.data.remove("REFRESH_KEY");
        }
        if (state.data.containsKey("REFRESH_TEAM_KEY")) {
            viewBundle.getThis().teamName.setText((String) state.data.get("REFRESH_TEAM_KEY"));
            state.data.remove("REFRESH_TEAM_KEY");
            // the renamed team is read again by the workstation, as after a new logo
            WorkstationFragment.refreshteam = true;
        }
        // A photo under PHOTO_LIST is shown at once from its local path and then uploaded;
        // getImageData removes the key, so the next refresh does not upload it again.
        List<ImageItemVo> imageItemVos = getImageData();
        if (imageItemVos != null && imageItemVos.size() > 0) {
            ImageLoader.loadLocalImg(imageItemVos.get(0).path).into(viewBundle.getThis().ic_team_logo);
            updateTeamLogo(imageItemVos);
        }
    }

    /**
     * 获取照片
     */
    public List<ImageItemVo> getImageData() {
        // Returns null when PHOTO_LIST is absent or null; otherwise it returns the stored list
        // itself, after copying its entries into the imageItemVos field.
        List<ImageItemVo> imageItemVoList = null;
        if (state.data.containsKey("PHOTO_LIST") && state.data.get("PHOTO_LIST") != null) {
            imageItemVos.clear();
            imageItemVos.addAll((List<ImageItemVo>) state.data.get("PHOTO_LIST"));
            imageItemVoList = (List<ImageItemVo>) state.data.get("PHOTO_LIST");
            state.data.remove("PHOTO_LIST");
        }
        return imageItemVoList;
    }

    public void updateTeamLogo(List<ImageItemVo> imageItemVoList) {
        if (imageItemVoList != null && imageItemVoList.size() > 0) {
            // Removing PHOTO_LIST here as well clears the key whichever way the list reached this
            // method.
            state.data.remove("PHOTO_LIST");
            ImageItemVo imageItemVo = imageItemVoList.get(0);
            List<String> path = new ArrayList<>();
            path.add(imageItemVo.path);
            // Only the first image is uploaded, to the OSS path registered under TEAM_ICON_OSS.
            OssHandler.uploadOss(OssPathKeyDataShareData.getOssPath("TEAM_ICON_OSS"), path,
                    new OssCallback() {
                        @Override
                        public void success(String[] arrObjectKey) {
                            super.success(arrObjectKey);
                            ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    state.data.put("teamId", queryTeamInfo.teamId);
                                    state.data.put("teamIcon", arrObjectKey[0]);
                                    modifyHead();
                                }
                            });
                        }
                        @Override
                        public void error() {
                            super.error();
                            // A failed upload shows a message only when the device has no network
                            // connection; other failures show nothing.
                            if (!NetWorkUtil.isNetworkConnected(ContextHandler.currentActivity())) {
                                ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_network_error_tip));
                            }
                        }
                    });
        }
    }

    @AopRemote("G24_MOD_TEAM_ICON")
    void modifyHead() {
        // Reads operFlag from the G24 result; on success it sets WorkstationFragment.refreshteam
        // and shows a centred toast, otherwise nothing happens.
        if (((BaseVo) state.getOperationData("G24_MOD_TEAM_ICON")).operFlag) {
            ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                  WorkstationFragment.refreshteam=true;
                    ToastUtil.showCenterToast("修改成功");
                }
            });
        }
    }

    @AopRemote("I10_TEAM_OUT")
    public void teamOut() {
        if (((BaseVo)state.getOperationData("I10_TEAM_OUT")).operFlag){
            ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The last-team record is stored per doctor under last_team_ID followed by the
                    // servId, and it is cleared only when it names the team being left, compared
                    // case-insensitively.
                    String key = "last_team_ID" + ServShareData.doctorLoginInfoVo().servId;
                    String oldTeamId = SharedPreferenceUtil.getValue(key);
                    //退出的是上次记录的团队时清空记录
                    if (queryTeamInfo.teamId.equalsIgnoreCase(oldTeamId)){
                         key = "last_team_ID" + ServShareData.doctorLoginInfoVo().servId;
                        SharedPreferenceUtil.push(key,"");
                    }
                    WorkstationFragment.refreshteam=true;
                    ToastUtil.showToast("团队已退出");
                   // state.post carries KEY_EXIT_DISMISS_TEAM = true into ContextHandler.response.
                   state.post.put("KEY_EXIT_DISMISS_TEAM", true);
                   ContextHandler.response(state);
                }
            });
        }
    }


    @AopRemote("I11_TEAM_DIS")
    public void teamDis() {
        // Follows the same steps as teamOut but reads the I11 result: clear a matching last-team
        // record, set refreshteam, toast, and respond with KEY_EXIT_DISMISS_TEAM.
        if (((BaseVo)state.getOperationData("I11_TEAM_DIS")).operFlag){
            ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String key = "last_team_ID" + ServShareData.doctorLoginInfoVo().servId;
                    String oldTeamId = SharedPreferenceUtil.getValue(key);
                    //解散的是上次记录的团队时清空记录
                    if (queryTeamInfo.teamId.equalsIgnoreCase(oldTeamId)){
                        key = "last_team_ID" + ServShareData.doctorLoginInfoVo().servId;
                        SharedPreferenceUtil.push(key,"");
                    }
                     WorkstationFragment.refreshteam=true;
                    ToastUtil.showToast("团队解散成功");
                    state.post.put("KEY_EXIT_DISMISS_TEAM", true);
                    ContextHandler.response(state);
                }
            });
        }
    }


}
