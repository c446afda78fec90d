/*
 * Presents one article handed over as JSON: constructor parses the String in state.data under
 * "CONTENT" into an ArticleInformationVo and republishes it in state.post under the same key, and
 * mount shows its title and cover image. The white status bar, close icon and hidden divider line
 * are set before any content appears. Closing plays a bottom-out animation. The fields viewBundle
 * and state must be set before constructor runs, since it dereferences both.
 */
package com.elrivia.ysb.ui.journal.activity;

import android.graphics.Color;
import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ArticleInformationVo;
import com.elrivia.ysb.service.viewoper.common.MobileBookUploadViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.journal.bundle.InviteReadBundle;

@InjectGroup("INVITE_SHARE_GROUP_MARK")
@InjectLayout(R.layout.activity_invite_read)
public class InviteReadActivity extends BaseActivity {

    ViewBundle<InviteReadBundle> viewBundle;
    State state;
    private ArticleInformationVo informationVo;
    @InjectService
    MobileBookUploadViewOper mobileBookUploadViewOper;

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().title_bar.setStatusBarBackgroundColor(Color.WHITE);
        viewBundle.getThis().title_bar.setIconLeft(R.drawable.img_why_close);
        // The title bar may not contain a lineView child, so the lookup is null-checked; INVISIBLE
        // hides the line but keeps its layout space.
        View view = viewBundle.getThis().title_bar.findViewById(R.id.lineView);
        if (view != null){
            view.setVisibility(View.INVISIBLE);
        }
        statusBarGray = true;
        // state.data must hold a String under "CONTENT"; any other type makes this cast throw
        // ClassCastException.
        informationVo = GsonUtil.gsonToBean((String) state.data.get("CONTENT"), ArticleInformationVo.class);
        state.post.put("CONTENT",informationVo);
    }

    @InjectCycle(value = InjectCycle.CycleType.RENDER)
    void render() {
    }

    @InjectCycle(value = InjectCycle.CycleType.MOUNT)
    void mount() {
        // If no article was parsed, the title and cover stay as the layout defines them.
        if (informationVo != null){
            viewBundle.getThis().titleTv.setText(informationVo.articleTitle);
            // The same journal-back drawable serves as placeholder while loading and as the
            // fallback when loading fails.
            ImageLoader.loadPermImg(informationVo.getCoverUrl())
                    .error(R.drawable.img_icon_journal_back)
                    .placeHolder(R.drawable.img_icon_journal_back)
                    .into(viewBundle.getThis().iconIv);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so the closing screen uses this exit animation instead of
        // the default transition.
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }

}
