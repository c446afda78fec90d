/*
 * Popup with one delete button for the interaction-message row whose view the adapter holds in
 * clickView. While the popup exists that row is tinted, and its selector background comes back on
 * dismiss. A tap on tv_1 stores the row's message id in the shared flux State and calls delete,
 * which hands the body to the dispatcher aspect in a closure. Every tap ends in dismiss. The body
 * removes the row with that id when the stored result's operFlag is true, and switches the screen
 * to its empty view when no messages remain.
 */
package com.elrivia.ysb.view.popupwindow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.InteractionMessageVo;
import com.elrivia.ysb.service.dispatcher.data.reference.DeleteInteractionMessageDispatcher;
import com.elrivia.ysb.ui.message.bundle.ReferenceMessageViewBundle;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DeleteInteractionMessagePopop extends BasePopupWindow implements View.OnClickListener {

    // join points handed to the woven aspects
    private static JoinPoint.StaticPart onClickPart;
    private static JoinPoint.StaticPart deletePart;

    private View popupView;
    /**
     * Supplies the clicked row view, that row's data through vo(), and the list the body edits.
     */
    private RecyclerViewAdapter<InteractionMessageVo> adapter;
    /**
     * Flux state of the current activity; it carries the messageId put by onClick and the delete
     * result read by the body.
     */
    private State state;
    /**
     * Views switched to the empty-message layout when the last message is removed.
     */
    private ReferenceMessageViewBundle viewBundle;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("DeleteInteractionMessagePopop.java", DeleteInteractionMessagePopop.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.DeleteInteractionMessagePopop",
                "android.view.View", "v", "", "void"), 66);
        deletePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "delete", "com.elrivia.ysb.view.popupwindow.DeleteInteractionMessagePopop",
                "", "", "", "void"), 80);
    }

    public DeleteInteractionMessagePopop(RecyclerViewAdapter<InteractionMessageVo> adapter, ReferenceMessageViewBundle viewBundle) {
        super(ContextHandler.currentActivity(), LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        this.adapter = adapter;
        this.viewBundle = viewBundle;
        this.state = FluxHandler.getState(ContextHandler.currentActivity());
        bindEvent();
    }

    private void bindEvent() {
        // Tints the row at construction, before the popup shows; the dismiss listener below puts
        // back the selector background.
        adapter.clickView.setBackgroundResource(R.color.color_1A000000);
        if (popupView != null) {
            ((TextView) popupView.findViewById(R.id.tv_1)).setOnClickListener(this);
        }
        // A touch outside the popup closes it.
        setDismissWhenTouchOuside(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                adapter.clickView.setBackgroundResource(R.drawable.selector_item_click_background);
            }
        });
    }

    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        switch (v.getId()) {
            case R.id.tv_1:
                // The id is saved before delete runs, so the body can find the row by id.
                state.data.put("messageId", adapter.vo().getMessageId());
                delete();
                break;
            default:
                break;
        }
        // Runs for every tap, including after delete has been started.
        dismiss();
    }

    @Override
    public View onCreatePopupView() {
        // initAnimView reads popupView, so it relies on this method having run first.
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_delete_message, null);
        return popupView;
    }

    @Override
    public View initAnimView() {
        return popupView.findViewById(R.id.popup_anim);
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    /**
     * Removes nothing here: this popup and a new join point go into a closure for the dispatcher
     * aspect, and deleteBody runs only when that closure's run is called.
     */
    @AopDispatcher(DeleteInteractionMessageDispatcher.class)
    public void delete() {
        JoinPoint point = Factory.makeJP(deletePart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new DeleteInteractionMessagePopop$DeleteClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void deleteBody(DeleteInteractionMessagePopop popup, JoinPoint point) {
        // A missing result or a false operFlag leaves the list as it is.
        BaseVo operationFlag = (BaseVo) popup.state.data.get("DELETE_INTERACTION_MESSAGE");
        if (operationFlag != null && operationFlag.operFlag) {
            List<InteractionMessageVo> list = popup.adapter.getList();
            // The row removed is the message whose id was sent: adapter.position has moved on by
            // now (every layout of the list, as the one after the popup's dismiss, resets it).
            for (int index = 0; index < list.size(); index++) {
                // Only the first row whose id equals the saved messageId is removed: with ids 7, 9
                // and 12 and a saved 9, index 1 goes. With no match, nothing is removed or
                // notified.
                if (list.get(index).getMessageId().equals(popup.state.data.get("messageId"))) {
                    list.remove(index);
                    popup.adapter.notifyItemRemoved(list, index);
                    break;
                }
            }
            // Checked even when no row matched: an empty list hides the refresh layout, shows
            // pll_empty_message and sets the title bar's right text to color_4d191919.
            if (list.size() == 0) {
                popup.viewBundle.smart_refresh_Layout.setVisibility(View.GONE);
                popup.viewBundle.pll_empty_message.setVisibility(View.VISIBLE);
                popup.viewBundle.title_bar.setRightTextColor(R.color.color_4d191919);
            }
        }
    }

}
