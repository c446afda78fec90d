/*
 * Fills a ModifyAIKeyViewBundle from an inflated view: the title bar, two editable text fields and
 * one button, each looked up by id and cast to its field's type.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ModifyAIKeyViewBundle$project$component implements InjectViewConstraint<View> {
    public void fillView(Object target, Object viewBundle, View view) {
        ModifyAIKeyViewBundle modifyAIKeyViewBundle = (ModifyAIKeyViewBundle) viewBundle;
        modifyAIKeyViewBundle.customTitleBar = (CustomTitleBar) view.findViewById(R.id.cusomt_titlebar);
        modifyAIKeyViewBundle.et_title = (AppCompatEditText) view.findViewById(R.id.et_title);
        modifyAIKeyViewBundle.et_title_desc = (AppCompatEditText) view.findViewById(R.id.et_title_desc);
        // The field btn_modify is filled from id btn_edit, as its annotation also names.
        modifyAIKeyViewBundle.btn_modify = (Button) view.findViewById(R.id.btn_edit);
    }
}
