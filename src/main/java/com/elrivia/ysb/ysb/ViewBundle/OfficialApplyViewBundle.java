/*
 * Holds three widget references, filled by OfficialApplyViewBundle$project$component using the ids
 * in the annotations.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

@SuppressWarnings("ALL")
public class OfficialApplyViewBundle {

    /**
     * The field recyclerView is bound to the id recycleview, which is what the component looks up.
     */
    @InjectView(id = R.id.recycleview)
    public RecyclerView recyclerView;
    @InjectView(id = R.id.custom_titlebar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.tv_desc)
    public TextView tv_desc;
}
