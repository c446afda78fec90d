/*
 * Connects QuestionnaireDetailActivity to the framework's injection contracts. It supplies the
 * layout, creates the view bundle that the activity reads its widgets from, and sends clicks on
 * seven widgets to the activity's clickView. It runs construct as the only lifecycle hook it
 * handles and builds the two view-operation helpers. construct dereferences viewBundle and
 * renderUI uses both helpers, so fillViewBundle and autowired must have filled those fields before
 * either of those calls runs.
 */
package com.elrivia.ysb.ui.questionnaire.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.reference.AdAdapterViewOper;
import com.elrivia.ysb.ui.questionnaire.bundle.QuestionnaireDetailBundle;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireDetailActivity$project$component
    implements InjectLayoutConstraint<QuestionnaireDetailActivity, View>,
    InjectCycleConstraint<QuestionnaireDetailActivity>,
    InjectServiceConstraint<QuestionnaireDetailActivity> {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_questionnaire_detail;
    }

    @Override
    public List fillViewBundle(QuestionnaireDetailActivity target) {
        List lists = new ArrayList();
        QuestionnaireDetailBundle root = new QuestionnaireDetailBundle();
        target.viewBundle = new ViewBundle<QuestionnaireDetailBundle>(root);
        lists.add(root);
        return lists;
    }

    @Override
    public void fillViewEvent(QuestionnaireDetailActivity target, View view) {
        // All seven listeners forward to the same clickView, which switches on the view id. A new
        // clickable widget therefore needs a registration here and a matching case in clickView;
        // with only one of the two, the click either never arrives or falls through the switch
        // with no effect.
        view.findViewById(R.id.iv_image).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
        view.findViewById(R.id.rl_close).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
        view.findViewById(R.id.tv_detail_confirm).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
        view.findViewById(R.id.tv_more_colleague).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
        view.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
        view.findViewById(R.id.pll_icon_two).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
        view.findViewById(R.id.tv_questionnaire_create_name).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
    }

    @Override
    public boolean callConstructor(QuestionnaireDetailActivity target) {
        target.construct();
        return true;
    }

    @Override
    public boolean callRefresh(QuestionnaireDetailActivity target) {
        return false;
    }

    @Override
    public boolean callMount(QuestionnaireDetailActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(QuestionnaireDetailActivity target) {
        return false;
    }

    @Override
    public boolean callRender(QuestionnaireDetailActivity target) {
        return false;
    }

    @Override
    public boolean callPush(QuestionnaireDetailActivity target) {
        return false;
    }

    @Override
    public boolean callBack(QuestionnaireDetailActivity target) {
        return false;
    }

    @Override
    public void autowired(QuestionnaireDetailActivity target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.adapterViewOper = new AdAdapterViewOper();
        FluxHandler.stateCopy(target, target.adapterViewOper);
    }
}
