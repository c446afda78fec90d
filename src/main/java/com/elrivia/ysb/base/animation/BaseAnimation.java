package com.elrivia.ysb.base.animation;

import android.animation.Animator;
import android.view.View;

/**
 * Item animation of a RecyclerViewAdapter: the animators to run on a row's view when it is attached
 * to the window. The adapter sets their duration and interpolator and starts them.
 */
public interface BaseAnimation {

    Animator[] getAnimators(View view);
}
