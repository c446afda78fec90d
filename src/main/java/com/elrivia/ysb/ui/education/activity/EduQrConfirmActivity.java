/*
 * Shows a confirmation card for an education invite and then opens the matching education screen.
 * mount picks a branch from the eduType in state.data and calls cdeuInviteConfirm or
 * deduInviteConfirm. Each builds a closure and passes it to DispatcherAspectWeave.aopMethodInvoke,
 * which later runs the static aroundBody method. That method reads its own operation result from
 * state and hands it to setEduInviteConfirm, which fills the views and only then shows the root
 * layout. The enter button forwards the eduId and opens the continue or department screen, using
 * the same CEDU test.
 */
package com.elrivia.ysb.ui.education.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.EduInviteConfirmVo;
import com.elrivia.ysb.service.dispatcher.data.education.CdeuInviteConfirmDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.DdeuInviteConfirmDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.EduServAdapter;
import com.elrivia.ysb.ui.education.bundle.EduQrConfirmViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_edu_qr_confirm)
public class EduQrConfirmActivity extends BaseActivity {
    /**
     * Static join-point descriptors for the two dispatched methods, filled once in the static
     * initializer and reused on every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Shared flux state: data supplies eduType and eduId, and post carries values to the next
     * screen.
     */
    State state;
    ViewBundle<EduQrConfirmViewBundle> viewBundle;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("EduQrConfirmActivity.java", EduQrConfirmActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "cdeuInviteConfirm",
                "com.elrivia.ysb.ui.education.activity.EduQrConfirmActivity", "", "", "", "void"), 69);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "deduInviteConfirm",
                "com.elrivia.ysb.ui.education.activity.EduQrConfirmActivity", "", "", "", "void"), 78);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        statusBarGray = true;
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(Color.WHITE);
        // CEDU selects the continue-education path. Any other value, including a missing eduType,
        // takes the department path and relabels the button first.
        if("CEDU".equals(state.data.get(FieldContent.eduType))){
            cdeuInviteConfirm();
        }else {
            viewBundle.getThis().tvEnterEdu.setText(getString(R.string.str_enter_edu));
            deduInviteConfirm();
        }
    }

    /**
     * The operation key must match the one the CEDU dispatcher fills. The department twin below
     * differs only in its key.
     */
    static final void cdeuInviteConfirm_aroundBody0(EduQrConfirmActivity activity, JoinPoint point) {
        EduInviteConfirmVo eduInviteConfirmVo = (EduInviteConfirmVo) activity.state.getOperationData("QUERY_CEDU_INVITE_CONFIRM_INFO").object();
        activity.setEduInviteConfirm(eduInviteConfirmVo);
    }

    // The body runs through the dispatcher aspect, which loads the data first
    @AopDispatcher(CdeuInviteConfirmDispatcher.class)
    void cdeuInviteConfirm() {
        // The join point and the closure both carry this activity, so the aspect can run its
        // dispatcher before it calls the body.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new EduQrConfirmActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    static final void deduInviteConfirm_aroundBody2(EduQrConfirmActivity activity, JoinPoint point) {
        EduInviteConfirmVo eduInviteConfirmVo = (EduInviteConfirmVo) activity.state.getOperationData("QUERY_DEDU_INVITE_CONFIRM_INFO").object();
        activity.setEduInviteConfirm(eduInviteConfirmVo);
    }

    @AopDispatcher(DdeuInviteConfirmDispatcher.class)
    void deduInviteConfirm() {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new EduQrConfirmActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Binds one invite result to the card. eduServArr must be non-null, because its size is read.
     */
    private void setEduInviteConfirm(EduInviteConfirmVo eduInviteConfirmVo) {
        if (!TextUtils.isEmpty(eduInviteConfirmVo.eduTitle)) {
            viewBundle.getThis().tvEduTitle.setText(eduInviteConfirmVo.eduTitle);
        }
        // hospitalName is written to the same tvEduTitle after eduTitle, so when both are present
        // the hospital name is shown. departmentName likewise overrides eduName below.
        if (!TextUtils.isEmpty(eduInviteConfirmVo.hospitalName)) {
            viewBundle.getThis().tvEduTitle.setText(eduInviteConfirmVo.hospitalName);
        }
        if (!TextUtils.isEmpty(eduInviteConfirmVo.eduName)) {

            viewBundle.getThis().tvEduName.setText(eduInviteConfirmVo.eduName);
        }
        if (!TextUtils.isEmpty(eduInviteConfirmVo.departmentName)) {
            viewBundle.getThis().tvEduName.setText(eduInviteConfirmVo.departmentName);
        }
        // Falls back to img_ic_dedu_round when the icon cannot be loaded.
        ImageLoader.loadPermImg(eduInviteConfirmVo.eduIcon).error(R.drawable.img_ic_dedu_round).into(viewBundle.getThis().ivIcon);
        viewBundle.getThis().tvSerDesc.setText(eduInviteConfirmVo.eduServDesc);
        // When joining is not allowed, the button is disabled and relabelled st_closed. When it is
        // allowed, the text set in mount stays.
        viewBundle.getThis().tvEnterEdu.setEnabled(eduInviteConfirmVo.isCanJoin);
        if(!eduInviteConfirmVo.isCanJoin){
            viewBundle.getThis().tvEnterEdu.setText(getString(R.string.st_closed));
        }
        // At most five services are shown. With eight entries, subList(0, 5) passes indices 0 to
        // 4; a list of five or fewer is passed whole.
        if(eduInviteConfirmVo.eduServArr.size()>5){
            recyclerLayoutViewOper.horizontal(viewBundle.getThis().recyclerView, EduServAdapter.class, eduInviteConfirmVo.eduServArr.subList(0, 5));
        }else {
            recyclerLayoutViewOper.horizontal(viewBundle.getThis().recyclerView, EduServAdapter.class, eduInviteConfirmVo.eduServArr);
        }
        // The root stays hidden until setEduInviteConfirm has bound the data.
        viewBundle.getThis().llRoot.setVisibility(View.VISIBLE);
    }




    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_entry_edu)
    void onClickEnterEdu(View view) {
        // Forwards the received eduId in post so the next screen opens the same education.
        state.post.put(FieldContent.eduId, state.data.get(FieldContent.eduId));
        if("CEDU".equals(state.data.get(FieldContent.eduType))) {
            ContextHandler.goForward(ContinueEducationActivity.class, state);
        }else {
            ContextHandler.goForward(DepartmentEducationActivity.class,  state);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the bottom-out exit animation on every finish, whatever closes the activity.
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }
}
