/*
 * Holds the same four views as NewAIquestionViewBundle under the same ids: title bar, list, a
 * plain View and an editable title field.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class EditAIquestionViewBundle {

    @InjectView(id = R.id.cusomt_titlebar)
    public CustomTitleBar customTitleBar;

    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Typed only as View, so any widget at id line can fill it.
     */
    @InjectView(id = R.id.line)
    public View line;

    @InjectView(id = R.id.et_title)
    public AppCompatEditText et_title;
}
