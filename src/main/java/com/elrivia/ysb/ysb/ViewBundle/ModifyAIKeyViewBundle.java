/*
 * Holds a title bar, two AppCompatEditText fields and a Button for one screen.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.AppCompatEditText;
import android.widget.Button;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ModifyAIKeyViewBundle {

    @InjectView(id = R.id.cusomt_titlebar)
    public CustomTitleBar customTitleBar;

    @InjectView(id = R.id.et_title)
    public AppCompatEditText et_title;

    @InjectView(id = R.id.et_title_desc)
    public AppCompatEditText et_title_desc;

    /**
     * The field name and the id differ: the view comes from btn_edit.
     */
    @InjectView(id = R.id.btn_edit)
    public Button btn_modify;
}
