/*
 * Shows a list of live configuration entries (a title and a value each) and lets the user copy,
 * mask or share them. mount reads the rows loaded for the query key into configVos and binds them
 * to a vertical recycler. Later handlers depend on that list: long-press copies one value, the eye
 * icon flips one item's secret flag, and the share rows either forward every entry as in-app text
 * messages or send the first three to WeChat. Opening and closing use bottom slide animations.
 */
package com.elrivia.ysb.ui.live.activity;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.LiveInfoConfigVo;
import com.elrivia.ysb.service.dispatcher.data.live.QueryLiveConfigInfoListDispatcher;
import com.elrivia.ysb.service.share.WXShareUtils;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.activity.SelectStrengthenContactsActivity;
import com.elrivia.ysb.ui.live.adapter.LiveInfoAdapter;
import com.elrivia.ysb.ui.live.bundle.LiveInfoViewBundle;
import com.elrivia.ysb.view.popupwindow.CopyPopupWindow;

import java.util.ArrayList;
import java.util.List;

@InjectLayout(R.layout.activity_live_info)
public class LiveInfoActivity extends BaseActivity {

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    /**
     * Set by the companion component's fillViewBundle before the constructor hook reads titleBar
     * from it.
     */
    ViewBundle<LiveInfoViewBundle> viewBundle;
    State state;

    /**
     * Stays null until mount runs, and the share handler walks this same list.
     */
    private List<LiveInfoConfigVo> configVos;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_why_close);
    }

    // The config list is loaded by the dispatcher before this runs
    @AopDispatcher(QueryLiveConfigInfoListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The rows come from the operation data stored under this query key, so the key must match
        // the one the dispatcher fills.
        configVos = state.getOperationData("QUERY_EDU_THIRD_PARTY_LIVE_CONFIG_INFO_LIST").rows();
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, LiveInfoAdapter.class, configVos);
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = R.id.cardView)
    void onItemLongClick(RecyclerViewAdapter<LiveInfoConfigVo> bean) {
        // A throwaway TextView carries the item's value so the copy popup has text to copy.
        TextView do_tv = new TextView(this);
        do_tv.setText(bean.vo().configValue);
        // The popup is anchored to the pressed view and placed at the touchX and touchY
        // coordinates.
        new CopyPopupWindow(this, do_tv, bean.clickView).showPopWindowForTouchLocation(touchX, touchY);
    }

    // Toggles whether the item's value is shown or masked
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.iv_eye)
    void onEyeClick(RecyclerViewAdapter<LiveInfoConfigVo> bean) {
        bean.vo().isSecret = !bean.vo().isSecret;
        // Only the tapped row is refreshed, so the adapter redraws it with the flipped flag.
        bean.notifyItemChanged(bean.getList(), bean.position);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.ll_medchat, R.id.ll_wechat})
    void onShareClick(View view) {
        if (view.getId() == R.id.ll_medchat) {
            // Each config entry becomes its own TEXT message; five entries give five messages.
            List<MessageDetailsVo> messageVos = new ArrayList<>();
            for (LiveInfoConfigVo vo : configVos) {
                MessageDetailsVo messageVo = new MessageDetailsVo();
                IMMessageContentVo consultationPush = new IMMessageContentVo();
                String situation = vo.configTitle;
                String inform = vo.configValue;
                // The text is the title, a full-width colon, a line break, then the value.
                MessageDetailsTxtVo situationMessageDetailsTxtVo = new MessageDetailsTxtVo(situation + "：" + "\n" + inform);
                consultationPush.setCustom(situationMessageDetailsTxtVo);
                messageVo.content = GsonUtil.gsonString(consultationPush);
                messageVo.messageType="TEXT";
                messageVos.add(messageVo);
            }
            // These state.post keys pass the message list and forward mode on to the contact
            // picker opened below.
            state.post.put("FORWARD_TYPE_COLLECT", messageVos);
            state.post.put("FORWARD_TYPE", "IM_FORWARD");
            state.post.put("FORWARD_TYPE_MANY", "LIVE_FORWARD");
            state.post.put("IM_FORWARD_TYPE", "IM_FORWARD");
            // The title wraps the message count between two string resources, so three entries put
            // 3 between them.
            state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_forward_batch_hint1) + messageVos.size() + ResourcesUtil.getString(R.string.str_forward_batch_hint2));
            state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
            ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
            // Applied to whichever activity is current after goForward, so the picker slides in
            // from the bottom.
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        } else {
            StringBuilder sb = new StringBuilder();
            // At most three entries are sent: with five configs only indices 0 to 2 are joined,
            // with two both are, and an empty list sends an empty string.
            for (int i = 0; i < Math.min(3, configVos.size()); i++) {
                // A blank line goes only between entries, never before the first.
                if (i > 0) sb.append("\n\n");
                sb.append(configVos.get(i).configTitle + "：" + "\n" + configVos.get(i).configValue);
            }
            WXShareUtils.shareText(sb.toString(), 0);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish so this activity leaves by sliding out at the bottom.
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }
}
