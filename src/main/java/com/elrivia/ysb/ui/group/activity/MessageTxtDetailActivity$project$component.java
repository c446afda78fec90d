/*
 * Connects MessageTxtDetailActivity to the framework by supplying its layout, its view bundle and
 * its system bar service. It makes the root view a click target that calls clickTextView.
 * constructor and back are the only lifecycle hooks it forwards, and each returns true; the rest
 * return false without calling the activity.
 */
package com.elrivia.ysb.ui.group.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.CommonSystemBarViewOper;
import com.elrivia.ysb.ui.group.bundle.MessageTxtDetailViewBundle;

import java.util.ArrayList;
import java.util.List;

public class MessageTxtDetailActivity$project$component
        implements
        InjectLayoutConstraint<MessageTxtDetailActivity, View>,
        InjectCycleConstraint<MessageTxtDetailActivity>,
        InjectServiceConstraint<MessageTxtDetailActivity> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_message_txt;
    }

    @Override
    public List fillViewBundle(MessageTxtDetailActivity target) {
        List bundleList = new ArrayList();
        MessageTxtDetailViewBundle bundle = new MessageTxtDetailViewBundle();
        // constructor reads viewBundle.getThis().textView, so this assignment must come first.
        target.viewBundle = new ViewBundle<>(bundle);
        bundleList.add(bundle);
        return bundleList;
    }

    @Override
    public void fillViewEvent(MessageTxtDetailActivity target, View view) {

        // Because the click target is the whole root view, a tap anywhere on the screen reaches
        // clickTextView. This matches the CLICK dispatcher annotation on that method.
        View clickView = view.findViewById(R.id.rootView);
        clickView.setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickTextView(v);
            }
        });
    }

    @Override
    public boolean callConstructor(MessageTxtDetailActivity target) {

        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(MessageTxtDetailActivity target) {

        return false;
    }

    @Override
    public boolean callMount(MessageTxtDetailActivity target) {

        return false;
    }

    @Override
    public boolean callUpdate(MessageTxtDetailActivity target) {

        return false;
    }

    @Override
    public boolean callRefresh(MessageTxtDetailActivity target) {

        return false;
    }

    @Override
    public boolean callPush(MessageTxtDetailActivity target) {

        return false;
    }

    /**
     * The back hook forwards to back(), which closes the screen with the same fade used for a tap.
     */
    @Override
    public boolean callBack(MessageTxtDetailActivity target) {

        target.back();
        return true;
    }

    @Override
    public void autowired(MessageTxtDetailActivity target) {

        // The service is created fresh and then handed, together with the activity, to
        // FluxHandler.stateCopy.
        target.systemBarViewOper = new CommonSystemBarViewOper();
        FluxHandler.stateCopy(target, target.systemBarViewOper);
    }
}
