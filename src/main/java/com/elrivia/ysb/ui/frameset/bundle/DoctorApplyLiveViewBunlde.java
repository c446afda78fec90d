/*
 * Holds the status bar view and the EditText of an apply-live screen; both stay null until
 * DoctorApplyLiveViewBunlde$project$component.fillView sets them.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.view.View;
import android.widget.EditText;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class DoctorApplyLiveViewBunlde {

    @InjectView(id = R.id.status_bar)
    public View view;

    @InjectView(id = R.id.edit_apply_live)
    public EditText editApplyLive;

}
