/*
 * Activity that lists a doctor's case items and routes taps on them. mount is intercepted by the
 * remote aspect tied to V11_CASE_LIST. When the aspect proceeds, AjcClosure1 calls
 * mount_aroundBody0, which reads that operation's rows from the shared State, toggles the list and
 * empty-text views, and binds the rows to CaseProjectAdapter. Adapter clicks either open an image
 * preview or forward by case type, passing parameters in state.post. For type B, the patient
 * lookup goes through the dispatcher aspect, and its body navigates only when
 * Q05_QUERY_PATIENT_INFO yields a non-empty offcisiteUrl.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.text.TextUtils;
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
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.CaseListVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.PatientVo;
import com.elrivia.ysb.service.dispatcher.data.Im.DoctorQueryPatientInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.activity.PreviewChatImageActivity;
import com.elrivia.ysb.ui.miniaturemeeting.UsualFollowUpDetailsActivity;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.ysb.ui.my.adapter.CaseProjectAdapter;
import com.elrivia.ysb.ysb.ui.my.bundle.DoctorCaseProjectViewBundle;
import com.elrivia.ysb.ysb.ui.work.UpdateCaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_doctor_case_project)
public class DoctorCaseProjectActivity extends BaseActivity {
    /**
     * Static join point descriptors, filled once by ajc$preClinit in the static initializer and
     * reused by every call of mount and of the lookup method.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    /**
     * Assigned by the component's fillViewBundle; getThis() returns the bundle that holds
     * recyclerView and tvNull.
     */
    ViewBundle<DoctorCaseProjectViewBundle> viewBundle;
    /**
     * Shared state. data holds stored values, post carries parameters into goForward and response,
     * and getOperationData returns the results of named operations.
     */
    State state;

    /**
     * Created and passed to stateCopy by the component's autowired, not by this class.
     */
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    static {
        ajc$preClinit();
    }

    // Join point descriptors for the woven methods
    private static void ajc$preClinit() {
        Factory factory = new Factory("DoctorCaseProjectActivity.java", DoctorCaseProjectActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ysb.ui.my.activity.DoctorCaseProjectActivity", "",
                "", "", "void"), 60);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getQueryQueryPatientInfoByPatienId",
                "com.elrivia.ysb.ysb.ui.my.activity.DoctorCaseProjectActivity", "java.lang.String", "visitid", "",
                "void"), 127);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.finish();
    }

    // Body of mount(), run through the remote aspect
    static final void mount_aroundBody0(DoctorCaseProjectActivity activity, JoinPoint point) {
        // rows() may return null, and the branch treats null the same as an empty list: tvNull is
        // shown and the list is hidden.
        List list = activity.state.getOperationData("V11_CASE_LIST").rows();
        if (list == null || list.size() == 0) {
            activity.viewBundle.getThis().recyclerView.setVisibility(View.GONE);
            activity.viewBundle.getThis().tvNull.setVisibility(View.VISIBLE);
        } else {
            activity.viewBundle.getThis().recyclerView.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().tvNull.setVisibility(View.GONE);
        }
        // The list is passed on unchanged, null included, unlike the prescription screen, which
        // replaces null with an empty list first.
        activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recyclerView, CaseProjectAdapter.class, list);
    }

    @AopRemote("V11_CASE_LIST")
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Builds a join point from the static descriptor with this as both this and target. It
        // then packs the activity and the join point in the order AjcClosure1 reads them, at index
        // 0 and 1. The aspect decides whether the body runs.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new DoctorCaseProjectActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(id = R.id.ll_image_arr, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void rootImageViewClick(RecyclerViewAdapter<CaseListVo> vo) {
        // Blank picture keys are skipped, so the preview can hold fewer entries than getPicArr.
        // For example, three keys with a blank middle one give two images.
        List<ImageContentVo> images = new ArrayList<>();
        for (int i = 0; i < vo.vo().getPicArr().size(); i++) {
            if (!TextUtils.isEmpty(vo.vo().getPicArr().get(i))) {
                ImageContentVo imageContentVo = new ImageContentVo();
                imageContentVo.setImageObjKey(vo.vo().getPicArr().get(i));
                imageContentVo.setOssType("PERM");
                images.add(imageContentVo);
            }
        }
        // The images are handed over twice: through the static previewImgList field and as
        // imageList in state.post. The preview always starts at position 0, and localPic is set to
        // false.
        PreviewChatImageActivity.previewImgList = images;
        state.post.put("imageList", images);
        state.post.put(FieldContent.localPic, false);
        state.post.put("position", 0);
        ContextHandler.goForward(PreviewImageActivity.class, state);
        // Applies the same animation resource for enter and exit to whichever activity is current
        // after the forward.
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);

    }

    @InjectDispatcher(id = {R.id.root_view, R.id.ll_other}, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void rootViewClick(RecyclerViewAdapter<CaseListVo> vo) {
        // Case types other than A, B and C do nothing. Because this is a String switch, a null
        // case type throws a NullPointerException.
        switch (vo.vo().getCaseType()) {
            case "A":      //病例信息
                // Type A opens the case editor with the ref id as caseId. Type C opens follow-up
                // details with the ref id as visitId.
                state.post.put("caseId", vo.vo().getRefId());
                ContextHandler.goForward(UpdateCaseActivity.class, state);
                break;
            case "B":     // 患者信息
                // Type B needs a non-empty ref id, which becomes the visitid argument of the
                // lookup; otherwise a toast is shown.
                if (!TextUtils.isEmpty(vo.vo().getRefId())) {
                    state.data.put("servPatientId", state.data.get("servPatientId"));
                    getQueryQueryPatientInfoByPatienId(vo.vo().getRefId());
                } else {
                    ToastUtil.showToast("数据错误");
                }
                break;
            case "C":      // 疗效跟踪信息
                state.post.put("visitId", vo.vo().getRefId());
                ContextHandler.goForward(UsualFollowUpDetailsActivity.class, state);
                break;
        }
    }

    // Body of getQueryQueryPatientInfoByPatienId(), run through the dispatcher aspect
    static final void getQueryQueryPatientInfoByPatienId_aroundBody2(DoctorCaseProjectActivity activity, String visitid,
            JoinPoint point) {
        // Runs after the dispatcher aspect proceeds. object() is cast to PatientVo, and a null
        // result or an empty offcisiteUrl leaves the screen unchanged with no message.
        PatientVo vo = (PatientVo) activity.state.getOperationData("Q05_QUERY_PATIENT_INFO").object();
        if (vo != null && !TextUtils.isEmpty(vo.offcisiteUrl)) {
            activity.state.post.put("visitid", visitid);
            activity.state.post.put("url", vo.offcisiteUrl);
            ContextHandler.goForward(DoctorCurativeEffectDetailsActivity.class, activity.state);
        }
    }

    @AopDispatcher(DoctorQueryPatientInfoDispatcher.class)
    void getQueryQueryPatientInfoByPatienId(String visitid) {
        // visitid is placed in both the join point and the closure array, so AjcClosure3 can pass
        // it back at index 1.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, visitid);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, visitid, point};
        weave.aopMethodInvoke(new DoctorCaseProjectActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }
}
