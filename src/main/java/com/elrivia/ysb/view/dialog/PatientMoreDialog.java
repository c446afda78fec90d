/*
 * Presents a centered menu for one patient, filled from a PatientBean. One action opens the
 * add-appointment screen directly, and the others are handed to a Listener set by the caller. The
 * constructor stores the bean, the visit room and the shared flux State, then calls bindEvent,
 * which depends on getRootView having already stored the inflated layout in rootView. A Listener
 * should be set with setListener before the user taps, because without one most entries ignore the
 * tap. Each action that runs closes the dialog afterwards.
 */
package com.elrivia.ysb.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.PatientBean;
import com.elrivia.ysb.ysb.ui.work.AddPlusActivity;
import com.elrivia.ysb.ysb.vo.PatientVo;
import com.elrivia.ysb.ysb.vo.VisitRoomVo;

public class PatientMoreDialog extends BaseCenterDialog {

    PatientBean patientBean;
    VisitRoomVo visitRoomVo;
    State state;

    public PatientMoreDialog(Context context, PatientBean patientBean, VisitRoomVo visitRoomVo, State state) {
        super(context);
        this.patientBean = patientBean;
        this.state = state;
        this.visitRoomVo = visitRoomVo;
        bindEvent();

    }

    /**
     * Filled by getRootView and read by bindEvent; while it is null, bindEvent wires nothing.
     */
    private View rootView;

    @Override
    public View getRootView(Context context) {
        rootView = View.inflate(context, getLayoutId(), null);
        return rootView;
    }

    public void bindEvent() {
        if (null == rootView) {
            return;
        }
        // An exception thrown anywhere in this block is logged, and every binding after the
        // failing one is skipped, so those entries stay inert.
        try {
            ImageLoader.loadHeaderNotSize(patientBean.patientIcon).into((ImageView) rootView.findViewById(R.id.ivhead));
            ((TextView) rootView.findViewById(R.id.tv_name)).setText(patientBean.patientName);

            //帮约
            rootView.findViewById(R.id.tv_help_appoint).setOnClickListener(view -> {
                // The help-appoint entry copies the patient fields into a PatientVo. It passes
                // that object and the visit room through state.post under the keys "patientVo" and
                // "VisitRoomVo", and AddPlusActivity is opened with that state.
                PatientVo patientVo = new PatientVo();
                patientVo.imUser = patientBean.imUser;
                patientVo.patientName = patientBean.patientName;
                patientVo.age = patientBean.age;
                patientVo.patientIcon = patientBean.patientIcon;
                patientVo.gender = patientBean.gender;
                patientVo.servPatientId = patientBean.servPatientId;
                patientVo.officialName = patientBean.officialName;
                patientVo.hospitalOfficialId = patientBean.hospitalOfficialId;

                state.post.put("patientVo", patientVo);
                state.post.put("VisitRoomVo", visitRoomVo);
                ContextHandler.goForward(AddPlusActivity.class, state);
                dismiss();
            });
            //分享自己的排班
            rootView.findViewById(R.id.tv_share_schedule).setOnClickListener(view -> {

                // Sharing the schedule closes the dialog even when no listener is set, unlike the
                // entries below, which stay open and do nothing in that case.
                if (null != listener) {
                    listener.shareDoctorSchedule();
                }
                dismiss();
            });
            //邀请进会诊室
            rootView.findViewById(R.id.tv_invite_intovisitroom).setOnClickListener(view -> {
                if (null != listener) {
                    listener.inviteGotoVisitRoom();
                    dismiss();
                }
            });
            //删除患者
            rootView.findViewById(R.id.tv_del_patient).setOnClickListener(view -> {
                if (null != listener) {
                    listener.delPatient();
                    dismiss();
                }
            });
            //勿扰免打搅
            if ("M".equalsIgnoreCase(visitRoomVo.type)) {
                rootView.findViewById(R.id.tv_disterb).setOnClickListener(view -> {
                    if (null != listener) {
                        listener.disterb();
                        dismiss();
                    }
                });
            } else {
                rootView.findViewById(R.id.tv_disterb).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            LogUtil.testDebug(e.getMessage());
        }

    }

    /**
     * Read at click time, so a listener set after construction still receives the taps.
     */
    public Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void shareDoctorSchedule();

        void inviteGotoVisitRoom();

        void delPatient();

        void disterb();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_patient_more;
    }
}
