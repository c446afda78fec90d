/*
 * Connects EditImageActivity to the framework's injection hooks. It builds the activity's view
 * bundle, attaches click listeners that all forward to caseView, creates the activity's
 * RecyclerLayoutViewOper and runs its constructor method. EditImageActivity.constructor reads both
 * viewBundle and recyclerLayoutViewOper, so fillViewBundle and autowired must have run before
 * callConstructor. Only the constructor hook returns true; every other lifecycle hook returns
 * false without touching the activity.
 */
package com.elrivia.ysb.ui.photo.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.photo.bundle.ImageTuyaViewBundle;

import java.util.ArrayList;
import java.util.List;

public class EditImageActivity$project$component implements InjectLayoutConstraint<EditImageActivity, View>, InjectCycleConstraint<EditImageActivity>, InjectServiceConstraint<EditImageActivity> {

    @Override
    public List fillViewBundle(EditImageActivity target) {
        // Returns a one-element list holding the same ImageTuyaViewBundle instance that
        // target.viewBundle wraps, so whatever fills the bundle's views is also what the activity
        // reads through viewBundle.getThis().
        List viewBundles = new ArrayList<>();
        ImageTuyaViewBundle viewBundleFillView = new ImageTuyaViewBundle();
        target.viewBundle = new ViewBundle<ImageTuyaViewBundle>(viewBundleFillView);
        viewBundles.add(viewBundleFillView);
        return viewBundles;
    }

    @Override
    public void fillViewEvent(EditImageActivity target, View contentView) {
        // These four ids match the ids listed on caseView's @InjectDispatcher, and caseView
        // switches on view.getId(), so a button added in one place must be added in the other.
        contentView.findViewById(R.id.btn_undo).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.caseView(view);
            }
        });
        contentView.findViewById(R.id.btn_redo).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.caseView(view);
            }
        });
        contentView.findViewById(R.id.ic_msk).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.caseView(view);
            }
        });
        contentView.findViewById(R.id.ic_ocr).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.caseView(view);
            }
        });
    }

    @Override
    public boolean callConstructor(EditImageActivity target) {
        // Runs the activity's @InjectCycle CONSTRUCTOR method; returning true reports that this
        // hook did work, unlike the false-returning hooks below.
        target.constructor();
        return true;
    }

    @Override
    public void autowired(EditImageActivity target) {
        // Each activity gets its own RecyclerLayoutViewOper, which is then passed with the
        // activity to FluxHandler.stateCopy; constructor() later uses it to lay out the colour
        // palette.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }

    @Override
    public boolean callBack(EditImageActivity target) {
        return false;
    }

    @Override
    public boolean callMount(EditImageActivity target) {
        return false;
    }

    @Override
    public boolean callPush(EditImageActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(EditImageActivity target) {
        return false;
    }

    @Override
    public boolean callRender(EditImageActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(EditImageActivity target) {
        return false;
    }

    @Override
    public int getLayoutResId() {
        // Same layout as the activity's @InjectLayout annotation; the ids looked up in
        // fillViewEvent must exist in it, or findViewById returns null and setting the listener
        // throws.
        return R.layout.activity_tuya;
    }
}
