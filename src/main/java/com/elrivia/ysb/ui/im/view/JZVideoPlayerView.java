/*
 * Video player view built on JzvdStd that supplies its own layout and adds a play checkbox.
 * Checking the box starts the video and unchecking it pauses. The checkbox is set to GONE here, so
 * it takes no taps until something makes it visible.
 */
package com.elrivia.ysb.ui.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;

import cn.jzvd.JzvdStd;

import com.elrivia.ysb.R;

public class JZVideoPlayerView extends JzvdStd {

    public JZVideoPlayerView(Context context) {
        super(context);
    }

    public JZVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public void init(Context context) {
        super.init(context);
        // The layout returned by getLayoutId must contain playCheckBox, or findViewById returns
        // null and the next line throws.
        CheckBox checkBox=(CheckBox) findViewById(R.id.playCheckBox);
        checkBox.setVisibility(GONE);
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkBox.isChecked()){
                    startVideo();
                }else {
                    onStatePause();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        // super.init uses this id to inflate the player, so it decides which views findViewById
        // can find in init.
        return R.layout.layout_test;
    }

}
