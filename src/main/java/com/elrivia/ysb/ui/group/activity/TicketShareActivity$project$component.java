/*
 * Connects TicketShareActivity to the injection framework. It names the layout, creates the view
 * bundle the activity reads, and sends three clicks to one handler. It also maps lifecycle hooks
 * to activity methods: only the constructor and back hooks call into the activity, and the rest
 * return false.
 */
package com.elrivia.ysb.ui.group.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.group.bundle.TicketShareViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Automatic generation class
 */
public class TicketShareActivity$project$component implements InjectLayoutConstraint<TicketShareActivity, View>, InjectCycleConstraint<TicketShareActivity> {

    @Override
    public List fillViewBundle(final TicketShareActivity target) {
        List viewBundle = new ArrayList<>();
        TicketShareViewBundle bundle = new TicketShareViewBundle();
        // constructor and getQrCode_aroundBody0 both dereference target.viewBundle, so this
        // assignment must be in place before callConstructor runs.
        target.viewBundle = new ViewBundle<>(bundle);
        viewBundle.add(bundle);
        return viewBundle;
    }

    @Override
    public void fillViewEvent(final TicketShareActivity target, View view) {
        // All three ids go to the same click method, which switches on the view's id. These ids
        // must stay in step with the ids listed on click's @InjectDispatcher.
        view.findViewById(R.id.tv_right).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });
        view.findViewById(R.id.ll_wechat).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });
        view.findViewById(R.id.ll_friend_circle).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        // Same layout as the @InjectLayout on the activity; the two must match.
        return R.layout.activity_ticket_share;
    }

    @Override
    public boolean callConstructor(TicketShareActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callBack(TicketShareActivity target) {
        target.back();
        return true;
    }

    /**
     * The activity declares no update, refresh, push, render or mount method, so these hooks call
     * nothing and return false.
     */
    @Override
    public boolean callUpdate(TicketShareActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(TicketShareActivity target) {
        return false;
    }

    @Override
    public boolean callPush(TicketShareActivity target) {
        return false;
    }

    @Override
    public boolean callRender(TicketShareActivity target) {
        return false;
    }

    @Override
    public boolean callMount(TicketShareActivity target) {
        return false;
    }
}
