package com.elrivia.ysb.ui.im.activity;

import android.support.v4.app.Fragment;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.bundle.IMScholarshipDetailsViewBundle;
import com.elrivia.ysb.ui.im.fragment.GroupLuckScholarshipDetailsFragment;
import com.elrivia.ysb.ui.im.fragment.GroupMultipleQuotaScholarshipDetailsFragment;
import com.elrivia.ysb.ui.im.fragment.SingleScholarshipDetailsFragment;

/**
 * Details of a scholarship package sent in a chat (tradeNo in the state). The kind of package
 * (IM_SCHOLARSHIP_RECEIVETYPE, else IM_SCHOLARSHIP_DETAILS_IS_SHOW) picks the page: "R" a lucky
 * group package, "F" a group package of fixed shares, anything else a single package.
 */
@InjectLayout(R.layout.activity_im_scholarship_details)
public class IMScholarshipDetailsActivity extends BaseActivity {
    State state;
    ViewBundle<IMScholarshipDetailsViewBundle> viewBundle;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().customTitleBar.setTitle(getString(R.string.str_scholarship_detail));
        // the page loads its packet on the switch from hidden to shown (as EduContentDirectoryActivity's)
        Fragment fragment = fragmentFor(packageType(state));
        fragment.setUserVisibleHint(false);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_im_scholarship_details, fragment).commit();
        fragment.setUserVisibleHint(true);
    }

    static String packageType(State state) {
        Object type = state.data.get("IM_SCHOLARSHIP_RECEIVETYPE");
        if (type == null) {
            type = state.data.get("IM_SCHOLARSHIP_DETAILS_IS_SHOW");
        }
        return type == null ? "" : type.toString();
    }

    static Fragment fragmentFor(String packageType) {
        switch (packageType) {
            case "R":
                return new GroupLuckScholarshipDetailsFragment();
            case "F":
                return new GroupMultipleQuotaScholarshipDetailsFragment();
            default:
                return new SingleScholarshipDetailsFragment();
        }
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.response(state);
    }
}
