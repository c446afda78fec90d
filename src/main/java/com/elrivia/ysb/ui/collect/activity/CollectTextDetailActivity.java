/*
 * Shows one saved text favorite. constructor sets gray status bar icons and hides the title bar
 * line. mount reads the favorite from state.data, parses its JSON content and shows the text and
 * the source-and-date line. The more icon opens the detail service's bottom menu, and a long press
 * on the text opens a copy popup. With no favorite in state the content stays empty, but both
 * handlers still run, and clickMore passes a null favorite.
 */
package com.elrivia.ysb.ui.collect.activity;

import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.vo.QueryFavoriteListVo;
import com.elrivia.ysb.service.viewoper.collect.CollectDetailViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.collect.bundle.CollectTextBundle;
import com.elrivia.ysb.ui.collect.util.CollectUtils;
import com.elrivia.ysb.ui.im.util.ChatSmileUtils;
import com.elrivia.ysb.view.popupwindow.CopyPopupWindow;

@InjectLayout(R.layout.activity_collect_text_detail)
public class CollectTextDetailActivity extends BaseActivity {
    @InjectService
    CollectDetailViewOper viewOper;
    ViewBundle<CollectTextBundle> viewBundle;
    State state;

    private QueryFavoriteListVo favoriteListVo;

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        setStatusBarIconGray();
        viewBundle.getThis().titleBar.setLineVisibility(View.GONE);
    }

    @InjectCycle(value = InjectCycle.CycleType.MOUNT)
    void mount() {
        favoriteListVo = (QueryFavoriteListVo) state.data.get("FAVORITE_KEY");
        if (favoriteListVo != null) {
            // content holds the whole message as JSON. Its custom part is serialized again and
            // parsed as the text type.
            IMMessageContentVo imMessageContentVo = GsonUtil.gsonToBean(favoriteListVo.content, IMMessageContentVo.class);
            MessageDetailsTxtVo messageDetailsTxtVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsTxtVo.class);
            // ChatSmileUtils turns the plain text into a Spannable before it is set on tvContent.
            Spannable span = ChatSmileUtils.getSmiledText(ContextHandler.currentActivity(), messageDetailsTxtVo.getText());
            viewBundle.getThis().tvContent.setData(span);

            viewBundle.getThis().tvSourceDate.setText(CollectUtils.getCollectSouceDate(imMessageContentVo.favourShowInfo.getSourceDesc(), favoriteListVo.createDatetime));
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_icon_one)
    void clickMore(View view) {
        viewOper.popBottomMenu(state, favoriteListVo);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.LONG_CLICK, id = R.id.tv_text_content)
    void clickText(View view) {
        // The TextView cast holds only while tv_text_content, the one view this long click is
        // bound to, stays a TextView. The popup is placed at touchX and touchY, which are
        // inherited from BaseActivity.
        CopyPopupWindow popupWindow = new CopyPopupWindow(ContextHandler.currentActivity(), (TextView) view);
        popupWindow.showPopWindowForTouchLocation(touchX, touchY);
    }
}
