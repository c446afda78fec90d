/*
 * Connects EditorialBoardJournalActivity to the framework: it builds its view bundle, supplies the
 * layout id, passes the constructor, render and mount steps on to the activity, and creates its
 * recycler view-operation service. Update, refresh, push and back return false, so for these steps
 * this component calls nothing on the activity.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.im.bundle.EditorialBoardJournalViewBundle;

import java.util.ArrayList;
import java.util.List;

public class EditorialBoardJournalActivity$project$component implements InjectLayoutConstraint<EditorialBoardJournalActivity, View>, InjectCycleConstraint<EditorialBoardJournalActivity>, InjectServiceConstraint<EditorialBoardJournalActivity> {

    @Override
    public List fillViewBundle(EditorialBoardJournalActivity source) {
        List viewBuilds = new ArrayList<>();

        EditorialBoardJournalViewBundle viewBuild0 = new EditorialBoardJournalViewBundle();
        // Besides returning the list, this stores the bundle in the activity's viewBundle field,
        // which constructor(), render() and mount() all read.
        source.viewBundle = new ViewBundle<>(viewBuild0);
        viewBuilds.add(viewBuild0);

        return viewBuilds;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_editorial_board_journal;
    }


    @Override
    public void fillViewEvent(EditorialBoardJournalActivity source, View rootView) {

    }

    @Override
    public boolean callConstructor(EditorialBoardJournalActivity source) {
        source.constructor();
        return true;
    }

    @Override
    public boolean callRender(EditorialBoardJournalActivity source) {
        // render attaches the recycler's adapter. The refresh and load-more listeners from the
        // constructor cast the recycler's adapter, so they depend on render having run.
        source.render();
        return true;
    }

    @Override
    public boolean callMount(EditorialBoardJournalActivity source) {
        source.mount();
        return true;
    }

    @Override
    public boolean callUpdate(EditorialBoardJournalActivity source) {
        return false;
    }

    @Override
    public boolean callRefresh(EditorialBoardJournalActivity source) {
        return false;
    }

    @Override
    public boolean callPush(EditorialBoardJournalActivity source) {
        return false;
    }

    @Override
    public boolean callBack(EditorialBoardJournalActivity source) {
        return false;
    }


    @Override
    public void autowired(EditorialBoardJournalActivity source) {

        // Created and passed to FluxHandler.stateCopy; render uses it to set up the vertical list.
        source.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(source, source.recyclerLayoutViewOper);



    }
}
