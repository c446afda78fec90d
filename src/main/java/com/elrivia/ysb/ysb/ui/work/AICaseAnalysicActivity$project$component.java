/*
 * Binds the case-analysis activity to the framework's layout, lifecycle and service hooks.
 * getLayoutResId names the layout, fillViewBundle creates the view bundle and stores a wrapper of
 * it on the activity, and fillViewEvent attaches click handlers that each forward the tapped view
 * to one activity method. Of the lifecycle hooks, constructor, mount and back call the activity
 * and return true, while refresh, update, render and push return false without calling anything.
 * autowired creates the two view-operation services and hands each, together with the activity, to
 * FluxHandler.stateCopy.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.workstation.PlaySourceViewOper;
import com.elrivia.ysb.ysb.ViewBundle.AICaseAnalysisViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AICaseAnalysicActivity$project$component implements InjectLayoutConstraint<AICaseAnalysicActivity, View>, InjectCycleConstraint<AICaseAnalysicActivity>, InjectServiceConstraint<AICaseAnalysicActivity> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_case_analysis;
    }

    /**
     * Returns a one-element list holding the raw AICaseAnalysisViewBundle, while the activity's
     * viewBundle field gets a ViewBundle built from that same instance.
     */
    @Override
    public List fillViewBundle(AICaseAnalysicActivity target) {
        List bundles = new ArrayList();
        AICaseAnalysisViewBundle viewBundle = new AICaseAnalysisViewBundle();
        target.viewBundle = new ViewBundle<AICaseAnalysisViewBundle>(viewBundle);
        bundles.add(viewBundle);
        return bundles;
    }

    /**
     * contentView must be the view inflated from getLayoutResId: findViewById returns null for an
     * id it does not contain, and the chained setOnClickListener would then throw
     * NullPointerException. Each of the fourteen handlers is an OnCustomClickListener that calls
     * its activity method from onCustomClick.
     */
    @Override
    public void fillViewEvent(AICaseAnalysicActivity target, View contentView) {
        contentView.findViewById(R.id.tv_analysis).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.tv_analysis(view);
            }
        });
        // The tv_expand_imag view routes to tv_expand_img_text, so the id and the method name
        // differ here.
        contentView.findViewById(R.id.tv_expand_imag).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.tv_expand_img_text(view);
            }
        });
        contentView.findViewById(R.id.tv_templatekey_expand).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.tv_templatekey_expand(view);
            }
        });
        contentView.findViewById(R.id.tv_label_expand).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.tv_label_expand(view);
            }
        });
        contentView.findViewById(R.id.tv_clear_key_expand).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.tv_clear_key_expand(view);
            }
        });
        contentView.findViewById(R.id.tv_expand_ai_result).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.tv_expand_ai_result(view);
            }
        });
        contentView.findViewById(R.id.tv_open_prestaion).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.tv_open_prestaion(view);
            }
        });
        contentView.findViewById(R.id.tv_template).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.tv_template(view);
            }
        });
        contentView.findViewById(R.id.tv_clear_key).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.tv_clear_key(view);
            }
        });
        contentView.findViewById(R.id.tv_format).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.tv_format(view);
            }
        });
        contentView.findViewById(R.id.tv_save_result).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.tv_save_result(view);
            }
        });
        contentView.findViewById(R.id.tv_copy_result).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.tv_copy_result(view);
            }
        });
        // tv_clear_key_expand_copy is a separate view from tv_clear_key_expand above and calls its
        // own method.
        contentView.findViewById(R.id.tv_clear_key_expand_copy).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.tv_clear_key_expand_copy(view);
            }
        });
        contentView.findViewById(R.id.tv_start_analysis).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.tv_start_analysis(view);
            }
        });
    }

    /**
     * target.constructor() is an ordinary method on the activity, not a Java constructor; this
     * hook only forwards to it.
     */
    @Override
    public boolean callConstructor(AICaseAnalysicActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRefresh(AICaseAnalysicActivity target) {
        return false;
    }

    /**
     * Unlike AIHtmlFormatActivity's binding, this one forwards mount to the activity.
     */
    @Override
    public boolean callMount(AICaseAnalysicActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callUpdate(AICaseAnalysicActivity target) {
        return false;
    }

    @Override
    public boolean callRender(AICaseAnalysicActivity target) {
        return false;
    }

    @Override
    public boolean callPush(AICaseAnalysicActivity target) {
        return false;
    }

    @Override
    public boolean callBack(AICaseAnalysicActivity target) {
        target.back();
        return true;
    }

    /**
     * Both service fields are replaced with new instances every time autowired runs, and each
     * instance is stored on the activity before it is passed on.
     */
    @Override
    public void autowired(AICaseAnalysicActivity target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        // stateCopy receives the activity first and the new service second, after the field
        // assignment, so target.recyclerLayoutViewOper already refers to that instance when it
        // runs; the same order is used for viewOper below.
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.viewOper = new PlaySourceViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
    }
}
