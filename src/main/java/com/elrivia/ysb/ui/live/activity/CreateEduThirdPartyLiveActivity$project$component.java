/*
 * Connects CreateEduThirdPartyLiveActivity to the framework through three constraint interfaces:
 * layout, lifecycle and service injection. fillViewBundle and autowired fill the activity's
 * viewBundle, viewOper and recyclerLayoutViewOper fields. fillViewEvent attaches click listeners
 * that all forward to clickView. The call* methods pass lifecycle steps on to the activity's
 * constructor, mount, refresh and back methods. The activity's constructor() dereferences
 * viewBundle, viewOper and recyclerLayoutViewOper, so fillViewBundle and autowired must both have
 * run before callConstructor.
 */
package com.elrivia.ysb.ui.live.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.live.CreateEduThirdPartyLiveViewOper;
import com.elrivia.ysb.ui.live.bundle.CreateEduThirdPartyLiveViewBundle;

import java.util.ArrayList;
import java.util.List;

public class CreateEduThirdPartyLiveActivity$project$component implements InjectLayoutConstraint<CreateEduThirdPartyLiveActivity,
        android.view.View>, InjectCycleConstraint<CreateEduThirdPartyLiveActivity>, InjectServiceConstraint<CreateEduThirdPartyLiveActivity> {


    /**
     * Creates one CreateEduThirdPartyLiveViewBundle and wraps it into target.viewBundle. It
     * returns a one-element raw list holding that same unwrapped bundle object.
     */
    @Override
    public List fillViewBundle(CreateEduThirdPartyLiveActivity target) {
        List bundleArr = new ArrayList<>();

        CreateEduThirdPartyLiveViewBundle createEduThirdPartyLiveViewBundle;
        createEduThirdPartyLiveViewBundle = new CreateEduThirdPartyLiveViewBundle();
        target.viewBundle = new ViewBundle<>(createEduThirdPartyLiveViewBundle);
        bundleArr.add(createEduThirdPartyLiveViewBundle);

        return bundleArr;
    }

    /**
     * Registers seventeen click listeners on views found under findView. Each listener forwards
     * the clicked view to target.clickView, which branches on view.getId(). Every id must resolve
     * to a view inside findView, because the result of findViewById is dereferenced straight away.
     */
    @Override
    public void fillViewEvent(final CreateEduThirdPartyLiveActivity target, View findView) {


        findView.findViewById(2131297348).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
        findView.findViewById(2131300759).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
        findView.findViewById(2131297926).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
        findView.findViewById(2131297454).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
        findView.findViewById(2131299946).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
        findView.findViewById(2131297912).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
        findView.findViewById(2131297424).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
        findView.findViewById(2131299945).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });

        findView.findViewById(2131298050).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });

        findView.findViewById(2131297617).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });

        findView.findViewById(2131299949).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });

        findView.findViewById(2131300249).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });

        findView.findViewById(2131300584).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });

        findView.findViewById(2131298037).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });

        findView.findViewById(2131297593).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });

        findView.findViewById(2131299948).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });

        findView.findViewById(2131300615).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });


    }


    @Override
    public int getLayoutResId() {

        return R.layout.activity_create_edu_third_party_live;
    }

    /**
     * Each call* method returns true exactly when it invokes a method on target. callRender,
     * callUpdate and callPush return false without touching target.
     */
    @Override
    public boolean callConstructor(CreateEduThirdPartyLiveActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(CreateEduThirdPartyLiveActivity target) {

        return false;
    }

    @Override
    public boolean callUpdate(CreateEduThirdPartyLiveActivity target) {

        return false;
    }

    @Override
    public boolean callMount(CreateEduThirdPartyLiveActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callPush(CreateEduThirdPartyLiveActivity target) {

        return false;
    }

    @Override
    public boolean callRefresh(CreateEduThirdPartyLiveActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callBack(CreateEduThirdPartyLiveActivity target) {
        target.back();
        return true;
    }

    /**
     * Creates new view-operation objects on every call and passes each one to
     * FluxHandler.stateCopy with the activity as the first argument. RecyclerLayoutViewOper is
     * created first, but order only matters relative to callConstructor, where both are handed to
     * viewOper.init.
     */
    @Override
    public void autowired(CreateEduThirdPartyLiveActivity target) {


        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);


        target.viewOper = new CreateEduThirdPartyLiveViewOper();
        FluxHandler.stateCopy(target, target.viewOper);

    }
}
