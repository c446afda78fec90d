/*
 * Plays a video in the view bundle's player. The render hook sets up the player with a cover image
 * from the intent, the plus button leaves the screen, and destroying the activity releases the
 * PerfectVideo instance obtained for this activity.
 */
package com.elrivia.ysb.ui.frameset.activity;

import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.bundle.StudyShowVideoViewBundle;
import com.elrivia.ysb.ui.frameset.video.PerfectVideo;
import com.elrivia.ysb.ui.frameset.video.PerfectVideoControl;

@InjectLayout(R.layout.activity_studyshowvideo)
public class StudyShowVideoActivity extends BaseActivity {

    ViewBundle<StudyShowVideoViewBundle> viewBundle;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {

    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void viewCreate(){
        // getExtras() returns null when the starting intent carries no extras, so this throws
        // unless the caller supplied some; a missing videoImage becomes an empty string.
        getIntent().getExtras().getString("videoPath","");
        String videoImageUrl = getIntent().getExtras().getString("videoImage","");
        String testUrl = "http://vfx.mtime.cn/Video/2019/03/21/mp4/190321153853126488.mp4";
        viewBundle.getThis().videoView.initControl(videoImageUrl, testUrl, new PerfectVideoControl.PerfectVideoControlListener() {
            // Both callbacks are empty, so switch clicks and release events from the control are
            // ignored here.
            @Override
            public void switchClickListener() {

            }

            @Override
            public void videoRelease() {

            }
        });
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.im_plus)
    public void onClickPlus(View v){
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        PerfectVideo.Companion.getInstance(this).release();
        super.onDestroy();
    }
}
