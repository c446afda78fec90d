/*
 * Shows the courses the user has created. The constructor sets up the title bar and keeps its
 * right text hidden. mount hands a closure to DispatcherAspectWeave, and the closure later runs
 * doMount. doMount reads the "QUERY_SELF_EDU_LIST" rows and shows either an empty layout or a
 * vertical list, then reveals the root view. refresh reruns mount, and both the tv_continue button
 * and the title's right text open StartContinueEduActivity.
 */
package com.elrivia.ysb.ui.education.activity;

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
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.dispatcher.data.education.QuerySelfEduListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.MyCreateRostrumListAdapter;
import com.elrivia.ysb.ui.education.bundle.MyCreateRostrumListViewBundle;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.Nullable;

/**
 * desc: 我创建的课程列表
 */
@InjectLayout(R.layout.activity_my_create_rostrum_list)
@InjectGroup("CREATE_EDU_GROUP")
public class MyCreateRostrumListActivity extends BaseActivity {

    /**
     * Created once in the static initializer and reused by every mount call.
     */
    private static JoinPoint.StaticPart mountStaticPart = null;

    static {
        initStaticParts();
    }

    // Builds the AspectJ join point descriptor for mount
    private static void initStaticParts() {
        Factory factory = new Factory("MyCreateRostrumListActivity.java", MyCreateRostrumListActivity.class);
        // Describes a void, parameterless method-execution of mount on this class.
        mountStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.education.activity.MyCreateRostrumListActivity",
                "", "", "", "void"), 64);
    }

    State state;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    ViewBundle<MyCreateRostrumListViewBundle> viewBundle;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Nested scrolling is turned off for the list. The right text stays hidden until doMount
        // finds at least one row.
        viewBundle.getThis().customRefreshLayout.recyclerView.setNestedScrollingEnabled(false);
        viewBundle.getThis().titleBar.setRightTextVisibility(false);
        viewBundle.getThis().titleBar.setLineVisibility(View.GONE);
        viewBundle.getThis().titleBar.setOnRightClick(new OnCustomClickListener() {
            @Override
            public void onCustomClick(@Nullable View v) {
                ContextHandler.goForward(StartContinueEduActivity.class);
            }
        });
    }

    @AopDispatcher(QuerySelfEduListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Creates a join point and passes DispatcherAspectWeave a closure over {this, joinPoint};
        // the list is bound only when that closure runs doMount. QuerySelfEduListDispatcher is
        // named in the annotation.
        JoinPoint joinPoint = Factory.makeJP(mountStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new MyCreateRostrumListActivity$MountClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void doMount(MyCreateRostrumListActivity activity, JoinPoint joinPoint) {
        // With zero rows, the empty layout is shown and the right text stays hidden. With one or
        // more rows, the right text reads str_creation and the rows are bound through
        // MyCreateRostrumListAdapter.
        List educationInfoVoList = activity.state.getOperationData("QUERY_SELF_EDU_LIST").rows();
        if (educationInfoVoList.isEmpty()) {
            activity.viewBundle.getThis().llEmpty.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().titleBar.setRightTextVisibility(false);
        } else {
            activity.viewBundle.getThis().llEmpty.setVisibility(View.GONE);
            activity.viewBundle.getThis().titleBar.setRightTextVisibility(true);
            activity.viewBundle.getThis().titleBar.setRightText(activity.getString(R.string.str_creation));
            activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().customRefreshLayout, MyCreateRostrumListAdapter.class, educationInfoVoList);
        }
        // The root view is made visible on both branches, only after its contents have been
        // decided.
        activity.viewBundle.getThis().flRootView.setVisibility(View.VISIBLE);
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // Rerunning mount repeats the dispatch, so the empty state and title text are recomputed
        // from the new rows.
        mount();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_continue)
    void onClickListener(View v) {
        ContextHandler.goForward(StartContinueEduActivity.class);
    }

}
