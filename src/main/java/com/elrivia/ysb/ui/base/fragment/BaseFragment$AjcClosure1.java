/*
 * Closure that the onCreateView around advice in BaseFragment uses to proceed. Its state holds the
 * fragment, inflater, container, saved state and join point, and run casts them back by position
 * to call the static body, returning the view that body builds.
 */
package com.elrivia.ysb.ui.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragment$AjcClosure1 extends AroundClosure {
    public BaseFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The positions must match the array built in BaseFragment.onCreateView: fragment,
        // inflater, container, bundle, join point.
        Object[] state = this.state;
        BaseFragment baseFragment = (BaseFragment) state[0];
        LayoutInflater layoutInflater = (LayoutInflater) state[1];
        ViewGroup viewGroup = (ViewGroup) state[2];
        Bundle bundle = (Bundle) state[3];
        JoinPoint joinPoint = (JoinPoint) state[4];
        return BaseFragment.onCreateView_aroundBody0(baseFragment, layoutInflater, viewGroup, bundle, joinPoint);
    }
}
