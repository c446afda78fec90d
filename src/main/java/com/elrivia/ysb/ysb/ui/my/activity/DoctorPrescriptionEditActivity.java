/*
 * Screen for building a prescription: the doctor searches drugs by keyword, adds results to a
 * selected list, sets each drug's weight and unit, can merge in a template, and submits through
 * the title bar's right text. The drugsVos list is the shared core: the adapter, search handler,
 * template merge, row callbacks and submit all read or change it. Searches and template loads are
 * dispatcher methods whose bodies run inside around closures and read their results from state
 * operation data. Incoming lists arrive through state.data in onResume and refresh; the result
 * leaves through state.post and ContextHandler.response.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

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
import com.elrivia.framework.util.KeyBoardUtils;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.sharedata.DrugsUnitListShareData;
import com.elrivia.ysb.model.vo.MoreItemVo;
import com.elrivia.ysb.model.vo.PrescriptionTemplateVo;
import com.elrivia.ysb.model.vo.doctormyself.DrugsVo;
import com.elrivia.ysb.service.dispatcher.data.doctormyself.DrugsSearchListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.doctormyself.PrescriptionTemplateDetailListDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.view.dialog.CustomWheelDialog;
import com.elrivia.ysb.ysb.ui.my.adapter.DrugsSearchListAdapter;
import com.elrivia.ysb.ysb.ui.my.adapter.PrescriptionSelectedAdapter;
import com.elrivia.ysb.ysb.ui.my.bundle.DoctorPrescriptionEditViewBundle;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_doctor_prescription_edit)
public class DoctorPrescriptionEditActivity extends BaseActivity {
    /**
     * Static join point parts set once in ajc$preClinit: tjp_0 and tjp_1 for the two dispatcher
     * methods, tjp_2 for the title bar click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    /**
     * Selected drugs. The adapter is built on this list, but onResume and the template merge can
     * replace the reference, so those paths pass the new list to the adapter with refreshData.
     */
    public List<DrugsVo> drugsVos;
    @InjectService
    CommonDialogViewOper commonDialogViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Read for incoming keys in data, dispatcher results via getOperationData, and the submit
     * payload in post.
     */
    State state;
    ViewBundle<DoctorPrescriptionEditViewBundle> viewBundle;
    PrescriptionSelectedAdapter prescriptionSelectedAdapter;
    /**
     * Position of the row last chosen for editing, set by clickEdit; -1 until then.
     */
    int index = -1;

    static {
        // Runs in the static initializer so the tjp fields are set before any instance builds a
        // join point from them.
        ajc$preClinit();
    }

    // join point static parts for the woven dispatcher methods and the title bar click
    private static void ajc$preClinit() {
        Factory factory = new Factory("DoctorPrescriptionEditActivity.java", DoctorPrescriptionEditActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refershPrescriptionSearch",
                "com.elrivia.ysb.ysb.ui.my.activity.DoctorPrescriptionEditActivity", "", "", "", "void"), 224);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refershPrescriptionTemplateList",
                "com.elrivia.ysb.ysb.ui.my.activity.DoctorPrescriptionEditActivity", "", "", "", "void"), 249);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.elrivia.ysb.ysb.ui.my.activity.DoctorPrescriptionEditActivity$1", "android.view.View",
                "view", "", "void"), 86);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        SYSTEM_BAR = false;
        drugsVos = new ArrayList<>();
        // itemClick is an instance field initializer, so it is already set by the time the
        // framework calls constructor.
        prescriptionSelectedAdapter = new PrescriptionSelectedAdapter(drugsVos, itemClick);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ContextHandler.currentActivity());
        linearLayoutManager.setOrientation(LinearLayout.VERTICAL);
        viewBundle.getThis().recycleviewPrescription.setLayoutManager(linearLayoutManager);
        viewBundle.getThis().recycleviewPrescription.setAdapter(prescriptionSelectedAdapter);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_f2f2f2));
        viewBundle.getThis().titleBar.setStatusBarViewShow(View.GONE);
        viewBundle.getThis().titleBar.setBackgroundColor(DoctorPrescriptionEditActivity.this.getResources().getColor(R.color.color_f2f2f2));
        // Both lists start hidden; they are shown once a search returns rows, a template is
        // merged, or onResume receives a list.
        viewBundle.getThis().recyclerViewSearch.setVisibility(View.GONE);
        viewBundle.getThis().recycleviewPrescription.setVisibility(View.GONE);
        viewBundle.getThis().titleBar.setRightText("完成");
        viewBundle.getThis().titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hook receives the join point before any check, so it sees every tap,
                // including ones rejected below.
                JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                KeyBoardUtils.hideSoftInput(DoctorPrescriptionEditActivity.this, v);
                // An empty selection is rejected with a toast and nothing is posted.
                if (drugsVos.size() == 0) {
                    ToastUtil.showToast("请选择处方所需中药");
                    return;
                } else {
                    if (drugsVos.size() > 0) {
                        for (DrugsVo vo : drugsVos) {
                            // An empty or zero weight stops the whole submit on the first such
                            // drug, naming it.
                            if (TextUtils.isEmpty(vo.getDrugsWeight()) || vo.getDrugsWeight().matches("0*\\.?0*")) {
                                ToastUtil.showToast("\" " + vo.getDrugsName() + " \"未设置剂量");
                                return;
                            }
                            // Weights without a decimal point get ".0" appended, e.g. "12" becomes
                            // "12.0" while "12.5" is kept. This rewrites each DrugsVo in place, so
                            // drugs checked earlier keep the new text even when a later drug stops
                            // the submit.
                            if (!vo.getDrugsWeight().contains(".")) {
                                vo.setDrugsWeight(vo.getDrugsWeight() + ".0");
                            }
                        }
                    }
                }
                // The whole list, with its weights normalized, goes under
                // OPEN_PRESCRIPTION_INFO_KEY before state is passed to ContextHandler.response.
                state.post.put("OPEN_PRESCRIPTION_INFO_KEY", drugsVos);
                ContextHandler.response(state);
            }
        });

        // keyword holds a single space until the first non-empty text replaces it.
        state.data.put("keyword", " ");
        viewBundle.getThis().editTextl.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only non-empty text starts a search; clickSearchClick clears the field, which
                // arrives here as empty and so does not search again.
                if (!TextUtils.isEmpty(s.toString())) {
                    // pharmacyId and prescriptionClass are written back with their current values;
                    // only keyword changes.
                    state.data.put("pharmacyId", state.data.get("pharmacyId"));
                    state.data.put("prescriptionClass", state.data.get("prescriptionClass"));
                    state.data.put("keyword", s.toString());
                    refershPrescriptionSearch();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * Row callbacks from PrescriptionSelectedAdapter; each gets the row position and looks it up
     * in drugsVos.
     */
    PrescriptionSelectedAdapter.onItemClick itemClick = new PrescriptionSelectedAdapter.onItemClick() {
        @Override
        public void del(final int clickPos) {
            StringBuffer buffer = new StringBuffer().append("确定删除").append("' ")
                    .append(drugsVos.get(clickPos).getDrugsName()).append(" '").append("?");
            commonDialogViewOper.showTip(buffer.toString(), "确定", "取消");
            // The listener is set on the shared dialog service after showTip and replaces any
            // earlier one. clickPos is captured, so confirm removes whatever sits at that position
            // when it is pressed; cancel leaves the list unchanged.
            commonDialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
                @Override
                public void clickConfirm() {
                    drugsVos.remove(clickPos);
                    prescriptionSelectedAdapter.notifyDataSetChanged();
                }

                @Override
                public void clickCancel() {

                }
            });
        }

        @Override
        public void openDialog(final int clickPos) {
            CustomWheelDialog dialog = new CustomWheelDialog(ContextHandler.currentActivity());
            dialog.setText(drugsVos.get(clickPos).getDrugsName());
            dialog.setOnItemClickListener(new CustomWheelDialog.OnItemClickListener() {
                @Override
                public void onItemClick(int wheelPos, MoreItemVo vo) {
                    // The wheel position indexes DrugsUnitListShareData.sexListVos, the same list
                    // handed to the dialog below: the chosen entry's value becomes the unit text
                    // and its key the unit code.
                    drugsVos.get(clickPos).setDrugsUnitDesc(DrugsUnitListShareData.sexListVos.get(wheelPos).getValue());
                    drugsVos.get(clickPos).setDrugsUnit(DrugsUnitListShareData.sexListVos.get(wheelPos).getKey());
                    prescriptionSelectedAdapter.notifyDataSetChanged();
                }
            });
            dialog.setItemVos(DrugsUnitListShareData.sexListVos);
            dialog.initView(ContextHandler.currentActivity());
            dialog.show();
        }

        @Override
        public void clickEdit(int clickPos) {
            index = clickPos;
        }
    };

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // A template under CLASSIC_PRESCRIPTION_INFO_KEY has its id stored as
        // prescriptionTemplateId before refershPrescriptionTemplateList runs. The key is removed
        // afterwards, so a later refresh does not merge the same template again.
        PrescriptionTemplateVo templateVo = (PrescriptionTemplateVo) state.data.get("CLASSIC_PRESCRIPTION_INFO_KEY");
        if (templateVo != null) {
            state.data.put("prescriptionTemplateId", templateVo.getPrescriptionTemplateId());
            refershPrescriptionTemplateList();
            state.data.remove("CLASSIC_PRESCRIPTION_INFO_KEY");
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // A list under this key replaces drugsVos outright instead of merging. Removing the key
        // keeps later resumes from overwriting edits made since.
        if (state.data.containsKey("key_Prescription_from_OpenPrescriptionActivity") && state.data.get("key_Prescription_from_OpenPrescriptionActivity") != null) {
            drugsVos = (List<DrugsVo>) state.data.get("key_Prescription_from_OpenPrescriptionActivity");
            prescriptionSelectedAdapter.refreshData(drugsVos);
            state.data.remove("key_Prescription_from_OpenPrescriptionActivity");
            viewBundle.getThis().recycleviewPrescription.setVisibility(View.VISIBLE);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.select_prescription)
    void selectPrescriptionClick(View view) {
        ContextHandler.goForward(DoctorClassicPrescriptionActivity.class);
    }

    /**
     * Body of refershPrescriptionSearch, run by AjcClosure1 inside DispatcherAspectWeave; it reads
     * the search rows from state operation data under F07_DRUGS_SEARCH_LIST.
     */
    static final void refershPrescriptionSearch_aroundBody0(DoctorPrescriptionEditActivity activity, JoinPoint point) {
        List<DrugsVo> loopBack = activity.state.getOperationData("F07_DRUGS_SEARCH_LIST").rows();
        if (loopBack != null && loopBack.size() > 0) {
            activity.viewBundle.getThis().recyclerViewSearch.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().recycleviewPrescription.setVisibility(View.VISIBLE);
            // Results already in the selection get isClick set by matching drugsId. The inner
            // break stops at the first match, so with duplicate ids in the results only the first
            // copy is flagged. E.g. selected {A, C} and results [A, B, C] flag A and C.
            if (activity.drugsVos.size() > 0) {
                for (DrugsVo vo : activity.drugsVos) {
                    for (DrugsVo vo2 : loopBack) {
                        if (vo2.getDrugsId().equals(vo.getDrugsId())) {
                            vo2.isClick = true;
                            break;
                        }
                    }
                }
            }
            // Results are shown through recyclerLayoutViewOper with DrugsSearchListAdapter;
            // clickSearchClick is registered for adapter clicks on root_view.
            activity.recyclerLayoutViewOper.horizontal(activity.viewBundle.getThis().recyclerViewSearch, DrugsSearchListAdapter.class, loopBack);
        } else {
            // With no rows the search list is hidden but the selection list stays visible.
            ToastUtil.showToast("未搜到数据");
            activity.viewBundle.getThis().recyclerViewSearch.setVisibility(View.GONE);
            activity.viewBundle.getThis().recycleviewPrescription.setVisibility(View.VISIBLE);
        }
    }

    @AopDispatcher(DrugsSearchListDispatcher.class)
    void refershPrescriptionSearch() {
        // The closure state array {this, point} must keep this order, since AjcClosure1.run casts
        // index 0 to the activity and index 1 to the join point.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new DoctorPrescriptionEditActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    static final void refershPrescriptionTemplateList_aroundBody2(DoctorPrescriptionEditActivity activity,
            JoinPoint point) {
        // A null drugsVos skips the merge. Otherwise template rows are appended to a non-empty
        // selection, or become the selection when it is empty; a null result counts as an empty
        // list.
        if (activity.drugsVos != null) {
            List<DrugsVo> rows = activity.state.getOperationData("V10_PRESCRIPTION_TEMPLATE_DETAIL_LIST").rows();
            if (rows == null) {
                rows = new ArrayList<DrugsVo>();
            }
            if (activity.drugsVos.size() > 0) {
                activity.drugsVos.addAll(rows);
            } else {
                // drugsVos now refers to whatever list rows() returned, not the list the adapter
                // was built on, which is why refreshData is called at the end.
                activity.drugsVos = rows;
            }
        }
        // Any selected drugs show the selection and hide search; an empty selection does the
        // reverse.
        if (activity.drugsVos != null && activity.drugsVos.size() > 0) {
            activity.viewBundle.getThis().recyclerViewSearch.setVisibility(View.GONE);
            activity.viewBundle.getThis().recycleviewPrescription.setVisibility(View.VISIBLE);
        } else {
            activity.viewBundle.getThis().recyclerViewSearch.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().recycleviewPrescription.setVisibility(View.GONE);
        }

        // drop duplicate drugs by id
        Map<String, DrugsVo> map = new LinkedHashMap<>();
        // LinkedHashMap keeps the first occurrence of each drugsId in list order, so existing
        // selections win over template rows. E.g. [A(5g), B] plus template [A(10g), C] gives
        // [A(5g), B, C].
        for (DrugsVo vo : activity.drugsVos) {
            if (!map.containsKey(vo.getDrugsId())) {
                map.put(vo.getDrugsId(), vo);
            }
        }
        // The list is cleared and refilled in place, so the same list object stays in drugsVos.
        activity.drugsVos.clear();
        for (Map.Entry<String, DrugsVo> entry : map.entrySet()) {
            activity.drugsVos.add(entry.getValue());
        }
        activity.prescriptionSelectedAdapter.refreshData(activity.drugsVos);
    }

    @AopDispatcher(PrescriptionTemplateDetailListDispatcher.class)
    void refershPrescriptionTemplateList() {
        // Same pattern as refershPrescriptionSearch, using tjp_1 and AjcClosure3 with the same
        // state array order.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new DoctorPrescriptionEditActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.root_view)
    void clickSearchClick(RecyclerViewAdapter<DrugsVo> vo) {
        // Any entry with the same drugsId is removed first and a fresh one is appended, so picking
        // a drug again moves it to the end and drops its earlier weight and unit.
        DrugsVo drugsVo = vo.vo();
        for (int i = 0; i < drugsVos.size(); i++) {
            if (drugsVos.get(i).getDrugsId().equals(drugsVo.getDrugsId())) {
                drugsVos.remove(i);
                break;
            }
        }
        // This local shadows the field, which is why the list is reached below as this.drugsVos.
        DrugsVo drugsVos = new DrugsVo();
        drugsVos.setDrugsWeight("");
        // New entries start with an empty weight, so submit stays blocked until a dose is entered,
        // and the default unit text 克 with code A.
        drugsVos.setDrugsUnitDesc("克");
        drugsVos.setDrugsUnit("A");
        drugsVos.setDrugsId(drugsVo.getDrugsId());
        drugsVos.setDrugsName(drugsVo.getDrugsName());
        this.drugsVos.add(this.drugsVos.size(), drugsVos);
        prescriptionSelectedAdapter.refreshData(this.drugsVos);
        // Clearing the text fires onTextChanged with empty text, which starts no search; the
        // search list is then hidden.
        viewBundle.getThis().editTextl.setText("");
        viewBundle.getThis().recyclerViewSearch.setVisibility(View.GONE);
    }

    /**
     * callMount returns true and calls this, but it has no steps.
     */
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {

    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // Finishes the screen through ContextHandler without putting anything in state.post.
        ContextHandler.finish();
    }
}
