/*
 * Runs a screen that lists groups from shared state, shows counts and profile fields for one
 * selected group, and lists the patients of that group's teams. mount takes the first row of
 * G21_MEDIATINU_GROUP. queryServTotalInfo then reads Q02_QUERY_SERV_INFO to fill the header, and
 * getPatientByTeamServId reads G22_MEDIATINU_PATIENT_LIST to fill the RecyclerView; each of these
 * methods carries an @AopDispatcher naming its dispatcher class. The steps share the State object:
 * the selected ids are put into state.data under servId and leaderId before the next step is
 * called. Pull-to-refresh, the group picker and the patient tab each re-enter this chain at a
 * different point. The chain ends either in getPatientByTeamServId or in an empty-state branch,
 * and both finish the refresh and dismiss any loading dialog.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.doctormyself.MediattnuGroupVo;
import com.elrivia.ysb.model.vo.doctormyself.PatientGroupByTeamVo;
import com.elrivia.ysb.model.vo.doctormyself.PatientInfo;
import com.elrivia.ysb.model.vo.workstation.DoctorServInfoVo;
import com.elrivia.ysb.service.dispatcher.data.doctormyself.DoctorQueryServInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.doctormyself.PatientGroupListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.doctormyself.PatientTeamByGroupDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.ysb.adapter.PatientAdapter;
import com.elrivia.ysb.ysb.dialog.MoreTeacherDialog;
import com.elrivia.ysb.ysb.ui.my.bundle.PatientViewBundle;
import com.githang.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@InjectLayout(R.layout.activity_doctor_patient)
public class DoctorTeacherPatientActivity extends BaseActivity {

    /**
     * Holds the servId of the group shown in the header; it is set by queryServTotalInfo and sent
     * on as leaderId.
     */
    String currentServId = "";
    /**
     * Results are read from this state by key through getOperationData, and inputs for later steps
     * are written into state.data.
     */
    State state;
    ViewBundle<PatientViewBundle> viewBundle;
    /**
     * Holds the most recent loading dialog; each load replaces it with a new one. The dismiss
     * calls check for null because an empty-result path can run before any dialog was created.
     */
    AtomicReference<LoadingDialog> loadingDialog = new AtomicReference<>();
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Holds the groups from the last mount and the group currently shown; queryServTotalInfo reads
     * mediattnuGroupVo's fields, so it must be set before that call.
     */
    List<MediattnuGroupVo> mediattnuGroupVos;
    MediattnuGroupVo mediattnuGroupVo;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        statusBarGray = false;
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_white));
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(getResources().getColor(R.color.color_101211));
        viewBundle.getThis().titleBar.setTitle("");
        //患者管理默认选中
        viewBundle.getThis().tv_patient_btn.setSelected(true);
        viewBundle.getThis().tv_patient_btn.getPaint().setFakeBoldText(true);
        viewBundle.getThis().tv_meeting_btn.setSelected(false);
        viewBundle.getThis().tv_meeting_btn.getPaint().setFakeBoldText(false);
        viewBundle.getThis().line_meeting.setVisibility(View.INVISIBLE);
        viewBundle.getThis().line_patient.setVisibility(View.VISIBLE);
        // Before any group is selected, a pull reruns the whole chain from mount. After that, it
        // reloads the header and patients of the current group without re-reading the group list.
        viewBundle.getThis().refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                if (null == mediattnuGroupVo) {
                    mount();
                    return;
                }
                loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity())
                        .setShowMessage(true).setMessage("正在加载患者数据").setCancelable(true).create());
                loadingDialog.get().show();
                // Puts the current group's servId into state before queryServTotalInfo, the same
                // step mount takes for the first group.
                state.data.put("servId", mediattnuGroupVo.servId);
                queryServTotalInfo();
            }
        });
    }

    @AopDispatcher(PatientGroupListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Ends a pull-to-refresh that called mount, whichever branch follows.
        viewBundle.getThis().refreshLayout.finishRefresh();

        // A null or empty group list leads to the empty-state branch below.
        mediattnuGroupVos = state.getOperationData("G21_MEDIATINU_GROUP").rows();
        //多少个老师id
        if (null != mediattnuGroupVos && mediattnuGroupVos.size() > 0) {
            viewBundle.getThis().scroll.setVisibility(View.VISIBLE);
            viewBundle.getThis().tv_no_patients_sign.setVisibility(View.GONE);
            //判断是否大于1个 显示更多
            if (mediattnuGroupVos.size() > 1) {
                // With three groups the more button shows; with one group it is hidden, since
                // there is nothing to switch to.
                viewBundle.getThis().titleBar.getContentView().findViewById(R.id.lt_more).setVisibility(View.VISIBLE);
            } else {
                viewBundle.getThis().titleBar.getContentView().findViewById(R.id.lt_more).setVisibility(View.GONE);
            }
            // Always starts with the first group; any other group can only be chosen through the
            // more dialog.
            mediattnuGroupVo = mediattnuGroupVos.get(0);
            state.data.put("servId", mediattnuGroupVo.servId);
            loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity())
                    .setShowMessage(true).setMessage("正在加载病历数据").setCancelable(true).create());
            loadingDialog.get().show();
            queryServTotalInfo();
        } else {
            // When there are no groups, the refresh stops, any open dialog closes, and the
            // no-patients label replaces the scroll view.
            viewBundle.getThis().refreshLayout.finishRefresh();
            if (null != loadingDialog.get())
                loadingDialog.get().dismiss();
            viewBundle.getThis().scroll.setVisibility(View.GONE);
            viewBundle.getThis().tv_no_patients_sign.setVisibility(View.VISIBLE);
        }
    }

    @AopDispatcher(DoctorQueryServInfoDispatcher.class)
    void queryServTotalInfo() {
        // A null result stops the chain here and shows the same empty state as mount.
        DoctorServInfoVo doctorServInfoVo = (DoctorServInfoVo) state.getOperationData("Q02_QUERY_SERV_INFO").object();
        if (null != doctorServInfoVo) {
            viewBundle.getThis().tv_patient_count.setText(doctorServInfoVo.getPatientCount() + "");
            viewBundle.getThis().tv_student_count.setText(doctorServInfoVo.getTeamCount() + "");
            viewBundle.getThis().tv_live_count.setText(doctorServInfoVo.getLiveCount() + "");
            // The photo, name, title and hospital come from the selected group row, not from the
            // query result.
            ImageLoader.loadPermImg(mediattnuGroupVo.servIcon).into(viewBundle.getThis().iv_head);
            viewBundle.getThis().tv_name.setText(mediattnuGroupVo.servName);
            viewBundle.getThis().tv_duty.setText(mediattnuGroupVo.hospitalTitleName);
            viewBundle.getThis().tv_hospital.setText(mediattnuGroupVo.hospitalName);
            currentServId = mediattnuGroupVo.servId;
            // When getPatientByTeamServId runs, servId holds the logged-in doctor's own id and
            // leaderId holds the shown group's id. The patient tab calls that method again later
            // with these same values.
            state.data.put("servId", ServShareData.doctorLoginInfoVo().servId);
            state.data.put("leaderId", currentServId);
            getPatientByTeamServId();
        } else {
            viewBundle.getThis().refreshLayout.finishRefresh();
            if (null != loadingDialog.get())
                loadingDialog.get().dismiss();
            viewBundle.getThis().scroll.setVisibility(View.GONE);
            viewBundle.getThis().tv_no_patients_sign.setVisibility(View.VISIBLE);
        }
    }

    @AopDispatcher(PatientTeamByGroupDispatcher.class)
    void getPatientByTeamServId() {
        // As the last step of the chain, this ends the refresh and closes the dialog before it
        // even looks at the result.
        viewBundle.getThis().refreshLayout.finishRefresh();
        if (null != loadingDialog.get())
            loadingDialog.get().dismiss();
        List<PatientGroupByTeamVo> teams = (List<PatientGroupByTeamVo>) state.getOperationData("G22_MEDIATINU_PATIENT_LIST").rows();
        List<PatientInfo> patientInfos = new ArrayList<>();
        if (null != teams) {
            // Flattens the teams into one list and copies each team's name and id onto its
            // patients. For example, team A with 2 patients, team B with a null or empty list, and
            // team C with 1 patient give 3 rows; B adds nothing.
            for (PatientGroupByTeamVo teamVo : teams) {
                if (null != teamVo.patientList && teamVo.patientList.size() > 0) {
                    for (PatientInfo patientInfo : teamVo.patientList) {
                        patientInfo.teamName = teamVo.teamName;
                        patientInfo.teamId = teamVo.teamId;
                    }
                    patientInfos.addAll(teamVo.patientList);
                }
            }
        }
        // With no patients the refresh layout is hidden as well, so the RecyclerView only shows
        // again after a load that returns results.
        if (patientInfos.size() == 0) {
            viewBundle.getThis().tv_no_patients_sign.setVisibility(View.VISIBLE);
            viewBundle.getThis().refreshLayout.setVisibility(View.GONE);
            viewBundle.getThis().tv_no_patients_sign.setText("暂无老师让你管理线上患者");
        } else {
            viewBundle.getThis().tv_no_patients_sign.setVisibility(View.GONE);
            viewBundle.getThis().refreshLayout.setVisibility(View.VISIBLE);
            // Each call builds a new adapter and layout manager, which replaces any earlier list.
            PatientAdapter adapter = new PatientAdapter(DoctorTeacherPatientActivity.this, patientInfos, state);
            viewBundle.getThis().recyclerView.setLayoutManager(new LinearLayoutManager(DoctorTeacherPatientActivity.this, LinearLayoutManager.VERTICAL, false));
            viewBundle.getThis().recyclerView.setAdapter(adapter);
        }


    }


    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.lt_more, R.id.rl_patient, R.id.rl_meetings, R.id.lt_back})
    void click(View view) {
        // All four clickable ids from the layout arrive here through the listeners set in the
        // component's fillViewEvent.
        switch (view.getId()) {
            case R.id.lt_more:
                //点击更多
                if (mediattnuGroupVos == null || mediattnuGroupVos.size() == 0) {
                    return;
                }
                // The dialog gets every loaded group; picking one makes it current and reloads the
                // header and patients through queryServTotalInfo.
                MoreTeacherDialog moreTeacherDialog = new MoreTeacherDialog(DoctorTeacherPatientActivity.this, mediattnuGroupVos);
                moreTeacherDialog.setSetOnSelectShop(new MoreTeacherDialog.SetOnSelectListener() {
                    @Override
                    public void select(MediattnuGroupVo groupVo) {
                        mediattnuGroupVo = groupVo;
                        // Both keys get the picked group's id here, and queryServTotalInfo
                        // overwrites them once its header query returns data.
                        state.data.put("servId", mediattnuGroupVo.servId);
                        state.data.put("leaderId", mediattnuGroupVo.servId);
                        queryServTotalInfo();
                    }
                });
                moreTeacherDialog.showDialog();
                break;
            case R.id.rl_patient:
                // The patient tab restores its styling and reruns only the patient step, using
                // whatever servId and leaderId state holds from the last header load.
                viewBundle.getThis().tv_meeting_btn.getPaint().setFakeBoldText(false);
                viewBundle.getThis().tv_patient_btn.getPaint().setFakeBoldText(true);
                viewBundle.getThis().tv_patient_btn.setSelected(true);
                viewBundle.getThis().tv_meeting_btn.setSelected(false);
                viewBundle.getThis().line_meeting.setVisibility(View.INVISIBLE);
                viewBundle.getThis().line_patient.setVisibility(View.VISIBLE);
                loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity())
                        .setShowMessage(true).setMessage("正在加载病历数据").setCancelable(true).create());
                loadingDialog.get().show();
                getPatientByTeamServId();
                break;
            case R.id.rl_meetings:
                // The meetings tab only swaps the tab styling and shows a fixed message; hiding
                // the refresh layout also hides the patient list until the patient tab reloads it.
                viewBundle.getThis().tv_patient_btn.setSelected(false);
                viewBundle.getThis().tv_meeting_btn.setSelected(true);
                viewBundle.getThis().line_meeting.setVisibility(View.VISIBLE);
                viewBundle.getThis().line_patient.setVisibility(View.INVISIBLE);
                viewBundle.getThis().tv_meeting_btn.getPaint().setFakeBoldText(true);
                viewBundle.getThis().tv_patient_btn.getPaint().setFakeBoldText(false);
                //暂时没做预留
                viewBundle.getThis().tv_no_patients_sign.setVisibility(View.VISIBLE);
                viewBundle.getThis().tv_no_patients_sign.setText("用户暂未发布直播课");
                viewBundle.getThis().refreshLayout.setVisibility(View.GONE);
                break;
            case R.id.lt_back:
                // The back button and the BACK lifecycle hook both close the screen through
                // ContextHandler.finish.
                ContextHandler.finish();
                break;
        }
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.finish();
    }


}
