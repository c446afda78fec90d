/*
 * Fragment with four lifecycle hooks that are all empty; its layout, view bundle and
 * RecyclerLayoutViewOper are assigned by IMListFragment$project$component, which also calls
 * constructor, mount, push and refresh.
 */
package com.elrivia.ysb.ui.frameset.fragment;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.mark.ui.MarkRefresh;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.frameset.bundle.IMListViewBundle;

@InjectLayout(value = R.layout.fragment_im_list)
@MarkRefresh
public class IMListFragment extends BaseFragment {
    State state;
    ViewBundle<IMListViewBundle> viewBundle;
    RecyclerViewAdapter recyclerViewAdapter;
    /**
     * Assigned by autowired in the companion class, not by anything in this file.
     */
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    /**
     * Sets no fields; the bundle and the service are filled in later through the companion class.
     */
    public static IMListFragment newInstance() {
        return new IMListFragment();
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

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    public void refresh() {
    }

}
