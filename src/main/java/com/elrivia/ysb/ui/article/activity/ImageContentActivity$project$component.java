/*
 * Registers ImageContentActivity with the framework: it supplies the layout, builds the view
 * bundle, and sends long presses on the content image to clickSearchIcon.
 */
package com.elrivia.ysb.ui.article.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.article.viewbundle.ImageContentViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ImageContentActivity$project$component implements InjectLayoutConstraint<ImageContentActivity,View> {

    @Override
    public int getLayoutResId(){
        return R.layout.activity_image_content;
    }

    @Override
    public void fillViewEvent(ImageContentActivity $this$, View rootView){
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        rootView.findViewById(R.id.iv_content).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                $this$.clickSearchIcon(view);
                return true;
            }
        });
    }

    /**
     * Links the activity's viewBundle field and the returned list to the same
     * ImageContentViewBundle instance.
     */
    @Override
    public List fillViewBundle(ImageContentActivity $this$){
        List mViewBundles = new ArrayList<>();
        ImageContentViewBundle temp = new ImageContentViewBundle();
        $this$.viewBundle = new ViewBundle(temp);
        mViewBundles.add(temp);
        return mViewBundles;
    }
}
