/*
 * Holds a title bar, two RecyclerViews and a button; each one is assigned by
 * CertificateCertifyBundle$project$component from the ID annotated on it.
 */
package com.elrivia.ysb.ui.authentication.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class CertificateCertifyBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
    @InjectView(id = R.id.recyclerView_photo)
    public RecyclerView recyclerViewPhoto;
    /**
     * btnNext is bound to btn_submit, so look for that ID in the layout.
     */
    @InjectView(id = R.id.btn_submit)
    public Button btnNext;
}
