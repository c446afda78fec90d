/*
 * Dialog that, when tv_grant is tapped, records the chosen package position in a shared State and
 * opens SendArticleGrantsActivity for one article. rootView is only set by getRootView, which
 * inflates the layout named by getLayoutId. initView attaches the click listener only if rootView
 * is already set when the constructor calls it. Each click runs the click hook, writes the
 * position, forwards and dismisses.
 */
package com.elrivia.ysb.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.ui.redpacket.activity.SendArticleGrantsActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GrantDialog extends BaseCenterDialog implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private Activity context;
    private State state;
    private View rootView;
    private int position;//选中的大礼包
    private String articleId;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("GrantDialog.java", GrantDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.dialog.GrantDialog", "android.view.View",
                "v", "", "void"), 59);
    }

    public GrantDialog(@NonNull Activity context, State state, int position, String articleId) {
        super(context);
        this.context = context;
        this.state = state;
        this.position = position;
        this.articleId = articleId;
        initView();
    }

    @Override
    public View getRootView(Context context) {
        // Keeping the inflated view in rootView is what lets initView find tv_grant.
        rootView = View.inflate(context, getLayoutId(), null);
        return rootView;
    }

    private void initView (){
        if (rootView != null) {
            rootView.findViewById(R.id.tv_grant).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        // Stored under "position" before goForward, so the State handed on already carries the
        // selection.
        state.data.put("position", position);
        SendArticleGrantsActivity.goForward(state,articleId);
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_grant;
    }
}
