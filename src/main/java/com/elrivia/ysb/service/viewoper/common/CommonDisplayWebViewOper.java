/*
 * Configures a web screen's title bar from the shared flux State. It sets the title from
 * state.data, then, depending on the "sourceType" entry, shows one extra right icon whose click
 * writes entries into state.post and passes the same State to ContextHandler.goForward. Last, it
 * makes the back arrow finish the current screen.
 */
package com.elrivia.ysb.service.viewoper.common;

import android.view.View;
import android.webkit.WebView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.ui.frameset.activity.CommonDisplayWebActivity;
import com.elrivia.ysb.ui.frameset.bundle.CommonDisplayWebViewBundle;
import com.elrivia.ysb.ui.setting.activity.FeedbackActivity;

public class CommonDisplayWebViewOper {

    /**
     * Must be set before init runs, since init reads title and sourceType from state.data and the
     * click handlers write into state.post.
     */
    State state;

    /**
     * 初始化
     * @param bundle
     * @param webView
     */
    public void init(CommonDisplayWebViewBundle bundle, WebView webView){
        bundle.titleBar.setTitle((String)state.data.get("title"));
        // Without a sourceType, only the title and back arrow are configured, and no right icon is
        // set up here.
        if(state.data.get("sourceType")!=null){
            // Any value not listed falls to default and is treated the same as a missing
            // sourceType.
            switch ((String)state.data.get("sourceType")){
                case "HELP_FEEDBACK":
                    //反馈意见
                    bundle.titleBar.findViewById(R.id.pll_icon_one).setVisibility(View.VISIBLE);
                    bundle.titleBar.setIconOne(R.drawable.img_feedback);
                    bundle.titleBar.setIconLeft(R.drawable.img_title_bar_close);
                    bundle.titleBar.setOnRightIconClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Runs only on tap, not during init, so the type entry is put into
                            // post just before FeedbackActivity is opened.
                            state.post.put(FieldContent.type, "OTHER");
                            ContextHandler.goForward(FeedbackActivity.class, false, state);
                        }
                    });
                    break;
                case "SPREAD_EXPONENT":
                    //传播指数
                    bundle.titleBar.findViewById(R.id.pll_icon_one).setVisibility(View.VISIBLE);
                    bundle.titleBar.setIconOne(R.drawable.btn_question_black);
                    bundle.titleBar.setOnRightIconClick(v -> {
                        // Both index cases reopen this same web screen with a help URL and a
                        // localized title, overwriting any earlier post entries under those keys.
                        state.post.put("WEB_COMMON_DISPLAY_URL", "http://help.example/HelpAndFeedback014");
                        state.post.put("title",ContextHandler.currentActivity().getResources().getString(R.string.str_spread_index));
                        ContextHandler.goForward(CommonDisplayWebActivity.class, false, state);
                    });
                    break;
                case "STUDY_EXPONENT":
                    //学习指数
                    bundle.titleBar.findViewById(R.id.pll_icon_one).setVisibility(View.VISIBLE);
                    bundle.titleBar.setIconOne(R.drawable.btn_question_black);
                    bundle.titleBar.setOnRightIconClick(v -> {
                        state.post.put("WEB_COMMON_DISPLAY_URL", "http://help.example/HelpAndFeedback012");
                        state.post.put("title",ContextHandler.currentActivity().getResources().getString(R.string.str_edu_index));
                        ContextHandler.goForward(CommonDisplayWebActivity.class,false,state);
                    });
                    break;
                default:
                    break;
            }
        }
        // Registered for every sourceType, including null and unknown ones.
        bundle.titleBar.setBackArrowClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContextHandler.finish();
            }
        });

    }
}
