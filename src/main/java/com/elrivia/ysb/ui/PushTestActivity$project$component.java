/*
 * Wires the activity_test layout to a PushTestActivity. It contributes no view bundles, and for
 * each of six buttons it installs an OnCustomClickListener that forwards the click to
 * target.click1, which tells the buttons apart by view id. getLayoutResId names the same layout
 * that PushTestActivity declares through InjectLayout, so both sides agree on which ids exist.
 */
package com.elrivia.ysb.ui;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class PushTestActivity$project$component implements InjectLayoutConstraint<PushTestActivity,View> {

    @Override
    public List fillViewBundle(PushTestActivity target) {
        // An empty list means no view bundle fields are filled for this activity.
        return new ArrayList();
    }

    @Override
    public void fillViewEvent(PushTestActivity target,View layout) {
            // The layout passed in must contain each of button1 to button6, because each lookup
            // result is used directly without a check.
            layout.findViewById(R.id.button1).setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(View view) {
                    target.click1(view);
                }
            });

            layout.findViewById(R.id.button2).setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(View view) {
                    target.click1(view);
                }
            });

            layout.findViewById(R.id.button3).setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(View view) {
                    target.click1(view);
                }
            });

            layout.findViewById(R.id.button4).setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(View view) {
                    target.click1(view);
                }
            });

            layout.findViewById(R.id.button5).setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(View view) {
                    target.click1(view);
                }
            });

            layout.findViewById(R.id.button6).setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(View view) {
                    target.click1(view);
                }
            });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_test;
    }

}
