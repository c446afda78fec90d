/*
 * Supplies the layout and view wiring for the team-member selection screen. fillViewBundle creates
 * a SelectTeamViewBundle, wraps it in a ViewBundle stored on the activity's viewBundle field, and
 * returns it in a one-element list. fillViewEvent sends clicks on the back and about views to the
 * activity's onClick. onCreate reads viewBundle through getThis(), so fillViewBundle must already
 * have run.
 */
package com.elrivia.ysb.ysb.ui.work.treatment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.ViewBundle.SelectTeamViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SelectTeamMemberActivity$project$component implements InjectLayoutConstraint<SelectTeamMemberActivity, View> {
    public List fillViewBundle(final SelectTeamMemberActivity target) {
        List viewBundles = new ArrayList();
        SelectTeamViewBundle bundle = new SelectTeamViewBundle();
        target.viewBundle = new ViewBundle(bundle);
        viewBundles.add(bundle);
        return viewBundles;
    }

    public int getLayoutResId() {
        return R.layout.activity_select_team_member;
    }

    public void fillViewEvent(final SelectTeamMemberActivity target, View view) {
        // Both listeners forward to the same onClick, which tells the two views apart by their id.
        view.findViewById(R.id.lt_back).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.onClick(view);
            }
        });
        view.findViewById(R.id.lt_about_treament).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.onClick(view);
            }
        });
    }
}
