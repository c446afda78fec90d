/*
 * Base class for register fragments that gives empty defaults for every animation callback, so
 * subclasses override only the stages they need.
 */
package com.elrivia.ysb.ui.register.view;

import com.elrivia.ysb.ui.base.fragment.BaseFragment;

/**
 * 所有注册的fragment的基类
 */

public abstract  class AnimationAbsFragment extends BaseFragment implements IFragmentAnimationListener{
    @Override
    public void onFragmentShow() {   }

    @Override
    public void onFragmentAllAnimEnd() {

    }

    @Override
    public void onFragmentUpAnimEnd() {

    }

    @Override
    public void onFragmentReturn() {

    }

    @Override
    public void onFragmentReturnShow() {

    }


}
