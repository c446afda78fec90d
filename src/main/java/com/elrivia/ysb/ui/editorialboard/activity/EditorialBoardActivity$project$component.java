/*
 * Connects EditorialBoardActivity to the framework's layout, lifecycle and service contracts by
 * calling the activity's package-private members directly. autowired creates the list helper and
 * fillViewBundle creates the view bundle, and the activity's render and mount read both of them.
 * The constructor, render, mount and refresh hooks forward to the activity methods of the same
 * name.
 */
package com.elrivia.ysb.ui.editorialboard.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.editorialboard.bundle.EditorialBoardViewBundle;

import java.util.ArrayList;
import java.util.List;

public class EditorialBoardActivity$project$component implements InjectLayoutConstraint<EditorialBoardActivity, View>, InjectCycleConstraint<EditorialBoardActivity>, InjectServiceConstraint<EditorialBoardActivity> {

    @Override
    public void fillViewEvent(EditorialBoardActivity target, final View current) {
        // Only the footer icon gets a click listener here; a click hands the clicked view to
        // footMenuClickHandler, which opens the search screen.
        current.findViewById(R.id.pll_icon_one) .setOnClickListener(new OnCustomClickListener() {
@Override
public void onCustomClick(View v) {  target.footMenuClickHandler(v);}});
    }

    /**
     * Push, back and update return false without touching the activity, unlike the four hooks
     * below, which call into it and return true.
     */
    @Override
    public boolean callPush(EditorialBoardActivity target) {
        return false;
    }

    @Override
    public boolean callBack(EditorialBoardActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(EditorialBoardActivity target) {
        return false;
    }

    @Override
    public List fillViewBundle(EditorialBoardActivity target) {
        List viewBundleList = new ArrayList();
        {
        EditorialBoardViewBundle viewBundle = new EditorialBoardViewBundle();
        // The activity gets a ViewBundle wrapper built from this instance, which render and mount
        // reach through getThis(), while the returned list holds the instance itself.
        target.viewBundle = new ViewBundle(viewBundle);
        viewBundleList.add(viewBundle);
        }
        return viewBundleList;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_editorial_board;
    }

    @Override
    public boolean callConstructor(EditorialBoardActivity target) {

        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(EditorialBoardActivity target) {

        target.render();
        return true;
    }

    @Override
    public boolean  callMount(EditorialBoardActivity target) {

        target.mount();
        return true;
    }

    @Override
    public boolean callRefresh(EditorialBoardActivity target) {

        target.refresh();
        return true;
    }

    @Override
    public void autowired(EditorialBoardActivity target) {
         // The helper is assigned to the activity before FluxHandler.stateCopy receives it, so the
         // object passed there is the one render later uses.
         target.recyclerLayoutViewOper=new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
    }

}
