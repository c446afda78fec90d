/*
 * Fills an EditorialBoardJournalViewBundle from an inflated view. fillView casts the target and
 * sets its refresh layout and RecyclerView from their ids. Either field stays null when its id is
 * missing.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;

public class EditorialBoardJournalViewBundle$project$component
        implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object source, Object target, View view){
        EditorialBoardJournalViewBundle bundle = (EditorialBoardJournalViewBundle) target;
        bundle.smart_refresh_Layout = view.findViewById(com.elrivia.ysb.R.id.smart_refresh_Layout);
        bundle.recyclerView = view.findViewById(com.elrivia.ysb.R.id.recycler_view);
    }
}
