/*
 * Connects CollectActivity to the framework's injection contracts by building its view bundle,
 * binding its click handlers and creating its view operators. It also forwards the constructor,
 * render, mount and refresh stages to the activity and reports its group and layout. constructor()
 * calls collectViewOper.init, so autowired must have assigned the operators before callConstructor
 * runs. fillViewEvent needs the inflated activity_collect root, because it looks up the four
 * clickable views by id.
 */
package com.elrivia.ysb.ui.collect.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.collect.CollectViewOper;
import com.elrivia.ysb.service.viewoper.common.PlaceHolderViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.collect.bundle.CollectBundle;

import java.util.ArrayList;
import java.util.List;

//  ----------------------------------------------------------------------------------------------------------------------------------------
//        ┳┳┳┳┳
//        ┃┃┃┃┃
//        ┻┻┻┻┻
//        收藏
//  ----------------------------------------------------------------------------------------------------------------------------------------
public class CollectActivity$project$component implements InjectLayoutConstraint<CollectActivity, View>, InjectGroupConstraint, InjectCycleConstraint<CollectActivity>, InjectServiceConstraint<CollectActivity> {
    @Override
    public List fillViewBundle(CollectActivity target) {
        // The same CollectBundle instance is both wrapped into target.viewBundle and returned in
        // the list, so viewBundle.getThis() in the activity reads the holder the framework fills.
        List list = new ArrayList();
        CollectBundle collectBundle = new CollectBundle();
        target.viewBundle = new ViewBundle(collectBundle);
        list.add(collectBundle);
        return list;
    }

    @Override
    public void fillViewEvent(final CollectActivity target, View source) {

        // Both title icons go to clickTitle, which tells them apart by view id.
        source.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickTitle(v);
            }
        });
        source.findViewById(R.id.pll_icon_two).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickTitle(v);
            }
        });
        // Forward and delete both go to clickMore, which switches on the view id after collecting
        // the checked items.
        source.findViewById(R.id.iv_collect_forward).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickMore(v);
            }
        });

        source.findViewById(R.id.iv_collect_delete).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickMore(v);
            }
        });

    }

    @Override
    public boolean callConstructor(CollectActivity target) {
        // Each supported stage calls the matching activity method and returns true; the back, push
        // and update stages below return false without calling anything.
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(CollectActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callMount(CollectActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRefresh(CollectActivity target) {
        target.refresh();
        return true;
    }


    @Override
    public void autowired(CollectActivity target) {
        // Each operator is created fresh and then passed with the activity to
        // FluxHandler.stateCopy before the next one is built.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.placeHolderViewOper = new PlaceHolderViewOper();
        FluxHandler.stateCopy(target, target.placeHolderViewOper);
        target.collectViewOper= new CollectViewOper();
        FluxHandler.stateCopy(target, target.collectViewOper);

    }

    @Override
    public boolean callBack(CollectActivity target) {
        return false;
    }

    @Override
    public boolean callPush(CollectActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(CollectActivity target) {
        return false;
    }


    @Override
    public String getGroup() {
        // Must match the @InjectGroup value on CollectActivity.
        return "COLLECT_PAGE";
    }

    @Override
    public int getLayoutResId() {
        // Must match the @InjectLayout value on CollectActivity, because fillViewEvent looks up
        // ids from this layout.
        return R.layout.activity_collect;
    }
}
