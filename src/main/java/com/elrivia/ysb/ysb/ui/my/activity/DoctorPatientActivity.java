/*
 * Shows a deduplicated patient list for a doctor, with the count in the title and a row click
 * opening the patient's details. The constructor tints the title bar and shows a loading dialog.
 * mount is routed through DispatcherAspectWeave, and its real body in mount_aroundBody0 dismisses
 * that dialog. The body then gathers the patients from the diagnosis rows in state, drops repeats
 * and binds them to the recycler view. addBank and the mount body both read the shared state
 * field, and the dialog passes from constructor to mount through loadingDialog.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.doctormyself.PatientInfo;
import com.elrivia.ysb.model.vo.doctormyself.PatientListDiagnosisVo;
import com.elrivia.ysb.service.dispatcher.data.doctormyself.PatientListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.ysb.ui.my.adapter.DoctorPatientAdapter;
import com.elrivia.ysb.ysb.ui.my.bundle.PatientViewBundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_mydoctor_patient)
public class DoctorPatientActivity extends BaseActivity {

    // AspectJ join point for the execution of mount()
    private static JoinPoint.StaticPart ajc$tjp_0;

    Map<String, Long> map;
    /**
     * The null check in the mount body covers mount running before constructor has set this.
     */
    AtomicReference<LoadingDialog> loadingDialog = new AtomicReference<>();
    ViewBundle<PatientViewBundle> viewBundle;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    State state;

    static {
        // Sets ajc$tjp_0 at class load, so mount always has a static part to build its join point
        // from.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Describes mount as a method-execution join point returning void.
        Factory factory = new Factory("DoctorPatientActivity.java", DoctorPatientActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ysb.ui.my.activity.DoctorPatientActivity", "", "",
                        "", "void"), 69);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        map = new HashMap<>();
        this.viewBundle.getThis().titleBar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_f9f9f9));
        this.viewBundle.getThis().titleBar.setBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_f9f9f9));
        // The dialog is cancelable, so the user can close it before mount dismisses it.
        loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity())
                .setShowMessage(true)
                .setMessage("正在加载病历数据")
                .setCancelable(true)
                .create());
        loadingDialog.get().show();
    }

    // Body of mount(), run by the dispatcher aspect
    static final void mount_aroundBody0(DoctorPatientActivity activity, JoinPoint point) {
        if (activity.loadingDialog.get() != null) {
            activity.loadingDialog.get().dismiss();
        }
        //移除重复的病人
        List<PatientInfo> list = new ArrayList<>();
        // Each diagnosis row contributes its whole patient list, so a patient seen under several
        // diagnoses appears several times.
        List<PatientListDiagnosisVo> diagnosisVos = activity.state.getOperationData("V01_QUERY_PATIENT_LIST_DIAGNOSIS").rows();
        for (PatientListDiagnosisVo diagnosisVo : diagnosisVos) {
            list.addAll(diagnosisVo.getPatientInfoList());
        }
        // This keeps the first occurrence of each servPatientId. With ids A,B,A,C,B, the pass for
        // i=0 removes the A at index 2, leaving A,B,C,B. The pass for i=1 then removes the B at
        // index 3, leaving A,B,C. Walking j downward keeps the lower indices valid after a
        // removal. An empty list gives a bound of -1, so the loop is skipped.
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).getServPatientId().equals(list.get(i).getServPatientId())) {
                    list.remove(j);
                }
            }
        }
        // With no patients the title is left as it was.
        if(list.size()>0) {
            activity.viewBundle.getThis().titleBar.setTitle("患者（" + list.size() + ")");
        }
        activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recyclerView, DoctorPatientAdapter.class, list);
    }

    @AopDispatcher(PatientListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The activity serves as both this and target of the join point.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The closure carries this activity and the join point, so the aspect can run
        // mount_aroundBody0 through run. mount does nothing itself beyond this hand-off.
        weave.aopMethodInvoke(new DoctorPatientActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.root_view)
    public void addBank(RecyclerViewAdapter adapter) {
        LogUtil.testInfo("----------------position---------------" + adapter.position);
        PatientInfo patientInfo = (PatientInfo) adapter.vo();
        // Puts the id into state.post, and state goes along to PatientDetailsActivity.
        state.post.put("servPatientId", patientInfo.getServPatientId());

        ContextHandler.goForward(PatientDetailsActivity.class,state);
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.finish();
    }

}
