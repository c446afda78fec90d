/*
 * Shows one favorited voice item: construction grays the status bar icons, hides the title bar
 * line and right icon and initialises the service with the view bundle; mount reads the favorite
 * from state.data and asks the service to fill the bundle. The more icon opens the service's
 * bottom menu for that favorite, and destroy releases the service's voice player.
 */
package com.elrivia.ysb.ui.collect.activity;

import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryFavoriteListVo;
import com.elrivia.ysb.service.viewoper.collect.CollectVoiceViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.collect.bundle.CollectVoiceViewBundle;

@InjectLayout(R.layout.activity_collect_voice)
public class CollectVoiceActivity extends BaseActivity {

    @InjectService
    CollectVoiceViewOper viewOper;
    State state;
    ViewBundle<CollectVoiceViewBundle> viewBundle;
    /**
     * 数据
     */
    private QueryFavoriteListVo favoriteListVo;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        setStatusBarIconGray();
        viewBundle.getThis().titleBar.setLineVisibility(View.GONE);
        viewBundle.getThis().titleBar.setRightIconVisibility(false);
        viewOper.init(viewBundle.getThis());
    }

    /**
     * fill data
     */
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        favoriteListVo = (QueryFavoriteListVo) state.data.get("FAVORITE_KEY");
        // setData takes only the bundle; favoriteListVo is kept just for clickMore and is not
        // null-checked, so a missing entry reaches popBottomMenu as null.
        viewOper.setData(viewBundle.getThis());
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_icon_one)
    void clickMore(View view) {
        viewOper.popBottomMenu(state, favoriteListVo);
    }


    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy, and only when the service holds one.
        if (null != viewOper.voicePlayer) {
            viewOper.voicePlayer.destroyPlayer();
        }
        super.onDestroy();
    }
}
