/*
 * Screen for picking diagnosis groups, with selection tracked as a map of group id to group name.
 * constructor() seeds state, restores any preselection passed in under SELECTED_WESTERN_MEDICINE
 * and installs the confirm and search listeners; mount(), run through the dispatcher aspect, loads
 * the G11_DIAGNOSIS_GROUP_LIST rows, ticks those whose id is in the map and renders them or a
 * no-results panel. Row clicks toggle entries in the map, the naming dialog creates a new group
 * through the remote aspect and adds it already selected, and confirming posts the map back as a
 * list. The title bar's right text always shows the current selection count.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.criteria.workstation.DiagnosisGroupListCriteria;
import com.elrivia.ysb.service.dispatcher.data.workstation.QueryDiagnosisGroupListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.learning.LearningManageViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.adapter.MedicineAdapter;
import com.elrivia.ysb.ui.frameset.bundle.MedicinedViewBundle;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @desc 西药
 */
@InjectLayout(R.layout.activity_western_medicine)
public class WesternMedicineActivity extends BaseActivity {
    /**
     * Static join point parts built once in the static initializer and passed to Factory.makeJP in
     * mount() and createDiagnosis().
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    LearningManageViewOper viewOper;
    /**
     * mount() shows the no-results panel only while this is true; the text watcher sets it before
     * every re-query.
     */
    boolean isSearch = true;
    /**
     * Replaced on each mount() by the query rows; createDiagnosis appends the newly created group
     * to it.
     */
    List<DiagnosisGroupListCriteria> groupList = new ArrayList<>();
    ViewBundle<MedicinedViewBundle> viewBundle;
    State state;
    /**
     * Filled from map when the confirm text is clicked and posted back under
     * SELECTED_WESTERN_MEDICINE.
     */
    List<DiagnosisGroupListCriteria> screenGroupList = new ArrayList<>();
    /**
     * Holds the preselection passed in; constructor() leaves it non-null, so the marking loop in
     * mount_aroundBody0 runs on every mount.
     */
    List<DiagnosisGroupListCriteria> groupTempList;
    /**
     * Selected groups keyed by diagnosisGroupId, so a repeated id counts once; it drives the row
     * ticks and the count in the title bar.
     */
    Map<String, String> map;
    CenterAlertDialog centerAlertDialog;

    static {
        ajc$preClinit();
    }

    // join point descriptors used by the woven aspect calls in mount() and createDiagnosis()
    private static void ajc$preClinit() {
        Factory factory = new Factory("WesternMedicineActivity.java", WesternMedicineActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ysb.ui.work.WesternMedicineActivity", "", "", "",
                "void"), 126);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "createDiagnosis", "com.elrivia.ysb.ysb.ui.work.WesternMedicineActivity",
                "java.lang.String", "name", "", "void"), 200);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        groupTempList = new ArrayList<>();
        map = new HashMap<>();
        state.data.put("diagnosisType", "B");//西药

        viewBundle.getThis().titleBar.setRightText("确认");
        viewBundle.getThis().titleBar.setRightTextVisibility(true);
        viewBundle.getThis().titleBar.getRightTextView().setTextColor(ContextCompat.getColor(this,R.color.color_005a80));
        // Preselection from the caller is copied into map so the count shows at once and mount()
        // ticks those rows; three groups with distinct ids give a count of 3, two sharing an id
        // give 2.
        if (state.data.get("SELECTED_WESTERN_MEDICINE") != null) {
            groupTempList = (List<DiagnosisGroupListCriteria>) state.data.get("SELECTED_WESTERN_MEDICINE");
            for (int i = 0; i < groupTempList.size(); i++) {
                map.put(groupTempList.get(i).diagnosisGroupId,groupTempList.get(i).groupName);
            }
            viewBundle.getThis().titleBar.setRightText("确认" + "(" + map.size() + ")");
        }


        // Confirm rebuilds a criteria object per map entry, in HashMap order rather than click
        // order, and posts them under the same key constructor() reads for preselection.
        viewBundle.getThis().titleBar.setOnRightClick(view -> {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                DiagnosisGroupListCriteria diagnosisGroupListCriteria = new DiagnosisGroupListCriteria();
                diagnosisGroupListCriteria.diagnosisGroupId = entry.getKey();
                diagnosisGroupListCriteria.groupName = entry.getValue();
                diagnosisGroupListCriteria.isClick = true;
                screenGroupList.add(diagnosisGroupListCriteria);
            }
            state.post.put("SELECTED_WESTERN_MEDICINE", screenGroupList);
            ContextHandler.response(state);
        });

        viewBundle.getThis().editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Input is trimmed, and blank or whitespace-only text removes the keyword instead
                // of storing an empty value.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    state.data.put("keyword", s.toString().trim());

                } else {
                    state.data.remove("keyword");
                }
                isSearch = true;
                // Every text change triggers a fresh mount(), so each keystroke runs the
                // dispatcher query again.
                mount();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Body of mount(): it takes rows from the G11_DIAGNOSIS_GROUP_LIST result, sets isClick on
     * rows whose id is a map key, binds them to the recycler view and picks the list or the
     * no-results panel.
     */
    static final void mount_aroundBody0(WesternMedicineActivity activity, JoinPoint joinPoint) {
        activity.groupList = activity.state.getOperationData("G11_DIAGNOSIS_GROUP_LIST").rows();
        // Ticks come from map rather than from the old groupList, so groups chosen earlier in the
        // session stay ticked after a search reloads fresh rows.
        if (activity.groupTempList != null) {
            for (int i = 0; i < activity.groupList.size(); i++) {
                for (Map.Entry<String, String> entry : activity.map.entrySet()) {
                    if (entry.getKey().equals(activity.groupList.get(i).diagnosisGroupId)) {
                        activity.groupList.get(i).isClick = true;
                    }
                }
            }
        }

        if (activity.groupList != null) {
            activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recyclerView, MedicineAdapter.class, activity.groupList);
        }
        // The list is shown and the no-results panel hidden first, so a non-empty result undoes an
        // earlier empty one.
        activity.viewBundle.getThis().rt_diangoslist.setVisibility(View.VISIBLE);
        activity.viewBundle.getThis().lt_search_none.setVisibility(View.GONE);
        if (activity.groupList != null && activity.groupList.size() > 0) {
            activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recyclerView, MedicineAdapter.class, activity.groupList);
        } else {
            //查询为空
            if (activity.isSearch) {
                // On an empty result the query is echoed in quotes after the prefix; input "  abc
                // " shows abc inside the quotes because the text is trimmed.
                activity.viewBundle.getThis().rt_diangoslist.setVisibility(View.GONE);
                activity.viewBundle.getThis().lt_search_none.setVisibility(View.VISIBLE);
                StringBuffer sb = new StringBuffer("未搜索到");
                sb.append("\"").append(activity.viewBundle.getThis().editText.getText().toString().trim()).append("\"");
                activity.viewBundle.getThis().tv_description.setText(sb.toString());
            }
        }
    }

    @AopDispatcher(QueryDiagnosisGroupListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Builds the join point from ajc$tjp_0 and hands an AjcClosure1 to DispatcherAspectWeave,
        // which is how mount_aroundBody0 gets reached under the QueryDiagnosisGroupListDispatcher
        // named in @AopDispatcher.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(
                new WesternMedicineActivity$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.view_root, R.id.lt_medicine_template})
    void clickChineseMedicine(final RecyclerViewAdapter<DiagnosisGroupListCriteria> adapter) {
        // Flips the row's isClick and updates map in the same step so the tick and the selection
        // never disagree.
        if (adapter.vo().isClick) {
            adapter.vo().isClick = false;
            map.remove(adapter.vo().diagnosisGroupId);
        } else {
            adapter.vo().isClick = true;
            map.put(adapter.vo().diagnosisGroupId, adapter.vo().groupName);
        }
        adapter.notifyDataChange();
        // With a non-zero count the title reads the verify string plus the count, such as "(2)"
        // after two picks; deselecting both leaves the plain verify string.
        if (map.size() > 0) {
            viewBundle.getThis().titleBar.setRightText(getResources().getString(R.string.str_verify)+ "(" + map.size() + ")");
        } else {
            viewBundle.getThis().titleBar.setRightText(getResources().getString(R.string.str_verify));
        }
    }

    /**
     * Body of createDiagnosis(): it reads the created criteria from the G12_CREATE_DIAGNOSIS_GROUP
     * result, marks it selected with the dialog name and adds it to both groupList and map.
     */
    static final void createDiagnosis_aroundBody2(WesternMedicineActivity activity, String name, JoinPoint joinPoint) {
        DiagnosisGroupListCriteria criteria = (DiagnosisGroupListCriteria) activity.state.getOperationData("G12_CREATE_DIAGNOSIS_GROUP").object();
        criteria.isClick = true;
        criteria.groupName = name;
        activity.groupList.add(criteria);
        activity.map.put(criteria.diagnosisGroupId,criteria.groupName);
        activity.viewBundle.getThis().rt_diangoslist.setVisibility(View.VISIBLE);
        activity.viewBundle.getThis().lt_search_none.setVisibility(View.GONE);
        // Clearing the field fires the text watcher, which removes the keyword and calls mount()
        // again; the new group stays ticked because it is already in map.
        activity.viewBundle.getThis().editText.setText("");
        activity.viewBundle.getThis().recyclerView.getAdapter().notifyDataSetChanged();
        activity.viewBundle.getThis().titleBar.setRightText(activity.getResources().getString(R.string.str_verify)+"(" + activity.map.size() + ")");
    }

    @AopRemote("G12_CREATE_DIAGNOSIS_GROUP")
    void createDiagnosis(final String name) {
        // Builds the join point from ajc$tjp_1 with the name as argument and passes an AjcClosure3
        // to RemoteAspectWeave; the @AopRemote key matches the one the component reports as
        // intercepted.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, name);
        RemoteAspectWeave.aspectOf().aopMethodInvoke(
                new WesternMedicineActivity$AjcClosure3(new Object[]{this, name, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.iv_add_drugs, R.id.lt_add_new_medicine})
    void clickChineseMedicine(View view) {
        // The dialog opens prefilled with the raw search text, and the returned dialog is kept in
        // centerAlertDialog so confirmClick can dismiss it.
        centerAlertDialog = viewOper.showDialogMedicine(viewBundle.getThis().editText.getText().toString(), this, new LearningManageViewOper.DialogClickListener() {
            @Override
            public void confirmClick(String name) {
                // diagnosisType and groupName go into state.data before the remote call, so they
                // are present when createDiagnosis runs.
                state.data.put("diagnosisType", "B");
                state.data.put("groupName", name);
                createDiagnosis(name);
                centerAlertDialog.dismiss();
            }

            @Override
            public void cancelClick() {

            }
        });
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // Back only finishes the screen; the selection is posted only by the confirm text.
        ContextHandler.finish();
    }
}
