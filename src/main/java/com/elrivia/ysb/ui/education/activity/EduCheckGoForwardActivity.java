/*
 * Shows an introduction to an education unit and lets the user join it. On mount, the aspect runs
 * QueryCeduIntroDispatcher. mountBody then stores the QUERY_CEDU_INTRO object, fills the title,
 * name, icon, join description and up to five service entries, and finally reveals llRoot. The
 * enter button copies eduId into state.post and calls joinCEdu. joinCEdu's dispatcher runs before
 * joinCEduBody picks the next screen from the stored eduType, so joining depends on mount having
 * filled ceduIntroVo. Both back paths close the whole EDU_DELETE_OR_EXIT group.
 */
package com.elrivia.ysb.ui.education.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.CeduIntroVo;
import com.elrivia.ysb.service.dispatcher.data.education.JoinContinueEducationDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.QueryCeduIntroDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.EduServAdapter;
import com.elrivia.ysb.ui.education.bundle.EduCheckGoForwardViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.Nullable;

/***
 * 加入教育状态界面
 */
@InjectLayout(R.layout.activity_edu_qr_confirm)
@InjectGroup("EDU_DELETE_OR_EXIT")
public class EduCheckGoForwardActivity extends BaseActivity {
    private static JoinPoint.StaticPart mountJoinPoint = null;
    private static JoinPoint.StaticPart joinCEduJoinPoint = null;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    State state;
    ViewBundle<EduCheckGoForwardViewBundle> viewBundle;
    /**
     * Set only in mountBody and read later by joinCEduBody.
     */
    private CeduIntroVo ceduIntroVo;

    static {
        initJoinPoints();
    }

    // 切面调用所需的连接点
    private static void initJoinPoints() {
        Factory factory = new Factory("EduCheckGoForwardActivity.java", EduCheckGoForwardActivity.class);
        mountJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.education.activity.EduCheckGoForwardActivity",
                "", "", "", "void"), 87);
        joinCEduJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "joinCEdu", "com.elrivia.ysb.ui.education.activity.EduCheckGoForwardActivity",
                "", "", "", "void"), 126);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        statusBarGray = true;
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(Color.WHITE);
        // Only the key's presence is checked, so even a stored false disables the button, shows
        // the closed text, and hides the service list and description.
        if (state.data.containsKey(FieldContent.isOpen)) {
            viewBundle.getThis().tvEnterEdu.setEnabled(false);
            viewBundle.getThis().tvEnterEdu.setText(getString(R.string.st_closed));
            viewBundle.getThis().recyclerView.setVisibility(View.GONE);
            viewBundle.getThis().tvSerDesc.setVisibility(View.GONE);
        }
        // The back arrow closes the whole group, the same as back(), rather than just this screen.
        viewBundle.getThis().titleBar.setBackArrowClick(new OnCustomClickListener() {
            @Override
            public void onCustomClick(@Nullable View v) {
                ContextHandler.finishGroup("EDU_DELETE_OR_EXIT");
            }
        });
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.finishGroup("EDU_DELETE_OR_EXIT");
    }

    static final void mountBody(EduCheckGoForwardActivity activity, JoinPoint point) {
        // Title and name replace the layout text only when non-empty. The icon falls back to
        // img_ic_dedu_round on load error, and joinDesc is set as it comes.
        activity.ceduIntroVo = (CeduIntroVo) activity.state.getOperationData("QUERY_CEDU_INTRO").object();
        if (!TextUtils.isEmpty(activity.ceduIntroVo.eduTitle)) {
            activity.viewBundle.getThis().tvEduTitle.setText(activity.ceduIntroVo.eduTitle);
        }
        if (!TextUtils.isEmpty(activity.ceduIntroVo.eduName)) {
            activity.viewBundle.getThis().tvEduName.setText(activity.ceduIntroVo.eduName);
        }
        ImageLoader.loadPermImg(activity.ceduIntroVo.eduIcon).error(R.drawable.img_ic_dedu_round).into(activity.viewBundle.getThis().ivIcon);
        activity.viewBundle.getThis().tvSerDesc.setText(activity.ceduIntroVo.joinDesc);
        // 服务内容最多显示5条
        if (activity.ceduIntroVo.servInfoArr.size() > 5) {
            // subList(0, 5) keeps the first five entries. For example, seven services show five,
            // while five or fewer are passed as the whole list.
            activity.recyclerLayoutViewOper.horizontal(activity.viewBundle.getThis().recyclerView, EduServAdapter.class, activity.ceduIntroVo.servInfoArr.subList(0, 5));
        } else {
            activity.recyclerLayoutViewOper.horizontal(activity.viewBundle.getThis().recyclerView, EduServAdapter.class, activity.ceduIntroVo.servInfoArr);
        }
        // llRoot is made visible only after all fields and the list are filled.
        activity.viewBundle.getThis().llRoot.setVisibility(View.VISIBLE);
    }

    @AopDispatcher(QueryCeduIntroDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // 由切面先执行请求，再回调 mountBody
        JoinPoint point = Factory.makeJP(mountJoinPoint, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The args order must match the closure's casts: the activity first, then the join point.
        weave.aopMethodInvoke(new EduCheckGoForwardActivityMountClosure(args).linkClosureAndJoinPoint(69648));
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_entry_edu)
    void onClickEnterEdu(View view) {
        // eduId moves from state.data into state.post before joinCEdu runs, so it is in post when
        // the join dispatcher runs.
        state.post.put(FieldContent.eduId, state.data.get(FieldContent.eduId));
        joinCEdu();
    }

    static final void joinCEduBody(EduCheckGoForwardActivity activity, JoinPoint point) {
        // Calling equals on the literal tolerates a null eduType. Null or any value other than
        // C_EDU goes to DepartmentEducationActivity.
        if ("C_EDU".equals(activity.ceduIntroVo.eduType)) {
            ContextHandler.goForward(ContinueEducationActivity.class, activity.state, true);
        } else {
            ContextHandler.goForward(DepartmentEducationActivity.class, activity.state, true);
        }
    }

    @AopDispatcher(JoinContinueEducationDispatcher.class)
    public void joinCEdu() {
        // 由切面先执行请求，再回调 joinCEduBody
        JoinPoint point = Factory.makeJP(joinCEduJoinPoint, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new EduCheckGoForwardActivityJoinCEduClosure(args).linkClosureAndJoinPoint(69648));
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }
}
