/*
 * Fills the six fields of a NativePreviewAdViewBundle from views under the given root, casting
 * each lookup to the field's type. Ids such as topLL, recycleView, moreIv and statueBarView are
 * the same ones the NativeAdViewBundle binder reads.
 */
package com.elrivia.ysb.ui.article.viewbundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class NativePreviewAdViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(java.lang.Object activity, java.lang.Object target, View view) {
        com.elrivia.ysb.ui.article.viewbundle.NativePreviewAdViewBundle t = (com.elrivia.ysb.ui.article.viewbundle.NativePreviewAdViewBundle) target;
        t.topLL = ((android.widget.LinearLayout) view.findViewById(R.id.topLL));
        t.recycleView = ((android.support.v7.widget.RecyclerView) view.findViewById(R.id.recycleView));
        t.closeIv = ((android.widget.ImageView) view.findViewById(R.id.closeIv));
        t.moreIv = ((android.view.View) view.findViewById(R.id.moreIv));
        // Here scrollView is cast to NestedScrollView, while the NativeAdViewBundle binder reads a
        // VerticalScrollView from the lower-case id scrollview.
        t.scrollView = ((android.support.v4.widget.NestedScrollView) view.findViewById(R.id.scrollView));
        t.statueBarView = ((android.view.View) view.findViewById(R.id.statueBarView));
    }
}
