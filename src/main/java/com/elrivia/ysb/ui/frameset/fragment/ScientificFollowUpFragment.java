/*
 * Inflates fragment_scientfic_follow_up and declares empty constructor, mount and push hooks,
 * which its component class invokes. newInstance returns a plain new fragment with no arguments.
 */
package com.elrivia.ysb.ui.frameset.fragment;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;

@InjectLayout(R.layout.fragment_scientfic_follow_up)
public class ScientificFollowUpFragment extends BaseFragment {

    State state;

    public static ScientificFollowUpFragment newInstance() {
        return new ScientificFollowUpFragment();
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    public void constructor() {
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
    }

    @InjectCycle(InjectCycle.CycleType.PUSH)
    public void push() {
    }
}
