/*
 * Assigns the rb_content RadioButton of an inflated item_select_userinfo row to a
 * SelectTrainContentAdapter. The layout id must match the adapter's @InjectLayout, because the
 * lookup below only searches the row it is given.
 */
package com.elrivia.ysb.ui.commonselect.adapter;

import android.view.View;
import android.widget.RadioButton;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class SelectTrainContentAdapter$project$component implements InjectLayoutConstraint<SelectTrainContentAdapter, View>, InjectViewConstraint<View> {
    public int getLayoutResId() {
        return R.layout.item_select_userinfo;
    }

    public List fillViewBundle(SelectTrainContentAdapter container) {
        return new ArrayList();
    }

    /**
     * container must be a SelectTrainContentAdapter; the cast throws otherwise.
     */
    public void fillView(Object proxy, Object container, View itemLayout) {
        ((SelectTrainContentAdapter) container).radioButton = (RadioButton) itemLayout.findViewById(R.id.rb_content);
    }

    public void fillViewEvent(SelectTrainContentAdapter container, View rootLayout) {
    }
}
