/*
 * Holds seven views of one layout as public fields, each tagged with the id it is read from.
 * EditLiveInfoViewBundle$project$component assigns them using these same ids, so an id changed
 * here must also be changed there.
 */
package com.elrivia.ysb.ui.subjectnotice.bundle;

import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.ObservableScrollView;

public class EditLiveInfoViewBundle {

    @InjectView(id = R.id.rootView)
    public View             rootView;
    @InjectView(id = R.id.titleBar)
    public CustomTitleBar   titleBar;
    @InjectView(id = R.id.contentLL)
    public LinearLayout     contentLL;
    @InjectView(id = R.id.focusView)
    public View             focusView;
    @InjectView(id = R.id.bottomMenuLL)
    public View             bottomMenuView;
    @InjectView(id = R.id.photoIv)
    public View             photoView;
    @InjectView(id = R.id.scrollview)
    public ObservableScrollView scrollView;
}
