/*
 * Wires ArticleExponentActivity into the framework's layout and lifecycle contracts. It creates
 * the activity's single view bundle, routes the icon's clicks to the activity's handler, runs the
 * activity's constructor step and supplies the layout resource. Each call* method returns true
 * only when it invoked something on the target, and only the constructor step does.
 */
package com.elrivia.ysb.ui.exponent.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.exponent.bundle.WebViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ArticleExponentActivity$project$component implements InjectLayoutConstraint<ArticleExponentActivity, View>,InjectCycleConstraint<ArticleExponentActivity> {  

    @Override
    public List fillViewBundle(ArticleExponentActivity target){
        List bundles = new ArrayList();

        WebViewBundle webViewBundle = new WebViewBundle();
        // Storing the bundle on the target is what lets constructor reach the web view and title
        // bar through viewBundle.getThis(), so this must happen before callConstructor, or
        // viewBundle is still null there.
        target.viewBundle = new ViewBundle<>(webViewBundle);
        bundles.add(webViewBundle);

        return bundles;
    }
    @Override
    public void fillViewEvent(ArticleExponentActivity target, final View layout){
        View view_pll_icon_one = layout.findViewById(R.id.pll_icon_one);
        // Every click on the icon is forwarded to clickView, which checks the id again and acts
        // only once article information has arrived from the page.
        view_pll_icon_one.setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
    }
    @Override
    public boolean callConstructor(ArticleExponentActivity target){
        target.constructor();
        // True reports that the constructor step ran on the target.
        return true;
    }
    @Override
    public boolean callBack(ArticleExponentActivity target){
        // The remaining steps return false without touching the target, since the activity defines
        // no handler for them.
        return false;
    }
    @Override
    public boolean callRender(ArticleExponentActivity target){
        return false;
    }
    @Override
    public boolean callPush(ArticleExponentActivity target){
        return false;
    }
    @Override
    public boolean callMount(ArticleExponentActivity target){
        return false;
    }
    @Override
    public boolean callUpdate(ArticleExponentActivity target){
        return false;
    }
    @Override
    public boolean callRefresh(ArticleExponentActivity target){
        return false;
    }
    @Override
    public int getLayoutResId(){
        return R.layout.activity_article_exponent;
    }

}
