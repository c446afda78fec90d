/*
 * Binds ContinueEduGrantDetailInfoActivity to the framework by implementing its layout, lifecycle
 * and service constraint interfaces. fillViewBundle creates the one view bundle and hands it both
 * to the activity and to the caller. fillViewEvent routes clicks on four views to the activity's
 * clickView. The call methods forward each lifecycle hook that the activity has. autowired creates
 * and state-copies the two view operators.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.ContinueEduGrantDetailInfoViewOper;
import com.elrivia.ysb.ui.education.bundle.ContinueEduGrantDetailInfoViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ContinueEduGrantDetailInfoActivity$project$component
        implements
        InjectLayoutConstraint<ContinueEduGrantDetailInfoActivity,View>,
        InjectCycleConstraint<ContinueEduGrantDetailInfoActivity>,
        InjectServiceConstraint<ContinueEduGrantDetailInfoActivity>
{
    @Override
    public List fillViewBundle(ContinueEduGrantDetailInfoActivity target) {
        List viewBundles=new ArrayList<>();

        // The same bundle instance is wrapped for the activity and returned in the list, so
        // whatever fills the listed bundle also fills what viewBundle.getThis() returns.
        ContinueEduGrantDetailInfoViewBundle viewBundle0 = new
                ContinueEduGrantDetailInfoViewBundle();
        target.viewBundle=new
                ViewBundle<ContinueEduGrantDetailInfoViewBundle>(viewBundle0);

        viewBundles.add(viewBundle0);
        return viewBundles;
    }

    @Override
    public void fillViewEvent(ContinueEduGrantDetailInfoActivity target, View view) {
        // All four listeners forward to clickView, which switches on the view id, so these ids
        // must match its cases; the layout must contain each id or findViewById returns null and
        // setOnClickListener throws.
        view.findViewById(R.id.tv_title).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
        view.findViewById(R.id.iv_send_head).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
        view.findViewById(R.id.tv_name).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
        view.findViewById(R.id.tv_stop_time).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });

    }

    @Override
    public boolean callConstructor(ContinueEduGrantDetailInfoActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(ContinueEduGrantDetailInfoActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callMount(ContinueEduGrantDetailInfoActivity target) {
        target.mount();
        return true;
    }

    /**
     * The boolean tells whether a hook was invoked: push and update have no activity method and
     * return false, while the others call through and return true.
     */
    @Override
    public boolean callPush(ContinueEduGrantDetailInfoActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(ContinueEduGrantDetailInfoActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(ContinueEduGrantDetailInfoActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callBack(ContinueEduGrantDetailInfoActivity target) {
        target.back();
        return true;
    }

    @Override
    public void autowired(ContinueEduGrantDetailInfoActivity target) {
        // constructor() calls viewOper.init, so both operators must be created and state-copied
        // here before callConstructor runs.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.viewOper = new ContinueEduGrantDetailInfoViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
    }

    @Override
    public int getLayoutResId() {
        // Must stay equal to the @InjectLayout value on the activity.
        return R.layout.activity_cedu_grant_detail_info;
    }

}
