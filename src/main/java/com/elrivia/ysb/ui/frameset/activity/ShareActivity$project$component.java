/*
 * Tells the injection framework how to set up ShareActivity: its group, layout, view bundle, click
 * wiring and lifecycle hooks. Only constructor and back are hooked; each call method returns true
 * after invoking one of them, and false, doing nothing, for the rest.
 */
package com.elrivia.ysb.ui.frameset.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.frameset.bundle.ShareViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ShareActivity$project$component implements InjectLayoutConstraint<ShareActivity, View>,
        InjectGroupConstraint, InjectCycleConstraint<ShareActivity> {

    public String getGroup() {
        return "SCREENSHOT_CLOSE";
    }

    public int getLayoutResId() {
        return R.layout.activity_share;
    }

    /**
     * ShareActivity.constructor() dereferences the wrapper stored here to style the title bar and
     * fill the image view, so this must run before callConstructor.
     */
    public List fillViewBundle(ShareActivity instance) {
        List list = new ArrayList();
        ShareViewBundle viewBundle = new ShareViewBundle();
        instance.viewBundle = new ViewBundle(viewBundle);
        list.add(viewBundle);
        return list;
    }

    /**
     * Routes all five share rows to the same click(View) method, which tells them apart by view
     * id; each id must exist in the layout, or findViewById returns null and this method throws.
     */
    public void fillViewEvent(final ShareActivity __target__, View root) {
        root.findViewById(R.id.ll_medchat).setOnClickListener(new OnCustomClickListener() {
            
            public void onCustomClick(View v) {
                __target__.click(v);
            }
        });
        root.findViewById(R.id.ll_learned_space).setOnClickListener(new OnCustomClickListener() {
            
            public void onCustomClick(View v) {
                __target__.click(v);
            }
        });
        root.findViewById(R.id.ll_wechat).setOnClickListener(new OnCustomClickListener() {
            
            public void onCustomClick(View v) {
                __target__.click(v);
            }
        });
        root.findViewById(R.id.ll_friend_circle).setOnClickListener(new OnCustomClickListener() {
            
            public void onCustomClick(View v) {
                __target__.click(v);
            }
        });
        root.findViewById(R.id.ll_feedback).setOnClickListener(new OnCustomClickListener() {
            
            public void onCustomClick(View v) {
                __target__.click(v);
            }
        });
    }

    public boolean callRefresh(ShareActivity instance) {
        return false;
    }

    public boolean callRender(ShareActivity instance) {
        return false;
    }

    public boolean callConstructor(ShareActivity instance) {
        instance.constructor();
        return true;
    }

    public boolean callMount(ShareActivity instance) {
        return false;
    }

    /**
     * Lets back handling run ShareActivity.back(), so leaving the screen takes the same
     * finish-and-animate path as the title bar arrow.
     */
    public boolean callBack(ShareActivity instance) {
        instance.back();
        return true;
    }

    public boolean callPush(ShareActivity instance) {
        return false;
    }

    public boolean callUpdate(ShareActivity instance) {
        return false;
    }
}
