/*
 * Fragment base whose lifecycle overrides report to aspect singletons. Each override builds a join
 * point from a static part made once in the class initializer and passes it to its weave.
 * onCreateView runs wholly inside around advice, which reaches the superclass view through
 * BaseFragment$AjcClosure1, the static body and a private bridge. The other three overrides call
 * the superclass directly, with before or after advice around that call. After the activity is
 * created, the thread policy is set to permit everything.
 */
package com.elrivia.ysb.ui.base.fragment;

import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrivia.framework.aspect.cycle.fragment.FragmentOnActivityCreatedAspectWeave;
import com.elrivia.framework.aspect.cycle.fragment.FragmentOnCreateViewAspectWeave;
import com.elrivia.framework.aspect.cycle.fragment.FragmentOnResumeAspectWeave;
import com.elrivia.framework.aspect.cycle.fragment.FragmentSetUserVisibleHintAspectWeave;
import com.elrivia.framework.ui.fragment.AbstractFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class BaseFragment extends AbstractFragment {
    /**
     * Shared by every instance; each call only adds its own this and arguments to make a join
     * point.
     */
    private static JoinPoint.StaticPart onCreateViewSJP = null, onActivityCreatedSJP = null, setUserVisibleHintSJP = null, onResumeSJP = null;

    static {
        Factory Factory = new Factory("BaseFragment.java", BaseFragment.class);
        onCreateViewSJP = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onCreateView", "com.elrivia.ysb.ui.base.fragment.BaseFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 20);
        onActivityCreatedSJP = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onActivityCreated", "com.elrivia.ysb.ui.base.fragment.BaseFragment", "android.os.Bundle", "savedInstanceState", "", "void"), 25);
        setUserVisibleHintSJP = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "setUserVisibleHint", "com.elrivia.ysb.ui.base.fragment.BaseFragment", "boolean", "isVisibleToUser", "", "void"), 34);
        onResumeSJP = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onResume", "com.elrivia.ysb.ui.base.fragment.BaseFragment", "", "", "", "void"), 39);
    }

    /**
     * BaseFragment$AjcClosure1 calls this with its unpacked state, so the parameter order must
     * match that closure's array.
     */
    static final View onCreateView_aroundBody0(BaseFragment fragment, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, JoinPoint joinPoint) {
        return fragment.superOnCreateView(inflater, container, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateViewSJP, this, this, new Object[]{inflater, container, savedInstanceState});
            // Whatever aopMethod returns is cast and returned as this fragment's view.
            return (View) FragmentOnCreateViewAspectWeave.aspectOf().aopMethod(new BaseFragment$AjcClosure1(new Object[]{this, inflater, container, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // aopMethod declares Throwable; rethrow lets checked throwables leave unchanged and
            // unwrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * The static body has no super, so this private bridge reaches AbstractFragment.onCreateView
     * for it.
     */
    private View superOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        JoinPoint joinPoint = Factory.makeJP(onActivityCreatedSJP, this, this, savedInstanceState);
        try {
            super.onActivityCreated(savedInstanceState);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
            }
        } finally {
            // This is in finally, so the after advice sees the join point even when the superclass
            // call throws.
            FragmentOnActivityCreatedAspectWeave.aspectOf().afterAopMethod(joinPoint);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        JoinPoint joinPoint = Factory.makeJP(setUserVisibleHintSJP, this, this, Conversions.booleanObject(isVisibleToUser));
        try {
            // Before advice runs ahead of the superclass call, and after advice runs in finally.
            FragmentSetUserVisibleHintAspectWeave.aspectOf().beforeAopMethod(joinPoint);
            super.setUserVisibleHint(isVisibleToUser);
        } finally {
            FragmentSetUserVisibleHintAspectWeave.aspectOf().afterAopMethod(joinPoint);
        }
    }

    @Override
    public void onResume() {
        JoinPoint joinPoint = Factory.makeJP(onResumeSJP, this, this);
        FragmentOnResumeAspectWeave.aspectOf().beforeAopMethod(joinPoint);
        // There is no finally here: only before advice runs, and it runs ahead of super.onResume.
        super.onResume();
    }

    // 将受检异常原样抛出，无需声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable passes through as it is and
        // nothing is ever returned. The RuntimeException return type only lets callers write throw
        // rethrow(t), which the compiler accepts as the end of a path.
        throw (T) thrown;
    }
}
