package com.elrivia.ysb.ui.audit.activity;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.dispatcher.data.reference.ArticleAuditDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.ArticleBackDispatcher;
import com.elrivia.ysb.ui.audit.viewbundle.AuditViewBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;

/**
 * The editor's audit opinion for an article, opened from ArticleAuditActivity: TYPE 0 passes the
 * article (ARTICLE_AUDIT), TYPE 1 sends it back for changes (ARTICLE_BACK). On a pass the switch
 * also recommends the article with the opinion as its recommendation. A done audit answers
 * IS_CHANGE to the caller.
 */
@InjectLayout(R.layout.activity_audit)
public class AuditActivity extends BaseActivity {

    ViewBundle<AuditViewBundle> viewBundle;
    State state;
    /** The article card the article page handed over, if any. */
    private String articleCard;

    boolean isPass() {
        Object type = state.data.get("TYPE");
        return type != null && "0".equals(String.valueOf(type));
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        articleCard = (String) state.data.get(FieldContent.auditContent);
        viewBundle.getThis().cusomt_titlebar.setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        viewBundle.getThis().cusomt_titlebar.setTitle(getString(isPass() ? R.string.str_audit_pass : R.string.str_back_modify));
        // Only a pass can recommend.
        viewBundle.getThis().switchLL.setVisibility(isPass() ? View.VISIBLE : View.GONE);
        viewBundle.getThis().errorTipTv.setVisibility(View.GONE);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_button)
    void clickButton(View view) {
        String content = viewBundle.getThis().et_content.getText().toString().trim();
        // On a pass the article card the article page handed over as auditContent is the audit
        // content; without it, or on a send-back, the opinion is the audit content.
        state.data.put(FieldContent.auditContent, !isPass() || TextUtils.isEmpty(articleCard) ? content : articleCard);
        if (isPass()) {
            if (viewBundle.getThis().toggleButton.isChecked() && !TextUtils.isEmpty(content)) {
                state.data.put("recommendation", content);
            } else {
                state.data.remove("recommendation");
            }
            audit();
        } else {
            sendBack();
        }
    }

    @AopDispatcher(ArticleAuditDispatcher.class)
    void audit() {
        done("ARTICLE_AUDIT");
    }

    @AopDispatcher(ArticleBackDispatcher.class)
    void sendBack() {
        done("ARTICLE_BACK");
    }

    private void done(String api) {
        Object result = state.data.get(api);
        if (result instanceof BaseVo && ((BaseVo) result).operFlag) {
            state.post.put("IS_CHANGE", true);
            ContextHandler.response(state);
        }
    }
}
