/*
 * Shows one text message on a full white screen. constructor calls stopSlideBlackBack and renders
 * TEXT_MESSAGE through ChatSmileUtils, so smiley codes become spans. A tap anywhere or the back
 * hook finishes the activity, with a fade in place of the default transition.
 */
package com.elrivia.ysb.ui.group.activity;

import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.CommonSystemBarViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.bundle.MessageTxtDetailViewBundle;
import com.elrivia.ysb.ui.im.util.ChatSmileUtils;
import com.githang.statusbar.StatusBarCompat;

@InjectLayout(R.layout.activity_message_txt)
public class MessageTxtDetailActivity extends BaseActivity {

    @InjectService
    CommonSystemBarViewOper systemBarViewOper;
    State state;
    ViewBundle<MessageTxtDetailViewBundle> viewBundle;

    /**
     * Overrides the base status bar color with color_white so that it matches the white message
     * screen.
     */
    @Override
    public void systemBarColor() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_white));
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        stopSlideBlackBack();
        Spannable span = ChatSmileUtils.getSmiledText(this, (String) state.data.get("TEXT_MESSAGE"));
        // SPANNABLE keeps the smiley spans from getSmiledText in the displayed text.
        viewBundle.getThis().textView.setText(span, TextView.BufferType.SPANNABLE);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rootView)
    void clickTextView(View v) {
        ContextHandler.finish();
        // overridePendingTransition takes effect only when called right after finish, so it must
        // follow ContextHandler.finish().
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

}
