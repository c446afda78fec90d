/*
 * Asks the user to pick one of two buttons and moves the register flow forward accordingly. Each
 * click first records a boolean under "mobile_type" in the activity data. It then registers a
 * completion callback with the animation service and starts the exit animation. goForward runs
 * from that callback with "know" or "firstKnow". The show, return and return-show hooks hand the
 * matching enter, restore and back animations to the same service.
 */
package com.elrivia.ysb.ui.register.fragment;

import android.view.View;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;
import com.elrivia.ysb.ui.register.bundle.RegisterIfKnowViewBundle;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;
import com.elrivia.ysb.ui.register.view.AnimationAbsFragment;

@InjectLayout(R.layout.fragment_register_ifknow)
public class RegisterIfKnowFragment extends AnimationAbsFragment{
    ViewBundle<RegisterIfKnowViewBundle> viewBundle;
    @InjectService
    RegisterAnimationViewOper animationViewOper;
    @InjectService
    GoForwardFragmentViewOper goForwardViewOper;
    State state;

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK,id = R.id.btn_know)
    void clickKnow(View view) {
        // btn_know stores false here and clickFirstKnow stores true under the same key, which is
        // the only activity-data difference between the two paths.
        goForwardViewOper.fillActivityData("mobile_type",false);
        // The completion listener is set before fragmentGoNextAnimator is called, so it is already
        // in place when the animation starts.
        animationViewOper.fragmentGoNextAnimatorEndListener(new RegisterAnimationViewOper.RemoveAnimationComplete() {
            @Override
            public void onComplete() {
                goForwardViewOper.goForward(RegisterIfKnowFragment.this,"know");
            }
        });
        // The content text goes first, then the clicked button and the other button in separate
        // arrays; clickFirstKnow passes the same views with the two arrays swapped.
        animationViewOper.fragmentGoNextAnimator(viewBundle.getThis().tvContent,new View[]{viewBundle.getThis().btnKnow},new View[]{viewBundle.getThis().btnFisrtKnow});
    }
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK,id = R.id.btn_first_know)
    void clickFirstKnow(View view) {
        goForwardViewOper.fillActivityData("mobile_type",true);
        animationViewOper.fragmentGoNextAnimatorEndListener(new RegisterAnimationViewOper.RemoveAnimationComplete() {
            @Override
            public void onComplete() {
                goForwardViewOper.goForward(RegisterIfKnowFragment.this,"firstKnow");
            }
        });
        animationViewOper.fragmentGoNextAnimator(viewBundle.getThis().tvContent,new View[]{viewBundle.getThis().btnFisrtKnow},new View[]{viewBundle.getThis().btnKnow});
    }
    /*---------------------动画---------------------*/
    /**
     * 显示
     */
    @Override
    public void onFragmentShow() {
        // Entry animation uses the button row and the content text.
        animationViewOper.enterAnimator(viewBundle.getThis().llButton,viewBundle.getThis().tvContent);
    }
    /**
     * 下一个显示
     */
    @Override
    public void onFragmentReturn() {
        animationViewOper.fragmentRecoverRemoveView();
    }
    /**
     * 返回再次显示
     */
    @Override
    public void onFragmentReturnShow() {
        animationViewOper.fragmentbackAnimator();
    }
}
