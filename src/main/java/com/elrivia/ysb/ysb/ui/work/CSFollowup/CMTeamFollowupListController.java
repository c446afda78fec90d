/*
 * Shows the current doctor team's header above two tabs, a patient list and a follow-up task list.
 * It switches between the tabs by sliding the lists with margins and visibility, and it routes
 * taps inside list rows to other screens or to toasts. constructor() binds the title-bar and tab
 * clicks and copies the team from WorkstationFragment. mount() then loads whichever tab is
 * showing, if its list is empty. Each load appends sixteen blank beans and hands the list to
 * recyclerLayoutViewOper. Values for the next screen travel in state.post before
 * ContextHandler.goForward, and every click listener calls HookAspectWeave's before-click hook
 * ahead of its own action.
 */
package com.elrivia.ysb.ysb.ui.work.CSFollowup;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.model.vo.data.QueryTeamInfoVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ysb.ui.fragment.WorkstationFragment;
import com.elrivia.ysb.ysb.ui.work.CSFollowup.bean.CMTeamFollowupPatientInfo;
import com.elrivia.ysb.ysb.ui.work.CSFollowup.bean.CMTeamFollowupTaskInfo;
import com.elrivia.ysb.ysb.ui.work.CSFollowup.bundle.CMTeamFollowupListViewBundle;
import com.elrivia.ysb.ysb.ui.work.adapter.CMTeamFollowupPatientAdapter;
import com.elrivia.ysb.ysb.ui.work.adapter.CMTeamFollowupTaskAdapter;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CMTeamFollowupListController extends BaseActivity {

    /**
     * Static, so it is shared by every instance. constructor() overwrites it from
     * WorkstationFragment, and the add-task click reads its teamId.
     */
    public static QueryTeamInfoVo doctorTeamInfoVo;

    // join points handed to the click hook before each listener below runs
    private static final JoinPoint.StaticPart ADD_TASK_CLICK = makeClickJoinPoint(
            "com.elrivia.ysb.ysb.ui.work.CSFollowup.CMTeamFollowupListController$1", 58);
    private static final JoinPoint.StaticPart PATIENT_TAB_CLICK = makeClickJoinPoint(
            "com.elrivia.ysb.ysb.ui.work.CSFollowup.CMTeamFollowupListController$2", 66);
    private static final JoinPoint.StaticPart FOLLOWUP_TAB_CLICK = makeClickJoinPoint(
            "com.elrivia.ysb.ysb.ui.work.CSFollowup.CMTeamFollowupListController$3", 73);

    List<CMTeamFollowupTaskInfo> taskInfos = new ArrayList<>();
    List<CMTeamFollowupPatientInfo> patientInfos = new ArrayList<>();
    boolean showPatientInfo = true;
    State state;
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    ViewBundle<CMTeamFollowupListViewBundle> viewBundle;

    /**
     * Builds a static join point for the execution of a public void onClick(View view) method. The
     * declaring listener type is given by name, and the line number is passed through unchanged.
     */
    private static JoinPoint.StaticPart makeClickJoinPoint(String listenerType, int line) {
        Factory factory = new Factory("CMTeamFollowupListController.java", CMTeamFollowupListController.class);
        return factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", listenerType, "android.view.View", "view", "", "void"), line);
    }

    void constructor() {
        viewBundle.getThis().titleBar.setBackgroundColor(getResources().getColor(R.color.color_f2f2f2));
        final TextView tvRight = (TextView) viewBundle.getThis().titleBar.getContentView().findViewById(R.id.tv_right);
        tvRight.setText("添加任务");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The join point's this and target are the anonymous listener, not the activity,
                // and the view is its single argument; the hook runs before the action.
                JoinPoint point = Factory.makeJP(ADD_TASK_CLICK, this, this, view);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                // doctorTeamInfoVo is read at click time, so it holds the value assigned later in
                // constructor().
                state.post.put("teamId", doctorTeamInfoVo.teamId);
                ContextHandler.goForward(CMAddFollowupTaskActivity.class, state);
            }
        });
        viewBundle.getThis().tv_patient_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JoinPoint point = Factory.makeJP(PATIENT_TAB_CLICK, this, this, view);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                setShowPatientInfo(true);

            }
        });
        viewBundle.getThis().tv_followup_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JoinPoint point = Factory.makeJP(FOLLOWUP_TAB_CLICK, this, this, view);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                setShowPatientInfo(false);
            }
        });
        // the team the workstation (home) screen holds as the current one
        doctorTeamInfoVo = WorkstationFragment.doctorTeamInfoVo;
        // The team copied above must be non-null here, since its fields are read right away.
        viewBundle.getThis().tv_team_name.setText(doctorTeamInfoVo.teamName);
        viewBundle.getThis().tv_team_creater.setText(doctorTeamInfoVo.leaderName);
        ImageLoader.loadHeaderNotSize(doctorTeamInfoVo.teamIcon).into(viewBundle.getThis().im_avatar);
    }

    /**
     * Loads only the tab that is showing, and only while its list is empty. showPatientInfo starts
     * true, so the first mount loads patients.
     */
    void mount() {
        if (showPatientInfo) {
            if (patientInfos.size() == 0) {
                queryPatientInfo();
            }
        } else {
            if (taskInfos.size() == 0) {
                queryTaskInfo();
            }
        }
    }

    void queryPatientInfo() {
        // Appends rather than replaces; callers keep the list at sixteen by checking it is empty
        // (mount) or by clearing it first (updatePatientInfo).
        for (int i = 0; i < 16; i++) {
            CMTeamFollowupPatientInfo cmTeamFollowupPatientInfo = new CMTeamFollowupPatientInfo();
            patientInfos.add(cmTeamFollowupPatientInfo);
        }
        // The list object itself is passed to vertical() together with the adapter class that
        // renders its rows.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleview_patient, CMTeamFollowupPatientAdapter.class, patientInfos);
    }

    void queryTaskInfo() {
        for (int i = 0; i < 16; i++) {
            CMTeamFollowupTaskInfo cmTeamFollowupTaskInfo = new CMTeamFollowupTaskInfo();
            taskInfos.add(cmTeamFollowupTaskInfo);
        }
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleview_followup, CMTeamFollowupTaskAdapter.class, taskInfos);
    }

    /**
     * Switches tabs by sliding the lists: the hidden list gets leftMargin equal to the screen
     * width and a matching negative rightMargin, in the direction away from view. With a width of
     * 1080, showing patients puts the follow-up list at left 1080 and right -1080, while showing
     * follow-ups puts the patient list at left -1080 and right 1080. The shown tab is then
     * reloaded, so even tapping the tab that is already selected replaces its list with sixteen
     * new beans.
     */
    public void setShowPatientInfo(boolean patientInfo) {
        showPatientInfo = patientInfo;
        ViewGroup.MarginLayoutParams patientLayout = (ViewGroup.MarginLayoutParams) viewBundle.getThis().recycleview_patient.getLayoutParams();
        ViewGroup.MarginLayoutParams followupLayout = (ViewGroup.MarginLayoutParams) viewBundle.getThis().recycleview_followup.getLayoutParams();
        // The width is taken from the current activity, not from this one's own reference.
        int whitdh = DeviceUtil.getScreenWidth(ContextHandler.currentActivity());
        if (showPatientInfo) {
            viewBundle.getThis().v_sep_patient_view.setVisibility(View.VISIBLE);
            // The selected tab's text gets the accent colour and the other tab's text the grey
            // one, while the underline views follow the same selection.
            viewBundle.getThis().tv_patient_item.setTextColor(Color.parseColor("#005a80"));
            viewBundle.getThis().v_sep_followup_view.setVisibility(View.INVISIBLE);
            viewBundle.getThis().tv_followup_item.setTextColor(Color.parseColor("#444444"));
            patientLayout.leftMargin = 0;
            patientLayout.rightMargin = 0;
            viewBundle.getThis().recycleview_patient.setLayoutParams(patientLayout);
            viewBundle.getThis().recycleview_patient.setVisibility(View.VISIBLE);
            followupLayout.leftMargin = whitdh;
            followupLayout.rightMargin = -whitdh;
            viewBundle.getThis().recycleview_followup.setLayoutParams(followupLayout);
            viewBundle.getThis().recycleview_followup.setVisibility(View.INVISIBLE);
            updatePatientInfo();
        } else {
            viewBundle.getThis().v_sep_patient_view.setVisibility(View.INVISIBLE);
            viewBundle.getThis().tv_patient_item.setTextColor(Color.parseColor("#444444"));
            viewBundle.getThis().v_sep_followup_view.setVisibility(View.VISIBLE);
            viewBundle.getThis().tv_followup_item.setTextColor(Color.parseColor("#005a80"));
            patientLayout.leftMargin = -whitdh;
            patientLayout.rightMargin = whitdh;
            viewBundle.getThis().recycleview_patient.setLayoutParams(patientLayout);
            viewBundle.getThis().recycleview_patient.setVisibility(View.INVISIBLE);
            followupLayout.leftMargin = 0;
            followupLayout.rightMargin = 0;
            viewBundle.getThis().recycleview_followup.setLayoutParams(followupLayout);
            viewBundle.getThis().recycleview_followup.setVisibility(View.VISIBLE);
            updateFollupTaskInfo();
        }
    }

    public void updatePatientInfo() {
        // Clearing first keeps the list at sixteen entries instead of growing on every tab switch.
        patientInfos.clear();
        queryPatientInfo();
    }

    public void updateFollupTaskInfo() {
        taskInfos.clear();
        queryTaskInfo();
    }

    /**
     * The framework calls this for adapter clicks on the listed view ids; clickView is the tapped
     * view, vo() the tapped row's bean and position its index. A tap on the whole row opens the
     * follow-up progress screen, and the statistics button opens the statistics screen; both put
     * the row bean into state.post under "patientInfo" first.
     */
    @InjectDispatcher(id = {R.id.rl_followup_patient_item, R.id.btn_statistics, R.id.btn_phone, R.id.btn_message, R.id.btn_video}, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void patientInfoClickEvent(RecyclerViewAdapter<CMTeamFollowupPatientInfo> adapter) {
        switch (adapter.clickView.getId()) {
            case R.id.rl_followup_patient_item:
                state.post.put("patientInfo", adapter.vo());
                ContextHandler.goForward(CMFollowupProgressActivity.class, state);
                break;
            case R.id.btn_statistics:
                state.post.put("patientInfo", adapter.vo());
                ContextHandler.goForward(CMPatientStatisticsActivity.class, state);
                break;
            case R.id.btn_phone:
                // The phone, message and video buttons only show a toast of the button's id name
                // followed by the row position.
                ToastUtil.showToast("btn_phone" + adapter.position);
                break;
            case R.id.btn_message:
                ToastUtil.showToast("btn_message" + adapter.position);
                break;
            case R.id.btn_video:
                ToastUtil.showToast("btn_video" + adapter.position);
                break;
            default:
                break;
        }
    }

    /**
     * Handles the task rows' send, look and delete buttons; only clickView and position are read,
     * and each branch shows a toast of the button's id name followed by the row position.
     */
    @InjectDispatcher(id = {R.id.btn_send, R.id.btn_look, R.id.btn_delete}, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void taskInfoClickEvent(RecyclerViewAdapter<CMTeamFollowupPatientInfo> adapter) {
        switch (adapter.clickView.getId()) {
            case R.id.btn_send:
                ToastUtil.showToast("btn_send" + adapter.position);
                break;
            case R.id.btn_look:
                ToastUtil.showToast("btn_look" + adapter.position);
                break;
            case R.id.btn_delete:
                ToastUtil.showToast("btn_delete" + adapter.position);
                break;
            default:
                break;
        }
    }
}
