package com.elrivia.ysb.ui.frameset.fragment;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;

/**
 * 描述：发现页签
 * */
public class DiscoverFragment extends BaseFragment {

    /**
     * The only lifecycle stage this tab declares; it does nothing.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {

    }
}
