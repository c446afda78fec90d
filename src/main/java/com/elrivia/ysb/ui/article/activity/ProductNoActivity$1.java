/*
 * Click listener on the recommend text built in mount. It keeps the activity and forwards each
 * click to clickTitleIcon, the handler the title icon also uses.
 */
package com.elrivia.ysb.ui.article.activity;

import android.view.View;

import com.elrivia.framework.core.listener.click.OnCustomClickListener;

import org.jetbrains.annotations.Nullable;

class ProductNoActivity$1 extends OnCustomClickListener {
    final ProductNoActivity activity;

    ProductNoActivity$1(ProductNoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCustomClick(@Nullable View view) {
        this.activity.clickTitleIcon(view);
    }
}
