/*
 * Holds six widget references for one layout. Each @InjectView id matches a lookup in
 * AIKeyViewBundle$project$component.fillView, and the fields stay null until that method runs.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class AIKeyViewBundle {

    @InjectView(id = R.id.recycleview)
    public RecyclerView                 recyclerView;

    @InjectView(id = R.id.cusomt_titlebar)
    public CustomTitleBar               customTitleBar;

    @InjectView(id = R.id.lt_text_content)
    public LinearLayout                 lt_text_content;

    @InjectView(id = R.id.et_title)
    public AppCompatEditText            et_title;

    @InjectView(id = R.id.et_title_desc)
    public AppCompatEditText            et_title_desc;

    /**
     * The field is declared as View rather than ImageView, so any widget class under iv_seprate
     * fits.
     */
    @InjectView(id = R.id.iv_seprate)
    public View                            iv_seprate;


}
