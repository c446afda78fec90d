/*
 * Wires up a SelectChannelAdapter row holder. autowired gives the holder a new
 * GoForwardFragmentViewOper and hands both to FluxHandler.stateCopy. fillView finds the radio
 * button in a row inflated from the layout that getLayoutResId returns. fillViewBundle returns an
 * empty list, and fillViewEvent adds nothing.
 */
package com.elrivia.ysb.ui.commonselect.adapter;

import android.view.View;
import android.widget.RadioButton;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;

import java.util.ArrayList;
import java.util.List;

public class SelectChannelAdapter$project$component implements InjectServiceConstraint<SelectChannelAdapter>, InjectLayoutConstraint<SelectChannelAdapter, View>, InjectViewConstraint<View> {

    public void autowired(SelectChannelAdapter component) {
        component.goForwardViewOper = new GoForwardFragmentViewOper();
        // This runs only after the oper is assigned, because stateCopy takes it as an argument.
        // bindView later reads activity data through this same oper.
        FluxHandler.stateCopy(component, component.goForwardViewOper);
    }

    public List fillViewBundle(SelectChannelAdapter adapter) {
        return new ArrayList();
    }

    public void fillView(Object object, Object component, View view) {
        ((SelectChannelAdapter) component).radioButton = view.findViewById(R.id.rb_content);
    }

    public void fillViewEvent(SelectChannelAdapter component, View layout) {
    }

    public int getLayoutResId() {
        // This must be the layout named by @InjectLayout on SelectChannelAdapter, because fillView
        // looks up R.id.rb_content inside it.
        return R.layout.item_select_userinfo;
    }
}
