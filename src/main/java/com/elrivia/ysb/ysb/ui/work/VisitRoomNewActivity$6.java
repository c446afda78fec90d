/*
 * Listener for the patient detail dialog in VisitRoomNewActivity, holding the chosen
 * VisitRoomPatientVo and PatientVo. select asks for the CALL_PHONE permission and hands the phone
 * number to VisitRoomNewActivity$6$1, which places the call. openPrestation switches local video
 * off, writes the patient, team and room ids into the activity's state.post and moves to
 * OpenPrescriptionNewActivity carrying that state. noticeWait builds a one-entry JSON notice about
 * this patient's queue position, stores it in state.data and calls QueueTreamentNoticeVo. All
 * three share the activity's state object and the static instanceAct, visitRoomVo and
 * visitRoomDetailVo.
 */
package com.elrivia.ysb.ysb.ui.work;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.ysb.ysb.dialog.VisitRoomPatientDetailDialog;
import com.elrivia.ysb.ysb.vo.PatientVo;
import com.elrivia.ysb.ysb.vo.VisitRoomPatientVo;
import com.netease.lava.nertc.sdk.NERtc;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class VisitRoomNewActivity$6 implements VisitRoomPatientDetailDialog.SetOnSelectListener {
    final /* synthetic */ VisitRoomNewActivity this$0;

    final /* synthetic */ PatientVo val$temp;
    final /* synthetic */ VisitRoomPatientVo val$visitRoomPatientVo;

    VisitRoomNewActivity$6(VisitRoomNewActivity this$0, VisitRoomPatientVo visitRoomPatientVo, PatientVo patientVo) {
        this.this$0 = this$0;
        this.val$visitRoomPatientVo = visitRoomPatientVo;
        this.val$temp = patientVo;
    }

    @Override
    public void select(String phone) {
        // The request runs against the static instanceAct, so that field must point at the live
        // activity when the dialog fires.
        PermissionUtil.requestPermission(VisitRoomNewActivity.instanceAct, new String[]{"android.permission.CALL_PHONE"},
                new String[]{"拨打电话"}, new VisitRoomNewActivity$6$1(this, phone));
    }

    @Override
    public void openPrestation() {
        // Video is turned off in both places, the toggle's text and selected flag and the NERtc
        // engine, so the UI matches the engine before the prescription screen opens.
        this.this$0.viewBundle.getThis().tv_switch_video.setText("开启视频");
        this.this$0.viewBundle.getThis().iv_switch_video.setSelected(false);
        NERtc.getInstance().enableLocalVideo(false);

        // These three keys must be in state.post before goForward, since the whole state object is
        // what the next activity receives.
        this.this$0.state.post.put("servPatientId", this.val$visitRoomPatientVo.servPatientId);
        this.this$0.state.post.put("teamId", this.this$0.state.data.get("teamId"));
        this.this$0.state.post.put("visitRoomId", VisitRoomNewActivity.visitRoomVo.visitRoomId);
        ContextHandler.goForward(OpenPrescriptionNewActivity.class, this.this$0.state);
    }

    @Override
    public void noticeWait() {
        JSONArray noticeArr = new JSONArray();
        // nowNo stays "0" when no patient has inFlag Y; if several do, the last one in list order
        // wins, so entries with no 3 and 5 both flagged give "5".
        String nowNo = "0";
        for (PatientVo item : VisitRoomNewActivity.visitRoomDetailVo.patientList) {
            if ("Y".equalsIgnoreCase(item.inFlag)) {
                nowNo = item.no;
            }
        }
        JSONObject obj = new JSONObject();
        noticeArr.put(obj);
        try {
            obj.put("patientId", this.val$temp.patientId);
            obj.put("lineNo", this.val$temp.no);
            obj.put("nowNo", nowNo);
            obj.put("servName", VisitRoomNewActivity.visitRoomDetailVo.createInfo.servName);
            obj.put("visitRoomId", VisitRoomNewActivity.visitRoomVo.visitRoomId);
            obj.put("datetime", DateUtil.formatDate2String(new Date(), "yyyy-MM-dd HH:mm:ss"));
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked, so a failed put ends noticeWait before
            // anything is written to state.data.
            throw new RuntimeException(e);
        }
        // The array holds the single object added above, so after the puts succeed this check
        // passes and the notice is sent.
        if (noticeArr.length() > 0) {
            // The notice travels as a JSON array string under noticeInfoArr; QueueTreamentNoticeVo
            // is called only after it is stored.
            this.this$0.state.data.put("noticeInfoArr", noticeArr.toString());
            this.this$0.QueueTreamentNoticeVo();
        }
    }
}
