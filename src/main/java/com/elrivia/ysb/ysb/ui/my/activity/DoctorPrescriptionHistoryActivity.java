/*
 * Lists a doctor's past prescriptions and sends taps on that list to other screens. mount is
 * tagged with the history query dispatcher and reads the rows stored under "V38_PRESCRIPTION_LIST"
 * from state. It shows either the list or an empty label, then gives the rows to the shared
 * recycler helper. Tapping an image builds preview entries and animation data in state.post and
 * opens the image preview. Tapping a case puts its prescriptionId in state.post and opens the
 * detail screen. Both tap handlers write into the same state object before moving forward.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.text.TextUtils;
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
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.PrescriptionListVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryHistoryPrestationDispatcher;
import com.elrivia.ysb.ysb.adapter.PrestationHistoryAdapter;
import com.elrivia.ysb.ysb.ui.my.bundle.DoctorCaseProjectViewBundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 历史处方
 */
@InjectLayout(R.layout.activity_activity_doctor_prescription_history)
public class DoctorPrescriptionHistoryActivity extends BaseActivity {

    /**
     * Assigned by the companion component's autowired method, not by this class.
     */
    @InjectService
    public static RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Filled by fillViewBundle and read through getThis() in mount.
     */
    ViewBundle<DoctorCaseProjectViewBundle> viewBundle;
    State state;
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    public void constructor() {
    }

    /**
     * 展示历史处方列表，无数据时显示空提示
     */
    @AopDispatcher(QueryHistoryPrestationDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        List<PrescriptionListVo> list = state.getOperationData("V38_PRESCRIPTION_LIST").rows();
        // A null result and an empty result both hide the list and show tvNull.
        if (list == null || list.size() == 0) {
            viewBundle.getThis().recyclerView.setVisibility(View.GONE);
            viewBundle.getThis().tvNull.setVisibility(View.VISIBLE);
        } else {
            viewBundle.getThis().recyclerView.setVisibility(View.VISIBLE);
            viewBundle.getThis().tvNull.setVisibility(View.GONE);
        }
        // Called in both branches, so the recycler is set up even when there are no rows.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, PrestationHistoryAdapter.class, list);

    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.lt_item_image)
    void imagePreview(RecyclerViewAdapter<String> adapter) {
        List<ImageContentVo> imageContentVoList = new ArrayList<>();
        List<String> list = adapter.getList();
        // Builds one entry per adapter item, including empty strings, which keep default fields.
        // This keeps indices lined up with adapter.position: for ["a","","c"], three entries are
        // made and the second stays blank.
        for (int i = 0; i < list.size(); i++) {
            ImageContentVo imageContentVo = new ImageContentVo();
            if (!TextUtils.isEmpty(list.get(i))) {
                imageContentVo.setImagePath(list.get(i));
                imageContentVo.setImageObjKey(list.get(i));
                imageContentVo.setOssType("PERM");
            }
            imageContentVoList.add(imageContentVo);
        }
        Map<Integer, ImageAnimDataVo> imageAnimDataMap = new HashMap<>();
        state.post.put("imageList", imageContentVoList);
        // The index of the tapped item, so the preview opens on that image.
        state.post.put("position", adapter.position);
        // Every index maps to animation data built from the same tapped view. If clickItemView is
        // null, the map stays empty.
        for (int i = 0; i < list.size(); i++) {
            if (adapter.clickItemView != null) {//点击的条目视图为空则不展示动画
                imageAnimDataMap.put(i, new ImageAnimDataVo(this, adapter.clickItemView));
            }
        }
        state.post.put("IMAGE_ANIM_DATA", imageAnimDataMap);
        ContextHandler.goForward(PreviewImageActivity.class, this.state);
        // Runs after goForward, on whichever activity is current at that point, and uses the same
        // animation for enter and exit.
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.case_project_layout)
    public void caseClick(RecyclerViewAdapter<PrescriptionListVo> adapter) {
        // The detail screen's mount builds its URL from this id.
        state.post.put("prescriptionId", adapter.vo().getPrescriptionId());
        ContextHandler.goForward(DoctorPrescriptionHistoryDetailsActivity.class, state);
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    public void back() {

        ContextHandler.finish();
    }

}
