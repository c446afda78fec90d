/*
 * Connects AICaseArrangeActivity to the framework's injection interfaces. It creates the screen's
 * view bundle and hands it to the activity, names the layout, attaches click listeners that
 * forward to the activity's handlers, answers lifecycle hooks and creates the two view helpers.
 * Only the constructor, mount and back hooks call into the activity and return true; push, update,
 * refresh and render do nothing and return false. The activity's constructor() and mount body both
 * read target.viewBundle, so fillViewBundle has to have run before either of them.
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
import com.elrivia.ysb.ysb.ViewBundle.AICaseArrangeViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AICaseArrangeActivity$project$component implements InjectLayoutConstraint<AICaseArrangeActivity, View>, InjectCycleConstraint<AICaseArrangeActivity>, InjectServiceConstraint<AICaseArrangeActivity> {

    @Override
    public List fillViewBundle(AICaseArrangeActivity target) {
                // Creates one AICaseArrangeViewBundle and wraps it into target.viewBundle for the
                // activity's handlers. It returns the same bundle, unwrapped, as the only entry of
                // the list.
                List viewBundleList = new ArrayList();
        AICaseArrangeViewBundle viewBundle = new AICaseArrangeViewBundle();
        target.viewBundle = new ViewBundle<>(viewBundle);
        viewBundleList.add(viewBundle);
        return viewBundleList;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_case_arrange;
    }


    @Override
    public void fillViewEvent(final AICaseArrangeActivity target, View contentView) {
            // Each listener is looked up in contentView by id and forwards the click, with the
            // clicked view, to the activity. The three expand buttons below all go to
            // tv_expand_text, which picks the text box from the view's id.
            contentView.findViewById(R.id.tv_clear_key_expand).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View v) {
                target.tv_clear_key_expand(v);
            }
        });

            contentView.findViewById(R.id.tv_case_format_expand).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View v) {
                target.tv_expand_text(v);
            }
        });

            contentView.findViewById(R.id.tv_prestaion_format_expand).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View v) {
                target.tv_expand_text(v);
            }
        });

            contentView.findViewById(R.id.tv_expand_ai_result).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View v) {
                target.tv_expand_text(v);
            }
        });

            contentView.findViewById(R.id.tv_templatekey_expand).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View v) {
                target.tv_templatekey_expand(v);
            }
        });

            // tv_template opens the template editor; the activity refetches its templates in
            // onResume when the screen comes back.
            contentView.findViewById(R.id.tv_template).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View v) {
                target.tv_template(v);
            }
        });

            contentView.findViewById(R.id.tv_start_analysis).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View v) {
                target.tv_start_analysis(v);
            }
        });

            contentView.findViewById(R.id.tv_clear_key).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View v) {
                target.tv_clear_key(v);
            }
        });

            contentView.findViewById(R.id.tv_format_code).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View v) {
                target.tv_format(v);
            }
        });

            contentView.findViewById(R.id.tv_save_result).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View v) {
                target.tv_save_result(v);
            }
        });

            contentView.findViewById(R.id.tv_copy_result).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View v) {
                target.tv_copy_result(v);
            }
        });

            contentView.findViewById(R.id.tv_copy_key).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View v) {
                target.tv_copy_key(v);
            }
        });

    }

    @Override
    public boolean callPush(AICaseArrangeActivity target) {


        return false;
    }

    @Override
    public boolean callConstructor(AICaseArrangeActivity target) {
        target.constructor();
        return true;
    }


    @Override
    public boolean callMount(AICaseArrangeActivity target) {
        // mount() passes its body to the dispatcher aspect, and the case it shows comes from the
        // activity's state rather than from this hook.
        target.mount();
        return true;
    }

    @Override
    public boolean callUpdate(AICaseArrangeActivity target) {


        return false;
    }

    @Override
    public boolean callRefresh(AICaseArrangeActivity target) {


        return false;
    }

    @Override
    public boolean callRender(AICaseArrangeActivity target) {


        return false;
    }

    @Override
    public boolean callBack(AICaseArrangeActivity target) {
        // The back hook closes the screen.
        target.back();
        return true;
    }

    @Override
    public void autowired(AICaseArrangeActivity target) {
                // Creates the list helper and the audio player helper for this activity and passes
                // each one to FluxHandler.stateCopy together with the activity. The activity's
                // back, finish and onDestroy release the player helper.
                target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.viewOper = new PlaySourceViewOper();
        FluxHandler.stateCopy(target, target.viewOper);

    }


}
