/*
 * Lets the user pick images from a patient's case record and return them to the calling screen.
 * mount reads the case query result, turns the tongue, prescription and case file lists into
 * PatientCaseImgVo items tagged with their type, and binds each non-empty group to its own
 * recycler view. Tapping an item's delete area toggles its selection in list, and the title bar's
 * right text posts that list under SELECTED_CASE_IMAGE_LIST and responds with the state.
 * constructor must run before mount, because it creates the three lists that mount appends to.
 */
package com.elrivia.ysb.ui.miniaturemeeting;

import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.workstation.CaseFileVo;
import com.elrivia.ysb.model.vo.workstation.PatientCaseImgVo;
import com.elrivia.ysb.model.vo.workstation.QueryCaseInfoVo;
import com.elrivia.ysb.service.dispatcher.data.workstation.QueryCaseInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.adapter.SelectedCaseCaseAdapter;
import com.elrivia.ysb.ui.frameset.adapter.SelectedCaseCoatingTongueAdapter;
import com.elrivia.ysb.ui.frameset.adapter.SelectedCasePerscriptionAdapter;
import com.elrivia.ysb.ui.miniaturemeeting.viewbundle.SelectedCaseImageImageViewBundle;

import java.util.ArrayList;
import java.util.List;

@InjectLayout(R.layout.activity_selected_case_image)
public class SelectedCaseImageActivity extends BaseActivity {
    ViewBundle<SelectedCaseImageImageViewBundle> viewBundle;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Three per-group image lists, created in constructor; list holds the items the user has
     * selected across all groups.
     */
    List<PatientCaseImgVo> patientCaseImgVos;
    List<PatientCaseImgVo> patientPrescriptioImgVos;
    List<PatientCaseImgVo> patientTongueImgVos;
    List<PatientCaseImgVo> list = new ArrayList<>();
    State state;

    /***
     * 初始化视图
     */
    @AopDispatcher(QueryCaseInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // Result of QueryCaseInfoDispatcher, which the @AopDispatcher annotation ties to this
        // method.
        QueryCaseInfoVo queryCaseInfoVo = (QueryCaseInfoVo) state.getOperationData("G06_QUERY_CASE_INFO").object();
        // When all three lists are empty, every image section is hidden and a toast says the case
        // has no photos.
        if (queryCaseInfoVo.getTongueList().size() <= 0 && queryCaseInfoVo.getPrescriptionList().size() <= 0 && queryCaseInfoVo.getCaseList().size() <= 0) {
            viewBundle.getThis().llAddCaseIsCoatingTongueImageList.setVisibility(View.GONE);
            viewBundle.getThis().llAddCasePrescriptionImageList.setVisibility(View.GONE);
            viewBundle.getThis().llAddCaseIsLodeMore.setVisibility(View.GONE);
            ToastUtil.showToast("病例无照片");
            return;
        }
        // Each group is handled on its own: a non-empty list is converted and bound with its
        // adapter, and an empty one hides its section. For example, 2 tongue images and none of
        // the others give a tongue grid of 2 items and hide the other two sections.
        if (queryCaseInfoVo.getTongueList().size() > 0) {
            patientTongueImgVos.addAll(initHandleImageList(queryCaseInfoVo.getTongueList(), "TONGUE"));
            recyclerLayoutViewOper.grid(viewBundle.getThis().recyclerViewAddCaseIsCoatingTongueImageList, SelectedCaseCoatingTongueAdapter.class, patientTongueImgVos, 3);
        } else {
            viewBundle.getThis().llAddCaseIsCoatingTongueImageList.setVisibility(View.GONE);
        }

        if (queryCaseInfoVo.getPrescriptionList().size() > 0) {
            patientPrescriptioImgVos.addAll(initHandleImageList(queryCaseInfoVo.getPrescriptionList(), "PRESCRIPTION"));
            recyclerLayoutViewOper.grid(viewBundle.getThis().recyclerViewAddCasePrescriptionImageList, SelectedCasePerscriptionAdapter.class, patientPrescriptioImgVos, 3);
        } else {
            viewBundle.getThis().llAddCasePrescriptionImageList.setVisibility(View.GONE);
        }

        if (queryCaseInfoVo.getCaseList().size() > 0) {
            patientCaseImgVos.addAll(initHandleImageList(queryCaseInfoVo.getCaseList(), "CASE"));
            recyclerLayoutViewOper.grid(viewBundle.getThis().recyclerViewAddCaseIsLodeMore, SelectedCaseCaseAdapter.class, patientCaseImgVos, 3);
        } else {
            viewBundle.getThis().llAddCaseIsLodeMore.setVisibility(View.GONE);
        }
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.finish();
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        patientCaseImgVos = new ArrayList<>();
        patientPrescriptioImgVos = new ArrayList<>();
        patientTongueImgVos = new ArrayList<>();
        // Title bar setup needs viewBundle to be set already by fillViewBundle.
        viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_why_close);
        viewBundle.getThis().titleBar.setRightText("选择");
        viewBundle.getThis().titleBar.setLineVisibility(View.GONE);
        viewBundle.getThis().titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the current selection back to the caller, even when nothing is selected.
                if (list.size()>=0){
                    state.post.put("SELECTED_CASE_IMAGE_LIST",list);
                    ContextHandler.response(state);
                }
            }
        });
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.fl_photo_picture_delete)
    void clickPhotoDel(final RecyclerViewAdapter<PatientCaseImgVo> adapter) {
        // Every case type, TONGUE or not, takes the same branch.
        switch (adapter.vo().getCaseType()) {
            case "TONGUE":
            default:
                // Toggles the item's click flag and keeps list in step: selecting adds the item
                // and deselecting removes it. The adapter is then told to redraw.
                if (adapter.vo().isClick()) {
                    adapter.vo().setClick(false);
                    list.remove(adapter.vo());
                } else {
                    adapter.vo().setClick(true);
                    list.add(adapter.vo());
                }
                adapter.notifyDataChange();
                break;
        }
    }


    /**
     * Maps each file to a new item carrying imageType, with the value of getFileOss as objectKey.
     * Order is kept, and an empty input gives an empty list.
     */
    private List<PatientCaseImgVo> initHandleImageList(List<CaseFileVo> caseFileVos, String imageType) {
        List<PatientCaseImgVo> patientCaseImgVos = new ArrayList<>();
        for (int i = 0; i < caseFileVos.size(); i++) {
            PatientCaseImgVo patientCaseImgVo = new PatientCaseImgVo();
            patientCaseImgVo.setCaseType(imageType);
            patientCaseImgVo.setObjectKey(caseFileVos.get(i).getFileOss());
            patientCaseImgVos.add(patientCaseImgVo);
        }
        return patientCaseImgVos;
    }
}
