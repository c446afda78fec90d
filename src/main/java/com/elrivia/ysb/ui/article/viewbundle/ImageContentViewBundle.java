/*
 * Holds the single image view that its binder looks up by the iv_content id.
 */
package com.elrivia.ysb.ui.article.viewbundle;

import android.widget.ImageView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class ImageContentViewBundle {
    @InjectView(id = R.id.iv_content)
    public ImageView ivContent;

}
