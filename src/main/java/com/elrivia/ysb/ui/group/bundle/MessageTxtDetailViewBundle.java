/*
 * Holds one TextView, bound from R.id.textView by its filler class.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class MessageTxtDetailViewBundle {
    @InjectView(id = R.id.textView)
    public TextView textView;
}
