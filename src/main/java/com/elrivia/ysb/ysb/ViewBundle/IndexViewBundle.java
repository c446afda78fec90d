/*
 * Holds two view references, filled by IndexViewBundle$project$component; both stay null until its
 * fillView runs.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.view.View;
import android.widget.ImageView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

@SuppressWarnings("ALL")
public class IndexViewBundle {

    @InjectView(id = R.id.rootView)
    public View rootView;
    @InjectView(id = R.id.iv_desc)
    public ImageView iv_desc;
}
