/*
 * Binds EditLiveInfoActivity to the injection framework: it supplies the layout, creates the
 * activity's view bundle, wires touch events to its handler methods, runs its lifecycle hooks and
 * creates its three view operators. Each callX method runs the matching activity method and
 * returns true, or returns false without calling anything when the activity has no such step.
 */
package com.elrivia.ysb.ui.subjectnotice.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.CommonUpdateImageViewOper;
import com.elrivia.ysb.service.viewoper.subjectnotice.EditLiveInfoViewOper;
import com.elrivia.ysb.ui.subjectnotice.bundle.EditLiveInfoViewBundle;

import java.util.ArrayList;
import java.util.List;

public class EditLiveInfoActivity$project$component implements InjectLayoutConstraint<EditLiveInfoActivity, View>, InjectCycleConstraint<EditLiveInfoActivity>, InjectServiceConstraint<EditLiveInfoActivity> {
    /**
     * Creates the bundle, wraps it in a ViewBundle and stores that on target.viewBundle, then
     * returns a one-element list holding the unwrapped bundle.
     */
    public List fillViewBundle(EditLiveInfoActivity target) {
        List viewBundleList = new ArrayList<>();
        EditLiveInfoViewBundle editLiveInfoViewBundle = new EditLiveInfoViewBundle();
        ViewBundle<EditLiveInfoViewBundle> viewBundle = new ViewBundle<>(editLiveInfoViewBundle);
        target.viewBundle = viewBundle;
        viewBundleList.add(editLiveInfoViewBundle);
        return viewBundleList;
    }

    @Override
    public void fillViewEvent(EditLiveInfoActivity target, View view) {
        // Taps on photoIv open the single-image picker through clickPhoto.
        view.findViewById(R.id.photoIv).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickPhoto(view);
            }
        });

        view.findViewById(R.id.focusView).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickFocus(view);
            }
        });

        // view_focus is a different id from focusView. Returning true consumes the long press, so
        // Android does not also deliver a click once the paste popup is shown.
        view.findViewById(R.id.view_focus).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                target.longClickFocus(view);
                return true;
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_live_info;
    }

    @Override
    public boolean callMount(EditLiveInfoActivity target) {
        // Returns false because the activity declares no mount method.
        return false;
    }

    @Override
    public boolean callConstructor(EditLiveInfoActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(EditLiveInfoActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callPush(EditLiveInfoActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(EditLiveInfoActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(EditLiveInfoActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callBack(EditLiveInfoActivity target) {
        target.back();
        return true;
    }

    /**
     * Creates each view operator and assigns it to the activity's field. Each one is passed to
     * FluxHandler.stateCopy together with the activity as soon as it is created.
     */
    public void autowired(EditLiveInfoActivity target) {
        target.updateImgViewOper = new CommonUpdateImageViewOper();
        FluxHandler.stateCopy(target, target.updateImgViewOper);
        target.viewOper = new EditLiveInfoViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
        target.dialogViewOper = new CommonDialogViewOper();
        FluxHandler.stateCopy(target, target.dialogViewOper);
    }
}
