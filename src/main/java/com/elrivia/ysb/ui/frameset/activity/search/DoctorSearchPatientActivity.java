/*
 * Drives a doctor's patient search screen. The keyboard search action stores the keyword in
 * state.data, shows a loading dialog and calls mount. mount hands its body to
 * DispatcherAspectWeave under the DoctorSearchAllListDispatcher annotation, and that body,
 * mount_aroundBody0, renders results read from state under F06_ALL_SEARCH_LIST. It toggles the
 * result list, the not-found panel and the create-case button to match. Click handlers put ids or
 * objects into state.post and move to the case or patient screens through
 * ContextHandler.goForward.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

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
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.DoctorSearchPatientVo;
import com.elrivia.ysb.model.vo.PatientBean;
import com.elrivia.ysb.model.vo.doctorsearch.DoctorSearchVo;
import com.elrivia.ysb.service.dispatcher.data.doctorsearch.DoctorSearchAllListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.im.ForwardSelectColleagueOper;
import com.elrivia.ysb.service.viewoper.search.CommunicationSearchViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.adapter.DoctorSearchPatientAdatper;
import com.elrivia.ysb.ui.frameset.bundle.DoctorSearchPetientViewBundle;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.ysb.ui.fragment.WorkstationFragment;
import com.elrivia.ysb.ysb.ui.my.activity.PatientDetailsActivity;
import com.elrivia.ysb.ysb.ui.work.AddCaseActivity;
import com.elrivia.ysb.ysb.ui.work.CombileCaseActivity;
import com.elrivia.ysb.ysb.ui.work.UpdateCaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(value = R.layout.doctor_activity_search_patient)
public class DoctorSearchPatientActivity extends BaseActivity {

    // Join point describing the woven mount() execution
    private static JoinPoint.StaticPart ajc$tjp_0;

    /**
     * Injected fields are filled by autowired in the companion component class, not by this class.
     */
    @InjectService
    SearchViewOper searchViewOper;
    @InjectService
    CommunicationSearchViewOper communicationSearchViewOper;
    @InjectService
    ForwardSelectColleagueOper forwardSelectColleagueOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    /**
     * Set by fillViewBundle; every view access in this class goes through getThis().
     */
    public ViewBundle<DoctorSearchPetientViewBundle> searchViewBundle;
    /**
     * Result rows. The same list instance is cleared on each search and handed to the recycler by
     * every mount.
     */
    List<DoctorSearchPatientVo> searchTeamVos;
    /**
     * Holds the dialog shown during a search so that mount_aroundBody0 can dismiss it. The holder
     * starts empty, so a dismiss check before any search sees null.
     */
    AtomicReference<LoadingDialog> loadingDialog=new AtomicReference<>();
    /**
     * Copied from WorkstationFragment.doctorTeamInfoVo in constructor(); stays empty if that is
     * null.
     */
    String teamId="";
    /**
     * data carries search input and results, while post carries values for the next screen through
     * goForward.
     */
    State state;

    static {
        ajc$preClinit();
    }

    /**
     * Builds the static join point for mount once at class load, so each mount call only creates
     * the dynamic join point.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("DoctorSearchPatientActivity.java", DoctorSearchPatientActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount",
                        "com.elrivia.ysb.ui.frameset.activity.search.DoctorSearchPatientActivity", "", "", "", "void"), 175);
    }

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        this.searchTeamVos = new ArrayList<>();
        searchViewBundle.getThis().title_bar.findViewById(R.id.pll_search_parent).setFocusable(true);
        searchViewBundle.getThis().title_bar.findViewById(R.id.pll_search_parent).setFocusableInTouchMode(true);
        // When the caller set NEED_EXTENDED, its content value replaces the static
        // SearchViewOper.searchString. Otherwise the previous static value is shown in the title
        // bar again.
        if ("NEED_EXTENDED".equals(state.data.get("NEED_EXTENDED"))) {
            SearchViewOper.searchString = (String) state.data.get("content");
        }
        searchViewBundle.getThis().title_bar.setEditTextContent(SearchViewOper.searchString);
        searchViewBundle.getThis().etSearch.setHint("姓名、电话、诊断搜索老患者");
        if(WorkstationFragment.doctorTeamInfoVo!=null){
            teamId= WorkstationFragment.doctorTeamInfoVo.teamId;
            // A createFlag of Y, in any case, clears teamId in state.data while the field keeps
            // the real id. For example, createFlag "y" with teamId "t1" gives state teamId "", but
            // clicAddCase still posts "t1".
            if("Y".equalsIgnoreCase(WorkstationFragment.doctorTeamInfoVo.createFlag)){
                state.data.put("teamId","");
            }else{
                state.data.put("teamId",teamId);
            }

        }
        InputMethodUtil.showKeyBoard(this, searchViewBundle.getThis().etSearch);

        searchViewBundle.getThis().title_bar.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled and consumed; any other action returns false
                // so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String text = searchViewBundle.getThis().title_bar.getEditText().getText().toString().trim();
                    // An empty or whitespace-only query resets the screen: it clears the rows and
                    // the cached result, hides the list and the not-found panel, and shows
                    // create-case. No search runs.
                    if(TextUtils.isEmpty(text)){
                      searchTeamVos.clear();
                      state.data.remove("F06_ALL_SEARCH_LIST");
                        searchViewBundle.getThis().pllVessel.setVisibility(View.GONE);
                        searchViewBundle.getThis().llSearchNull.setVisibility(View.GONE);
                        searchViewBundle.getThis().tvCreateCase.setVisibility(View.VISIBLE);
                    }else {
                        searchViewBundle.getThis().tvCreateCase.setVisibility(View.GONE);
                        state.data.put("keyword",text);
                        searchTeamVos.clear();
                        if(loadingDialog==null){
                            loadingDialog=new AtomicReference<>();
                            LogUtil.testDebug("loadingDialog==null");
                        }
                        // Each search stores a new cancelable dialog, built on the current
                        // activity, replacing the previous one in the holder.
                        loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity())
                                .setShowMessage(true)
                                .setMessage("正在搜索...")
                                .setCancelable(true).create());

                        loadingDialog.get().show();
                        // The dialog shown above is dismissed at the start of the mount body.
                        mount();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Dismisses the dialog first. Only if F06_ALL_SEARCH_LIST is present does it rebuild
     * searchTeamVos from it. The recycler is bound either way, so without a cached result it shows
     * whatever the list holds.
     */
    static final void mount_aroundBody0(DoctorSearchPatientActivity activity, JoinPoint joinPoint){
        if(activity.loadingDialog.get()!=null)
            activity.loadingDialog.get().dismiss();
        if(activity.state.data.containsKey("F06_ALL_SEARCH_LIST")) {
            DoctorSearchVo searchVo = (DoctorSearchVo) activity.state.getOperationData("F06_ALL_SEARCH_LIST").object();
            activity.searchTeamVos.clear();
            activity.searchTeamVos.addAll(searchVo.getSearchPatientVoList());
            // With zero results, the not-found message, built from the title bar text, appears
            // only if etSearch has text. Otherwise the screen returns to the create-case state.
            if(activity.searchTeamVos.size()<=0){
                String text = activity.searchViewBundle.getThis().title_bar.getEditText().getText().toString().trim();
                if(!TextUtils.isEmpty(activity.searchViewBundle.getThis().etSearch.getText())) {
                    activity.searchViewBundle.getThis().tvSearchText.setText("未搜索到\"" + text + "\"患者");
                    activity.searchViewBundle.getThis().llSearchNull.setVisibility(View.VISIBLE);
                    activity.searchViewBundle.getThis().pllVessel.setVisibility(View.GONE);
                    activity.searchViewBundle.getThis().tvCreateCase.setVisibility(View.GONE);
                }else{
                    activity.searchViewBundle.getThis().tvCreateCase.setVisibility(View.VISIBLE);
                    activity.searchViewBundle.getThis().llSearchNull.setVisibility(View.GONE);
                    activity.searchViewBundle.getThis().pllVessel.setVisibility(View.GONE);
                }
            }else{
                // With results, the list is shown and tvCreateCase keeps the hidden state set by
                // the search action.
                activity.searchViewBundle.getThis().llSearchNull.setVisibility(View.GONE);
                activity.searchViewBundle.getThis().pllVessel.setVisibility(View.VISIBLE);
            }
        }
        activity.recyclerLayoutViewOper.vertical(activity.searchViewBundle.getThis().recyclerView, DoctorSearchPatientAdatper.class, activity.searchTeamVos);
    }

    // Runs the search dispatcher around mount_aroundBody0
    @AopDispatcher(value = DoctorSearchAllListDispatcher.class)
    void mount(){
        // Builds the join point with this as both this and target, then packs it with the activity
        // into the closure. The aspect can run mount_aroundBody0 through the closure's run.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new DoctorSearchPatientActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Tapping a row opens UpdateCaseActivity with that row's caseId in state.post.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.patient_root_view)
    void clicPatientRootView(RecyclerViewAdapter<DoctorSearchPatientVo> adapter) {

        state.post.put("caseId", adapter.vo().getCaseId());
        ContextHandler.goForward(UpdateCaseActivity.class, state);
    }

    /**
     * Removes the copied patient and the patientId that a row's add button may have posted
     * earlier, so they do not carry into this navigation through the shared state.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_create_case)
    void clicAddCase(View view) {

        state.post.put("teamId", teamId);
        state.post.remove("SEARCH_COPY_PATIENT_TO_CASE");
        state.post.remove("patientId");
        ContextHandler.goForward(AddCaseActivity.class, state);
    }
    /**
     * Converts the row to a PatientBean stamped with the field teamId, posts it, and opens
     * CombileCaseActivity with a right-slide entry animation.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.btn_combileCase)
    void coombileCase(RecyclerViewAdapter<DoctorSearchPatientVo> adapter) {
        PatientBean patientBean = adapter.vo().convertoPatientBean(adapter.vo());
        patientBean.teamId=teamId;
        state.post.put("patientBean",patientBean);
        ContextHandler.goForward(CombileCaseActivity.class, state);
        overridePendingTransition(R.anim.slide_right_in, R.anim.activity_nomal);
    }


    /**
     * The row overload posts the whole row object plus its patientId along with teamId.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.btn_add_patient)
    void clicAddRootView(RecyclerViewAdapter<DoctorSearchPatientVo> adapter) {
        state.post.put("SEARCH_COPY_PATIENT_TO_CASE", adapter.vo());
        state.post.put("teamId", teamId);
        state.post.put("patientId", adapter.vo().getPatientId());

        ContextHandler.goForward(AddCaseActivity.class, state);
    }
    /**
     * Removes the copied patient but, unlike clicAddCase, leaves any earlier patientId in
     * state.post.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_add_patient)
    void clicAddRootView(View view) {
        state.post.put("teamId", teamId);
        state.post.remove("SEARCH_COPY_PATIENT_TO_CASE");
        ContextHandler.goForward(AddCaseActivity.class, state);
    }

    /**
     * Opens PatientDetailsActivity for the row's servPatientId.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.iv_servIcon)
    public void itemcServIconlick(RecyclerViewAdapter<DoctorSearchPatientVo> adapter) {
        state.post.put("servPatientId", adapter.vo().getServPatientId());
        ContextHandler.goForward(PatientDetailsActivity.class, state);
    }

}
