/*
 * Supplies IMBottomMoreAdapter's layout and view wiring. getLayoutResId gives the item layout, and
 * fillView casts the target, then assigns its title, picture and lineSpace fields by id from the
 * inflated root, which bindView reads. fillViewBundle returns a new empty list, and fillViewEvent
 * registers nothing.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class IMBottomMoreAdapter$project$component implements InjectLayoutConstraint<IMBottomMoreAdapter, View>, InjectViewConstraint<View> {

    @Override
    public int getLayoutResId() {
        return R.layout.item_layout_im_bottom_more;
    }

    @Override
    public List fillViewBundle(IMBottomMoreAdapter target) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object holder, Object target, View root) {
        // A target of any other type fails here with ClassCastException.
        IMBottomMoreAdapter view = (IMBottomMoreAdapter) target;
        view.title = (TextView) root.findViewById(R.id.tv_more_item_titile);
        view.picture = (ImageView) root.findViewById(R.id.iv_picture);
        view.lineSpace = root.findViewById(R.id.line_space);
    }

    @Override
    public void fillViewEvent(IMBottomMoreAdapter target, View root) {
    }


}
