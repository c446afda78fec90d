/*
 * Handles choices from a patient detail dialog for one visit-room patient: select starts a
 * permission-gated phone call, and openPrestation turns off the doctor's local video and opens the
 * prescription screen with patient, team and room ids.
 */
package com.elrivia.ysb.ysb.ui.work;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.ysb.ysb.dialog.VisitRoomPatientDetailDialog;
import com.elrivia.ysb.ysb.vo.DoctorStatusVo;
import com.elrivia.ysb.ysb.vo.VisitRoomPatientVo;
import com.netease.lava.nertc.sdk.NERtc;

class VisitRoomPatientSelectListener implements VisitRoomPatientDetailDialog.SetOnSelectListener {
    final VisitRoomActivity activity;
    final VisitRoomPatientVo visitRoomPatientVo;

    VisitRoomPatientSelectListener(VisitRoomActivity activity, VisitRoomPatientVo visitRoomPatientVo) {
        this.activity = activity;
        this.visitRoomPatientVo = visitRoomPatientVo;
    }

    @Override
    public void select(final String phone) {
        // The two arrays pair by index: one permission, one tip label shown for it.
        String[] permission = {"android.permission.CALL_PHONE"};
        String[] permission_tip = {"拨打电话"};
        // The actual dial happens in CallPhonePermissionListener, which reaches the activity
        // through this listener.
        PermissionUtil.requestPermission(ContextHandler.currentActivity(), permission, permission_tip, new CallPhonePermissionListener(this, phone));
    }

    @Override
    public void noticeWait() {
    }

    @Override
    public void openPrestation() {
        // Video is shut in the UI label, the doctor status area and NERtc before leaving, so the
        // camera is off on the prescription screen.
        activity.viewBundle.getThis().tv_switch_video.setText("开启视频");
        activity.viewBundle.getThis().iv_switch_video.setSelected(false);
        activity.doctorVideoAreaStatus(DoctorStatusVo.closeVideo);
        NERtc.getInstance().enableLocalVideo(false);
        activity.state.post.put("servPatientId", visitRoomPatientVo.servPatientId);
        activity.state.post.put("teamId", activity.state.data.get("teamId"));
        // VisitRoomActivity.visitRoomVo is static and must be set before this runs, or this line
        // throws a NullPointerException.
        activity.state.post.put("visitRoomId", VisitRoomActivity.visitRoomVo.visitRoomId);
        ContextHandler.goForward(OpenPrescriptionNewActivity.class, activity.state);
    }
}
