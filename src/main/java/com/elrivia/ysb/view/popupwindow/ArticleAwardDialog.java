/*
 * Shows an article reward popup with three parts: an arc progress bar of the earned score against
 * the maximum, a title and description, and one action button. The button's text, look and target
 * depend on whether the maximum was reached. Both scores arrive as strings and are parsed once in
 * the constructor. Each click is first reported through a hand-built AspectJ join point to the
 * shared hook aspect. It then opens either a web page or the learning management screen, and every
 * click ends by dismissing the dialog.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.model.vo.ArticleRealTimeAwardVo;
import com.elrivia.ysb.ui.frameset.activity.CommonDisplayWebActivity;
import com.elrivia.ysb.ui.learning.activity.LearningManagementActivity;
import com.elrivia.ysb.view.video.ColorArcProgressBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ArticleAwardDialog extends Dialog implements View.OnClickListener {

    /**
     * Static description of the onClick execution, built once in the static initializer and reused
     * for each click's join point.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    private View popupView;
    private Activity activity;

    private float maxScore;
    private float currentScroe;

    private State state;
    private ArticleRealTimeAwardVo awardVo;

    static {
        // Must run before any click, since onClick passes this static part to Factory.makeJP.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ArticleAwardDialog.java", ArticleAwardDialog.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.ArticleAwardDialog",
                        "android.view.View", "v", "", "void"), 99);
    }

    public ArticleAwardDialog(Activity act, State state, ArticleRealTimeAwardVo awardVo) {
        super(act);
        this.activity = act;
        this.state = state;
        this.awardVo = awardVo;
        // Both score strings must parse as floats, otherwise construction throws
        // NumberFormatException. They are kept as floats for the progress bar and for the
        // maximum-reached test.
        maxScore = Float.parseFloat(awardVo.getMaxAwardScore());
        currentScroe = Float.parseFloat(awardVo.getAwardScore());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView below, because Android rejects window features
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_article_award, null);
        setContentView(popupView);
        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        // The width is 600/720 of the screen, multiplied before dividing so integer math keeps
        // precision: a 1080 px screen gives 1080*600/720 = 900 px.
        lp.width = DeviceUtil.getScreenWidth(getContext()) * 600 / 720;
        w.setAttributes(lp);
        w.setBackgroundDrawableResource(android.R.color.transparent);
        w.setWindowAnimations(R.style.ArticleAwardDialog);
        setCancelable(false);
        setCanceledOnTouchOutside(true);
        bindEvent();

    }

    private void bindEvent() {
        if (popupView != null) {
            ((ImageView) popupView.findViewById(R.id.iv_close)).setOnClickListener(this);
            ColorArcProgressBar colorArcProgressBar = popupView.findViewById(R.id.progress_bar);
            colorArcProgressBar.setMaxValues(maxScore);
            colorArcProgressBar.setCurrentValues(currentScroe, false);
            TextView tv_score = popupView.findViewById(R.id.tv_score);
            // Shows the award object's original score string rather than the parsed float, so its
            // own formatting is kept.
            tv_score.setText(awardVo.getAwardScore());
            TextView tv_score_title = popupView.findViewById(R.id.tv_score_title);
            tv_score_title.setText(awardVo.getAwardScoreTitle());
            TextView tv_score_desc = popupView.findViewById(R.id.tv_score_desc);
            tv_score_desc.setText(awardVo.getCurrentAwardScoreDesc());
            TextView tv_next = popupView.findViewById(R.id.tv_next);
            // Reaching or passing the maximum, e.g. 10 of 10, gives the apply-for-certificate
            // style, while 7 of 10 gives the credit-details style. onClick repeats the same test
            // to pick the target.
            if (currentScroe >= maxScore) {
                tv_next.setText(activity.getString(R.string.str_application_credit));
                tv_next.setBackground(activity.getResources().getDrawable(R.drawable.selector_btn_09bb07_35px));
                tv_next.setTextColor(ContextCompat.getColor(activity,R.color.color_feffff));

            } else {
                tv_next.setText(activity.getString(R.string.str_credit_details));
                tv_next.setBackground(activity.getResources().getDrawable(R.drawable.selector_contour_888888_35px));
                tv_next.setTextColor(ContextCompat.getColor(activity,R.color.color_191919));
            }
            tv_next.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // 点击前交给切面处理
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        // The before-advice runs ahead of the click handling. Its join point carries this dialog
        // as both this and target, and the clicked view as the argument.
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
        switch (v.getId()) {
            case R.id.tv_next:
                if (currentScroe >= maxScore) {
                    // The page URL and title go into the shared State's post map, and that State
                    // is passed to goForward together with the web activity class.
                    state.post.put("WEB_COMMON_DISPLAY_URL", "http://credit.example/creditCertificate?fromPage=applyCreditCertificate");
                    state.post.put("title", activity.getString(R.string.str_application_credit));
                    ContextHandler.goForward(CommonDisplayWebActivity.class, false, state);
                } else {
                    // Below the maximum, the learning management screen opens without passing any
                    // state.
                    ContextHandler.goForward(LearningManagementActivity.class, false);
                }
                break;
        }
        // This runs for both the close icon and the action button, so every click closes the
        // dialog after any navigation.
        dismiss();
    }
}
