/*
 * Shows the doctor's own profile tab. On construction it styles the title bar, puts the serv id
 * into the state, runs the server-info query and shows a version marker when the server's version
 * number is higher than the installed one. refresh redraws the name, hospital, avatar, identity
 * status and new-message dot from ServShareData and SharedPreferences, while push only switches
 * the dot on. The click methods open other screens; the service-management click also clears the
 * PATIENT_PAY_POINT_MESSAGE flag and broadcasts MAIN_ME. The framework drives all of this through
 * the generated component, which supplies viewBundle and viewViewOper and calls constructor,
 * refresh, push and the click methods.
 */
package com.elrivia.ysb.ysb.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.mark.ui.MarkRefresh;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ManifestUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.VersionVo;
import com.elrivia.ysb.model.vo.workstation.DoctorServInfoVo;
import com.elrivia.ysb.service.dispatcher.data.doctormyself.DoctorQueryServInfoDispatcher;
import com.elrivia.ysb.service.viewoper.myself.MySelfViewViewOper;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.frameset.bundle.DoctorMySelfViewBundle;
import com.elrivia.ysb.ui.frameset.widget.WXShareDialog;
import com.elrivia.ysb.ui.qrcode.activity.ScanQrActivity;
import com.elrivia.ysb.ui.setting.activity.DoctorSettingActivity;
import com.elrivia.ysb.ysb.dialog.CommonCenterDialog;
import com.elrivia.ysb.ysb.ui.my.DoctorIdenficationActivity;
import com.elrivia.ysb.ysb.ui.my.activity.DoctorMyServiceActivity;
import com.elrivia.ysb.ysb.ui.my.activity.DoctorMyselfDetailsActivity;
import com.elrivia.ysb.ysb.ui.my.activity.InviteShareActivity;
import com.elrivia.ysb.ysb.ui.my.activity.YsbCustomerActivity;
import com.elrivia.ysb.ysb.ui.work.DocIdentificateActivity;
import com.elrivia.ysb.ysb.ui.work.MyVisitRoomsActivity;
import com.elrivia.ysb.ysb.vo.IdentificationVo;

@InjectLayout(R.layout.fragment_doctor_myself)
@MarkRefresh
public class DoctorMySelfFragment extends BaseFragment {
    /**
     * Stays null until the component's fillViewBundle fills it; refresh checks for that null.
     */
    ViewBundle<DoctorMySelfViewBundle> viewBundle;

    /**
     * Assigned by the component's autowired rather than by this class.
     */
    @InjectService
    public MySelfViewViewOper viewViewOper;

    String shareDownloadUrl;

    /**
     * 平台状态管理
     */
    State state;

    WXShareDialog dialog;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // All construction steps share one try with an empty catch. Any exception, such as a
        // failed version parse, skips the remaining steps without notice.
        try {
            viewBundle.getThis().customTitleBar.setInVisible(R.id.line);
            viewBundle.getThis().customTitleBar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_ffffff));
            viewBundle.getThis().customTitleBar.setBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_ffffff));
            TextView tvTitleRight = viewBundle.getThis().customTitleBar.getContentView().findViewById(R.id.tv_title_right);
            // The right-hand title text opens the customer screen.
            tvTitleRight.setOnClickListener(view -> {
                ContextHandler.goForward(YsbCustomerActivity.class);
            });
            // The serv id is stored in state.data before the query method below runs.
            state.data.put("servId", ServShareData.doctorLoginInfoVo().servId);
            // This calls the @AopDispatcher method; its body reads the query result back out of
            // state.
            DoctorQueryServInfoDispatcher();
            // The cast assumes the host activity is a FramesetActivity.
            VersionVo versionVo = ((FramesetActivity) getActivity()).versionVo;
            LogUtil.testDebug(versionVo.toString());
            if (versionVo != null && !TextUtils.isEmpty(versionVo.getUpgradeUrl())) {
                LogUtil.testInfo("----版本号" + versionVo.getLastVersionNo());
                LogUtil.testInfo("----系统版本号" + ManifestUtil.getVersionName(ContextHandler.currentActivity()));
                // Dots are stripped and the rest is parsed as an integer. For example, "2.1.0"
                // becomes 210 and "2.0.9" becomes 209; 210 > 209, so the marker is shown. Any
                // non-digit part throws NumberFormatException, which the empty catch swallows.
                if (Integer.parseInt(versionVo.getLastVersionNo().replace(".", "")) > Integer.parseInt(ManifestUtil.getVersionName(ContextHandler.currentActivity()).replace(".", ""))) {
                    viewBundle.getThis().tv_now_version.setVisibility(View.VISIBLE);
                } else {
                    viewBundle.getThis().tv_now_version.setVisibility(View.GONE);
                }
            }
        }catch (Exception e){

        }
    }

    /**
     * The body posts to the UI thread because it writes to views. It stores the
     * Q02_QUERY_SERV_INFO result in ServShareData only when it is non-null, then always shows the
     * shared values. A null result therefore leaves the previously stored profile on screen.
     */
    @AopDispatcher(DoctorQueryServInfoDispatcher.class)
    private void DoctorQueryServInfoDispatcher() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DoctorServInfoVo vo = (DoctorServInfoVo) state.getOperationData("Q02_QUERY_SERV_INFO").object();
                if (vo != null) {
                    ServShareData.fillServInfo(vo);
                }
                viewBundle.getThis().tvName.setText(ServShareData.doctorServInfo().getServName());
                viewBundle.getThis().tvHospital.setText(ServShareData.doctorServInfo().getHospitalName());
                ImageLoader.loadHeaderNotSize(ServShareData.doctorServInfo().getServIcon()).into(viewBundle.getThis().ivHead);
            }
        });
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.lt_calander)
    public void ltCanlder(View v){
        // Opens the visit-rooms screen.
        ContextHandler.goForward(MyVisitRoomsActivity.class);
    }

    /**
     * Runs on the framework's REFRESH cycle through the component's callRefresh, and reads only
     * shared data without querying the server.
     */
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    public void refresh() {
        // A pager may show this fragment before it is attached (a new home pager after the menu's
        // reorder): its views come with the base cycle, and its onResume refreshes it then.
        if (viewBundle == null) {
            return;
        }
        viewBundle.getThis().tvName.setText(ServShareData.doctorServInfo().getServName());
        viewBundle.getThis().tvHospital.setText(ServShareData.doctorServInfo().getHospitalName());
        ImageLoader.loadHeaderNotSize(ServShareData.doctorServInfo().getServIcon()).into(viewBundle.getThis().ivHead);
        LogUtil.testDebug("身份认证==" + ServShareData.doctorLoginInfoVo().identificationInfo.toString());
        // "Y" shows authenticated and "N" shows unauthorized, in either case. Any other value,
        // including null, shows the in-authentication text; calling equalsIgnoreCase on the
        // literal keeps a null flag from throwing.
        if ("Y".equalsIgnoreCase(ServShareData.doctorLoginInfoVo().identificationInfo.authFlag)) {
            viewBundle.getThis().tv_identity_desc.setText(R.string.str_authenticated);
        } else if ("N".equalsIgnoreCase(ServShareData.doctorLoginInfoVo().identificationInfo.authFlag)) {
            viewBundle.getThis().tv_identity_desc.setText(R.string.str_unauthorized);
        } else {
            viewBundle.getThis().tv_identity_desc.setText(R.string.str_in_authentication);
        }
        // prestationManager clears this flag, so after that click the dot stays hidden until
        // something stores true again.
        Boolean isHasNewMsg = SharedPreferenceUtil.getValueBoolean("PATIENT_PAY_POINT_MESSAGE");
        if (isHasNewMsg) {
            viewBundle.getThis().ivNewMsg.setVisibility(View.VISIBLE);
        } else {
            viewBundle.getThis().ivNewMsg.setVisibility(View.GONE);
        }
    }

    @InjectCycle(InjectCycle.CycleType.PUSH)
    public void push() {
        // push can only show the dot; hiding it is left to refresh and prestationManager.
        if (SharedPreferenceUtil.getValueBoolean("PATIENT_PAY_POINT_MESSAGE")) {
            viewBundle.getThis().ivNewMsg.setVisibility(View.VISIBLE);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_personal_info)
    public void toPersonalInfoClick(View v) {
        // When the call comes from the component's listener, the id check always passes, because
        // that listener is bound to this view only.
        if (v.getId() == R.id.pll_personal_info) {
            ContextHandler.goForward(DoctorMyselfDetailsActivity.class);
        }
    }

    /**
     * 身份认证
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.ll_identity)
    public void toIdenfication(View v) {
        if (v.getId() == R.id.ll_identity) {
            IdentificationVo identificationVo = ServShareData.doctorLoginInfoVo().identificationInfo;
            // "N" opens the identification form. "Z" builds a review-pending notice dialog with
            // its cancel button hidden. Every other flag, including null, opens
            // DoctorIdenficationActivity. These comparisons are case-sensitive, unlike the ones in
            // refresh.
            if ("N".equals(identificationVo.authFlag)) {
                ContextHandler.goForward(DocIdentificateActivity.class);
            } else if ("Z".equals(identificationVo.authFlag)) {
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("信息正在审核中，请您耐心等待\n");
                CommonCenterDialog dialog = new CommonCenterDialog("", "我知道了", stringBuffer.toString());
                dialog.hiddenCancleBtn();
            } else {
                ContextHandler.goForward(DoctorIdenficationActivity.class);
            }

        }
    }

    /**
     * 服务管理
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.lt_prestation_manager)
    public void prestationManager(View v) {
        if (v.getId() == R.id.lt_prestation_manager) {
            // The stored flag is cleared before the dot is hidden, so a later refresh or push
            // keeps it hidden. The MAIN_ME broadcast is sent before the service screen opens.
            SharedPreferenceUtil.push("PATIENT_PAY_POINT_MESSAGE", false);
            viewBundle.getThis().ivNewMsg.setVisibility(View.GONE);
            Intent intent = new Intent("MAIN_ME");
            ContextHandler.currentActivity().sendBroadcast(intent);
            ContextHandler.goForward(DoctorMyServiceActivity.class);
        }
    }

    /**
     * 学术分享
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.lt_acadmic_share)
    public void lt_acadmic_share(View v) {
        if (v.getId() == R.id.lt_acadmic_share) {
            // Navigates with goForward using DoctorDiscoverForStudyFragment as the target class.
            ContextHandler.goForward(DoctorDiscoverForStudyFragment.class);
        }
    }

    /**
     * 邀请下载
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.lt_invite_download)
    public void inviteDownloadClick(View view) {
        if (view.getId() == R.id.lt_invite_download) {
            // Opens the invite-share screen.
            ContextHandler.goForward(InviteShareActivity.class);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.myselfSettingLL)
    public void click(View v) {
        if (v.getId() == R.id.myselfSettingLL) {
            // The version info goes into state.post under "content" only when the host activity
            // has one. The state is then passed to the settings screen.
            if (((FramesetActivity) getActivity()).versionVo != null) {
                state.post.put("content", ((FramesetActivity) getActivity()).versionVo);
            }
            ContextHandler.goForward(DoctorSettingActivity.class, false, state);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.myselfSweepUpLL)
    public void qrclick(View v) {
        if (v.getId() == R.id.myselfSweepUpLL) {
            // The scanner opens only when the camera permission result is granted; a denial does
            // nothing.
            PermissionUtil.requestPermission(getActivity(), Content.PermissionParam.CAMERA_PERMISSION, Content.PermissionParam.CAMERA_PERMISSION_NAME,
                    new PermissionUtil.PermissionResultListener() {
                        @Override
                        public void permissionResult(boolean isOpen) {
                            if (isOpen) {
                                ContextHandler.goForward(ScanQrActivity.class);
                            }
                        }
                    }
            );
        }
    }
}
