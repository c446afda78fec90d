/*
 * Binds the name screen's title bar and edit text, then prepares the edit text with the controller
 * and its annotation's validate rule.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.BundleEditText;

public class GroupNameViewBundle$project$component implements InjectViewConstraint<View>{
    public GroupNameViewBundle$project$component(){
    }
    @Override public void fillView(Object $controller$,Object $obj$,View _view){
        GroupNameViewBundle $target$=(GroupNameViewBundle)$obj$;
        $target$.customTitleBar=(CustomTitleBar)_view.findViewById(R.id.title_bar);
        $target$.editText=(BundleEditText)_view.findViewById(R.id.et_name);
        // stateCopy runs on the widget just found, so it must follow the lookup. fillAttr then
        // receives an empty string because the annotation sets no attr, and fillValidateType
        // receives the annotation's validate value.
        FluxHandler.stateCopy($controller$,$target$.editText);
        $target$.editText.fillAttr("");
        $target$.editText.fillValidateType("non-null");
    }
}
