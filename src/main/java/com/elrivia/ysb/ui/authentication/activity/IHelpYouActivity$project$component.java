/*
 * Connects IHelpYouActivity to the framework's injection contracts. It supplies the layout,
 * creates the single view bundle, binds four click targets to the activity's handlers, maps
 * lifecycle callbacks and builds the activity's two view operators. Each call method either
 * invokes the matching activity method and returns true, or returns false where the activity has
 * no handler. render uses recyclerLayoutViewOper, which only autowired assigns, and viewBundle,
 * which only fillViewBundle assigns, so both must run before callRender.
 */
package com.elrivia.ysb.ui.authentication.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.PlaceHolderViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.authentication.bundle.HelpYouViewBundle;

import java.util.ArrayList;
import java.util.List;

public class IHelpYouActivity$project$component implements InjectLayoutConstraint<IHelpYouActivity, View>, InjectCycleConstraint<IHelpYouActivity>
        , InjectServiceConstraint<IHelpYouActivity> {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_ihelp_you;
    }

    @Override
    public List fillViewBundle(IHelpYouActivity target) {
        List list = new ArrayList<>();
        HelpYouViewBundle bundle = new HelpYouViewBundle();
        // The wrapper is kept on the activity so its methods reach views through
        // viewBundle.getThis(), while the raw bundle goes back as the list's only element.
        target.viewBundle = new ViewBundle<>(bundle);
        list.add(bundle);
        return list;
    }

    @Override
    public void fillViewEvent(final IHelpYouActivity target, View view) {
        // Both invite buttons go to the same onClickListener, which tells them apart by view id;
        // the two icon buttons each get their own handler.
        view.findViewById(R.id.pll_invite_peer).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClickListener(v);
            }
        });
        view.findViewById(R.id.pll_invite_face).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClickListener(v);
            }
        });
        view.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClickSearch(v);
            }
        });
        view.findViewById(R.id.pll_icon_two).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClickHistory(v);
            }
        });
    }

    @Override
    public boolean callConstructor(IHelpYouActivity target) {
        // false means there is no constructor step for this screen; render, mount, refresh and
        // push return true after invoking theirs, while back and update also return false.
        return false;
    }

    @Override
    public boolean callRender(IHelpYouActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callMount(IHelpYouActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRefresh(IHelpYouActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callBack(IHelpYouActivity target) {
        return false;
    }

    @Override
    public boolean callPush(IHelpYouActivity target) {
        target.push();
        return true;
    }

    @Override
    public boolean callUpdate(IHelpYouActivity target) {
        return false;
    }

    @Override
    public void autowired(final IHelpYouActivity target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        // Each operator is passed to FluxHandler.stateCopy together with the activity right after
        // it is created, before any lifecycle method can use it.
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.placeHolderViewOper = new PlaceHolderViewOper();
        FluxHandler.stateCopy(target, target.placeHolderViewOper);
    }

}
