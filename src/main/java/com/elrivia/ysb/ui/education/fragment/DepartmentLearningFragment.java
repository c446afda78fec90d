/*
 * Fragment showing a vertical list of learning entries and reporting how many there are to its
 * host detail activity. The constructor step hides the hint and copies the content id from the
 * current activity's state, and render sets up the recycler with DeduLearnAdapter. Mount is routed
 * through the dispatcher aspect by way of a closure. When that closure runs, the fragment's state
 * is updated, the fragment is marked mounted and the item count goes into two activity labels.
 * Tapping an entry opens the personal detail screen with that entry's servId.
 */
package com.elrivia.ysb.ui.education.fragment;

import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.EduLearningListVo;
import com.elrivia.ysb.service.dispatcher.data.education.DepartmentEduLearningListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.education.activity.DepartmentEduDetailActivity;
import com.elrivia.ysb.ui.education.adapter.DeduLearnAdapter;
import com.elrivia.ysb.ui.education.bundle.EduGrantPointsViewBundle;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.fragment_edu_grant_points)
public class DepartmentLearningFragment extends BaseFragment {

    /**
     * Static join-point descriptor for mount(), filled once by ajc$preClinit during class
     * initialisation and reused by every mount() call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    ViewBundle<EduGrantPointsViewBundle> viewBundle;

    State state;

    /**
     * Becomes true once the mount body has run; nothing shown resets it.
     */
    public boolean isMount;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DepartmentLearningFragment.java", DepartmentLearningFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "mount", "com.elrivia.ysb.ui.education.fragment.DepartmentLearningFragment",
                        "", "", "", "void"), 69);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {

        // Hides the hint label up front; nothing shown makes it visible again.
        viewBundle.getThis().tvHint.setVisibility(View.GONE);

        // Copies eduContentId from the current activity's flux state into this fragment's state,
        // so the host activity holding that key must be current when this step runs.
        state.data.put(FieldContent.eduContentId, FluxHandler.getState(ContextHandler.currentActivity()).data.get(FieldContent.eduContentId));

    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // reFreshStudyCount later calls getAdapter() on this same recycler view, so an adapter has
        // to be in place before the mount body runs.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, DeduLearnAdapter.class, null);

    }

    /**
     * Real mount body, reached through DepartmentLearningFragment$AjcClosure1.run; the join point
     * argument is not used here.
     */
    static final void mount_aroundBody0(DepartmentLearningFragment fragment, JoinPoint joinPoint) {
        fragment.state.update();
        fragment.isMount = true;
        fragment.reFreshStudyCount();
    }

    // The mount body runs through the dispatcher aspect, which loads the learning list first
    @AopDispatcher(DepartmentEduLearningListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // Builds a join point bound to this fragment from the static descriptor, then packs the
        // fragment and join point in the order run() unpacks them: index 0 fragment, index 1 join
        // point.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        // Whether and when the body runs is left to the weave; mount() itself only hands over the
        // closure and returns.
        weave.aopMethodInvoke(new DepartmentLearningFragment$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.pll_item)
    void onItemClickListener(RecyclerViewAdapter<EduLearningListVo> recyclerViewAdapter) {
        // The tapped entry's servId goes into the outgoing post map before navigation, so
        // PersonalDetailActivity receives it along with this fragment's state.
        state.post.put("servId", recyclerViewAdapter.vo().servId);
        ContextHandler.goForward(PersonalDetailActivity.class, state);
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {

    }

    public EduGrantPointsViewBundle getViewBundle() {
        return viewBundle.getThis();
    }

    public void reFreshStudyCount() {
        // The cast throws ClassCastException if any other activity is current, so this method
        // works only while DepartmentEduDetailActivity is in front.
        DepartmentEduDetailActivity activity = (DepartmentEduDetailActivity) ContextHandler.currentActivity();
        int studyCount = viewBundle.getThis().recyclerView.getAdapter().getItemCount();
        // Example: with 5 adapter items, tvGrant and tvGrantIn both show str_learn_count_d
        // formatted with 5, and tvGrant also keeps the boxed Integer 5 as its tag.
        activity.viewBundle.getThis().tvGrant.setText(ContextHandler.currentActivity().getString(R.string.str_learn_count_d, studyCount));
        activity.viewBundle.getThis().tvGrant.setTag(studyCount);
        activity.viewBundle.getThis().tvGrantIn.setText(ContextHandler.currentActivity().getString(R.string.str_learn_count_d, studyCount));
    }
}
