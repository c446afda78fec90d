/*
 * Shows the list of complaint types. When one is tapped, it records the type id on the current
 * activity's state and adds a ComplaintDetailsFragment into fl_complaint. render loads the types
 * from ComplaintTypeShareData into a vertical list. setUserVisibleHint is wrapped so
 * FragmentSetUserVisibleHintAspectWeave runs before and after the platform call.
 */
package com.elrivia.ysb.ui.personalhomepage.fragment;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.cycle.fragment.FragmentSetUserVisibleHintAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ComplaintTypeShareData;
import com.elrivia.ysb.model.vo.ComplaintTypeVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.personalhomepage.adapter.ComplaintAdapter;
import com.elrivia.ysb.ui.personalhomepage.bundle.ComplaintReasonViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * description: 选择投诉原因fragment
 */
@InjectLayout(R.layout.fragment_complaint_reason)
public class ComplaintReasonFragment extends BaseFragment {
    /**
     * Describes the setUserVisibleHint execution. It is built once in the static block and reused
     * for every join point the override creates.
     */
    private static JoinPoint.StaticPart setUserVisibleHintPart = null;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    State state;
    ViewBundle<ComplaintReasonViewBundle> viewBundle;

    static {
        initJoinPoints();
    }

    /** 创建setUserVisibleHint执行时的AspectJ连接点描述 */
    private static void initJoinPoints() {
        Factory factory;
        setUserVisibleHintPart = (factory = new Factory("ComplaintReasonFragment.java", ComplaintReasonFragment.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserVisibleHint",
                "com.elrivia.ysb.ui.personalhomepage.fragment.ComplaintReasonFragment", "boolean", "isVisibleToUser", "",
                "void"), 48);
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // The list is laid out in the callback, so it appears only once findRemindTypeList
        // delivers the types.
        ComplaintTypeShareData.findRemindTypeList(mdRemindTypes -> recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, ComplaintAdapter.class, mdRemindTypes));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The boxed visibility argument is carried in the join point passed to both aspect calls.
        JoinPoint point = Factory.makeJP(setUserVisibleHintPart, this, this, Conversions.booleanObject(isVisibleToUser));
        try {
            FragmentSetUserVisibleHintAspectWeave.aspectOf().beforeAopMethod(point);
            // Because afterAopMethod sits in finally, it is called even when the before hook or
            // the super call throws.
            super.setUserVisibleHint(isVisibleToUser);
        } finally {
            FragmentSetUserVisibleHintAspectWeave.aspectOf().afterAopMethod(point);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.tv_name)
    void clickItem(RecyclerViewAdapter<ComplaintTypeVo> adapter) {
        // ComplaintDetailsFragment.constructor reads this id back from the same activity state, so
        // it must be stored before that fragment is added.
        FluxHandler.getState(ContextHandler.currentActivity()).data.put(FieldContent.complaintTypeId, adapter.vo().complaintTypeId);
        // A new details fragment is created on each tap and attached with add rather than replace,
        // so this fragment stays in the container.
        ComplaintDetailsFragment mFragment = new ComplaintDetailsFragment();
        /*添加前先设为不可见*/
        mFragment.setUserVisibleHint(false);
        // commitNow adds the fragment (and builds its view) at once, so the visible hint set to true
        // next refreshes a fragment that has its view.
        ContextHandler.currentActivity().getSupportFragmentManager().beginTransaction().add(R.id.fl_complaint, mFragment).commitNow();
        /*提交后再设为可见*/
        mFragment.setUserVisibleHint(true);
    }
}
