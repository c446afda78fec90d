/*
 * Sets up the behaviour of an IM chat screen through the views of a MedChatViewBundle: the message
 * RecyclerView, pull-to-refresh, scroll and layout listeners, touch hiding, switching between
 * keyboard and panels, and the emoji panel. The listeners share flags through the flux State's
 * data and post maps, such as OFFSET, IM_MESSAGE_IS_MORE and IM_IS_NEW_MESSAGE. They also store
 * the visible item range in static fields of IMMessageDataShareData. emoj() and send() do not run
 * their bodies directly. Each builds a join point and hands an around closure to
 * DispatcherAspectWeave, with dispatcher classes named in @AopDispatcher. checkCanNext() is a
 * static guard that blocks while an audio or video call is active.
 */
package com.elrivia.ysb.service.viewoper.im;

import android.animation.ObjectAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.IMMessageDataShareData;
import com.elrivia.ysb.model.vo.ChatEmojiconVo;
import com.elrivia.ysb.model.vo.ExpressionVo;
import com.elrivia.ysb.service.dispatcher.data.Im.IMCreateMessageDataDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.IMInitDataEmojPanelDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.IMSendMessageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.IMSendMessageOperDispatcher;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;
import com.elrivia.ysb.ui.im.bundle.MedChatViewBundle;
import com.elrivia.ysb.ui.im.util.ChatSmileUtils;
import com.elrivia.ysb.ui.im.util.KPSwitchConflictUtil;
import com.elrivia.ysb.ui.im.util.KeyboardUtil;
import com.elrivia.ysb.ui.im.util.LinearLayoutManagerWrapper;
import com.elrivia.ysb.ui.im.view.EmojiconMenu;
import com.elrivia.ysb.view.floatball.FloatBallControlUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class IMViewOper {

    /**
     * Static join point parts for emoj() and send(). ajc$preClinit() fills them once when the
     * class loads, and emoj() and send() pass them to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    /**
     * Several listeners unbox values from state.data without checks, for example OFFSET and
     * IM_MESSAGE_IS_MORE. So state must be non-null and those keys must hold values before events
     * fire; otherwise the cast throws NullPointerException.
     */
    State state;

    int listSlideHeight = 0;

    static {
        // Runs in the static initializer, so the join point parts exist before any instance can
        // call emoj() or send().
        ajc$preClinit();
    }

    // join point descriptors for the woven emoj() and send() methods
    private static void ajc$preClinit() {
        Factory factory = new Factory("IMViewOper.java", IMViewOper.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "emoj", "com.elrivia.ysb.service.viewoper.im.IMViewOper",
                "com.elrivia.framework.bundle.ViewBundle", "medChatViewBundle", "", "void"), 315);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "send", "com.elrivia.ysb.service.viewoper.im.IMViewOper", "", "", "", "void"),
                364);
    }

    /**
     * Starts the input box non-focusable so it cannot take focus on touch; keyBorad() later
     * toggles focusability as the keyboard and panels change.
     */
    public void init(ViewBundle<MedChatViewBundle> viewBundle) {
        viewBundle.getThis().editMedchatBottomInput.setFocusable(false);
        viewBundle.getThis().editMedchatBottomInput.setFocusableInTouchMode(false);
    }

    /**
     * A null rv is ignored. A zero change duration makes item updates redraw without the change
     * animation, and the vertical, non-reversed layout lists messages top to bottom.
     */
    public void messageInit(View head, RecyclerView rv, IMAdapter chatMessageAdapter) {
        if (rv != null) {
            rv.getItemAnimator().setChangeDuration(0);
            rv.setLayoutManager(new LinearLayoutManagerWrapper(ContextHandler.currentActivity(), LinearLayoutManager.VERTICAL, false));
            rv.setAdapter(chatMessageAdapter);
        }
    }

    //下拉刷新
    public void refreshData(ViewBundle<MedChatViewBundle> viewBundle, IMMessageDataViewOper imMessageDataViewOper) {
        // Pull-to-refresh: an OFFSET of 0 is treated as nothing older to load, so the spinner is
        // closed at once. Any other offset asks imMessageDataViewOper.getMessageData() for more
        // messages.
        viewBundle.getThis().refreshLayoutIm.setOnRefreshListener(refreshLayout -> {
            if ((Integer) state.data.get("OFFSET") == 0) {
                viewBundle.getThis().refreshLayoutIm.finishRefresh();
            } else {
                imMessageDataViewOper.getMessageData();
            }
        });
    }


    public void recycleSlide(ViewBundle<MedChatViewBundle> viewBundle) {
        // Reacts only when the list's bottom edge moves up and the list has items. An example is
        // oldBottom 1800 becoming bottom 1100 when the keyboard or a panel opens; the list then
        // scrolls to the last message unless a flag suppresses it.
        viewBundle.getThis().rvImMessageData.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (bottom < oldBottom && viewBundle.getThis().rvImMessageData.getAdapter().getItemCount() > 0) {
                    // While IM_MESSAGE_IS_MORE is true, no auto-scroll happens. Either one-shot
                    // flag, IM_LEARNING_SORT_SLIDE or IM_IMAGE_FINISH_REFRESH, suppresses one
                    // scroll and is cleared, so the next shrink scrolls again.
                    if (!(boolean) state.data.get("IM_MESSAGE_IS_MORE")) {
                        if ((boolean) state.data.get("IM_LEARNING_SORT_SLIDE")) {
                            state.data.put("IM_LEARNING_SORT_SLIDE", false);
                        }else if(state.data.containsKey("IM_IMAGE_FINISH_REFRESH")){
                            state.data.remove("IM_IMAGE_FINISH_REFRESH");
                        } else {
                            // This unbraced if guards only the scroll below. The scroll happens
                            // only when IMActivity sits on top of the activity stack, so its index
                            // equals size minus 1. For example, index 2 of 3 scrolls, and index 1
                            // of 3 does not.
                            if(ContextHandler.getStackCurrentIndex(IMActivity.class)==ContextHandler.getStackSize()-1)
                            viewBundle.getThis().rvImMessageData.smoothScrollToPosition(viewBundle.getThis().rvImMessageData.getAdapter().getItemCount() - 1); // 保证最后一个条目显示出来
                        }
                    }
                    LogUtil.testInfo("=========================滚动到底部");

                }
            }
        });

        // On every scroll-state change, the visible range is saved for other code, the new-message
        // badge may be dismissed, and whether the list is at its bottom is recorded.
        viewBundle.getThis().rvImMessageData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    // findFirst/LastVisibleItemPosition return -1 when no item is visible, so the
                    // shared positions can be -1.
                    final int first = linearLayoutManager.findFirstVisibleItemPosition();
                    final int last = linearLayoutManager.findLastVisibleItemPosition();
                    IMMessageDataShareData.firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    IMMessageDataShareData.lstPosition = linearLayoutManager.findLastVisibleItemPosition();
                    LogUtil.testInfo("-------------------跳转position----------" + first);
                    LogUtil.testInfo("-------------------跳转position----------" + last);

                }
                // Runs when the user drags or a fling settles while the new-message badge is
                // flagged. The badge is disabled and slides 450 px to the right over 1000 ms. The
                // flag is set to false, so this happens once per new message.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (state.data.containsKey("IM_IS_NEW_MESSAGE") && (boolean) state.data.get("IM_IS_NEW_MESSAGE")) {
                        viewBundle.getThis().rlIMNewMessageIcon.setEnabled(false);
                        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(viewBundle.getThis().rlIMNewMessageIcon, "translationX", new float[]{0f, 450f});
                        objectAnimator.setDuration(1000).start();
                        state.data.put("IM_IS_NEW_MESSAGE", false);
                    }

                }

                // canScrollVertically(1) is false when the list cannot move further down, which
                // happens at the end or when the content is shorter than the view. The result is
                // stored twice, inverted to "at bottom", in data (IM_IS_NEW_MESSAGE_BOTTOM) and in
                // post (IM_GO_PREVIEW_IMAGE).
                if(recyclerView.canScrollVertically(1)){
                    state.data.put("IM_IS_NEW_MESSAGE_BOTTOM", false);
                    state.post.put("IM_GO_PREVIEW_IMAGE", false);
                }else{
                    state.data.put("IM_IS_NEW_MESSAGE_BOTTOM", true);
                    state.post.put("IM_GO_PREVIEW_IMAGE", true);
                }
            }
        });

    }


    public void hidePanelAndKeyBoard(RecyclerView recyclerView, LinearLayout linearLayout) {
        // Returning false leaves the touch unconsumed, so the RecyclerView still scrolls and
        // handles clicks itself. Panel and keyboard are hidden only when the finger lifts.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //当手指松开时，隐藏表情键盘
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    KPSwitchConflictUtil.hidePanelAndKeyboard(linearLayout);
                }
                return false;
            }
        });
    }

    public void setPreviewImagePosition(RecyclerView rv){
        // The visible range is read 500 ms after the call on the view's message queue, so it
        // reflects the layout at that time rather than at call time. Positions are -1 if nothing
        // is laid out.
        rv.postDelayed(new Runnable() {
            @Override
            public void run() {
                final RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    final int first = linearLayoutManager.findFirstVisibleItemPosition();
                    final int last = linearLayoutManager.findLastVisibleItemPosition();
                    IMMessageDataShareData.firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    IMMessageDataShareData.lstPosition = linearLayoutManager.findLastVisibleItemPosition();
                    LogUtil.testInfo("-------------------跳转position----------" + first);
                    LogUtil.testInfo("-------------------跳转position----------" + last);

                }


            }
        },500);

    }

    public void  keyBorad(final ViewBundle<MedChatViewBundle> viewBundle) {
        // Keyboard visibility callback. When the keyboard closes while the panel container is
        // INVISIBLE, the container collapses to GONE and the input becomes non-focusable again.
        // When the keyboard opens over a VISIBLE container, it becomes INVISIBLE, keeping its
        // layout space but not drawing.
        KeyboardUtil.attach(ContextHandler.currentActivity(), viewBundle.getThis().medchatBottomMore, isShowing -> {
            if (!isShowing) {
                if (viewBundle.getThis().medchatBottomMore.getVisibility() == View.INVISIBLE) {
                    viewBundle.getThis().medchatBottomMore.setVisibility(View.GONE);
                    viewBundle.getThis().editMedchatBottomInput.setFocusable(false);
                    viewBundle.getThis().editMedchatBottomInput.setFocusableInTouchMode(false);
                    viewBundle.getThis().editMedchatBottomInput.requestFocus();
                }
            } else {
                if (viewBundle.getThis().medchatBottomMore.getVisibility() == View.VISIBLE) {
                    viewBundle.getThis().medchatBottomMore.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Links the input to two sub-panels: the emoji panel opened by the expression icon, and
        // the more panel opened by the add icon. In both branches the callback resets the bottom
        // bar to text mode, with the voice icon shown, the edit box shown, and the keyboard and
        // hold-to-speak buttons gone.
        KPSwitchConflictUtil.attach(viewBundle.getThis().medchatBottomMore, viewBundle.getThis().editMedchatBottomInput, new KPSwitchConflictUtil.SwitchClickListener() {
            @Override
            public void onClickSwitch(View view, boolean switchToPanel) {
                if (switchToPanel) {
                    viewBundle.getThis().ivMedchatBottomVoicIcon.setVisibility(View.VISIBLE);
                    viewBundle.getThis().btnMechatBottomKeyBoard.setVisibility(View.GONE);
                    viewBundle.getThis().rlMechatBottomEdit.setVisibility(View.VISIBLE);//如果点击加号则显示编辑框
                    viewBundle.getThis().btnMedchatBottomHoldDownSpeak.setVisibility(View.GONE);
                    // If the more panel is showing and the emoji panel is hidden (INVISIBLE or
                    // GONE), the input only loses focus. Otherwise, for example with the emoji
                    // panel open, the input is made focusable and focused.
                    if (viewBundle.getThis().medchatMorePanel.getVisibility() == View.VISIBLE && (viewBundle.getThis().medchateEmojiconMenuPanel.getVisibility() == View.INVISIBLE
                            || viewBundle.getThis().medchateEmojiconMenuPanel.getVisibility() == View.GONE)) {
                        viewBundle.getThis().editMedchatBottomInput.clearFocus();
                    } else {
                        viewBundle.getThis().editMedchatBottomInput.setFocusable(true);
                        viewBundle.getThis().editMedchatBottomInput.setFocusableInTouchMode(true);
                        viewBundle.getThis().editMedchatBottomInput.requestFocus();
                    }
                } else {
                    viewBundle.getThis().ivMedchatBottomVoicIcon.setVisibility(View.VISIBLE);
                    viewBundle.getThis().btnMechatBottomKeyBoard.setVisibility(View.GONE);
                    viewBundle.getThis().rlMechatBottomEdit.setVisibility(View.VISIBLE);
                    viewBundle.getThis().btnMedchatBottomHoldDownSpeak.setVisibility(View.GONE);
                    viewBundle.getThis().viewMedchatLine.setVisibility(View.GONE);
                    // When switching back from a panel, the input stays non-focusable only if the
                    // more panel is visible and the emoji panel is exactly INVISIBLE. Every other
                    // combination makes the input focusable and focused.
                    if (viewBundle.getThis().medchatMorePanel.getVisibility() == View.VISIBLE && viewBundle.getThis().medchateEmojiconMenuPanel.getVisibility() == View.INVISIBLE) {
                        viewBundle.getThis().editMedchatBottomInput.setFocusable(false);
                        viewBundle.getThis().editMedchatBottomInput.setFocusableInTouchMode(false);
                        viewBundle.getThis().editMedchatBottomInput.requestFocus();
                    } else {
                        viewBundle.getThis().editMedchatBottomInput.setFocusable(true);
                        viewBundle.getThis().editMedchatBottomInput.setFocusableInTouchMode(true);
                        viewBundle.getThis().editMedchatBottomInput.requestFocus();
                    }
                }
            }
        }, new KPSwitchConflictUtil.SubPanelAndTrigger(viewBundle.getThis().medchateEmojiconMenuPanel,
                viewBundle.getThis().ivMedchatBottomExperssionIcon),
                new KPSwitchConflictUtil.SubPanelAndTrigger(viewBundle.getThis().medchatMorePanel, viewBundle.getThis().medchatBottomAddToIcon));
    }


    /**
     * Body of emoj(), reached only through IMViewOper$AjcClosure1.run(). It installs the emoji
     * panel listener: big expressions are sent as messages at once, and text emojis are inserted
     * into the input box.
     */
    static final void emoj_aroundBody0(final IMViewOper imViewOper, final ViewBundle viewBundle, JoinPoint joinPoint) {
        ((MedChatViewBundle)viewBundle.getThis()).medchateEmojiconMenuPanel.setEmojiconMenuListener(new EmojiconMenu.EmojiconMenuListener() {
            //选择了某一个表情
            @Override
            public void onExpressionClicked(ChatEmojiconVo emojicon, ImageView clickedView) {
                // For a big expression, the item VO, a bracketed name and type EXPRESSION are
                // staged in state.data, and then send() is called. A name "smile" gives the
                // content "[smile]". The list then jumps to the last stored message.
                if (ChatEmojiconVo.Type.BIG_EXPRESSION.equals(emojicon.getType())) {
                    //大表情发送
                    imViewOper.state.data.put("IM_MESSAGE_ITEM_VO", new ExpressionVo(emojicon.getExpressionVo()));
                    imViewOper.state.data.put("IM_SEND_MESSAGE_CONTENT", "[" + emojicon.getExpressionVo().expressionName + "]");
                    imViewOper.state.data.put("IM_SEND_MESSAGE_TYPE", "EXPRESSION");
                    imViewOper.send();
                    ((MedChatViewBundle)viewBundle.getThis()).rvImMessageData.scrollToPosition(IMMessageDataShareData.findMessageData().size() - 1); // 保证最后一个条目显示出来
                } else {
                    //文字表情发送
                    int selectionStart = ((MedChatViewBundle)viewBundle.getThis()).editMedchatBottomInput.getSelectionStart();// 获取光标的位置
                    Editable emojiEditable = ((MedChatViewBundle)viewBundle.getThis()).editMedchatBottomInput.getEditableText();
                    // The emoji is inserted at the cursor only when the cursor lies strictly
                    // inside the text. At the end, or with no selection (-1), it is appended. For
                    // example, with text "abc", cursor 1 inserts after "a", and cursor 3 appends.
                    if (selectionStart >= 0 && selectionStart < emojiEditable.length()) {
                        emojiEditable.insert(selectionStart, ChatSmileUtils.getSmiledText(ContextHandler.currentActivity(), emojicon.getEmojiText()));
                    } else {
                        emojiEditable.append(ChatSmileUtils.getSmiledText(ContextHandler.currentActivity(), emojicon.getEmojiText()));
                    }
                    ((MedChatViewBundle)viewBundle.getThis()).medchateEmojiconMenuPanel.setBackImageView(R.drawable.img_chat_delete_expression_gray);
                    ((MedChatViewBundle)viewBundle.getThis()).medchateEmojiconMenuPanel.setBackImageView(R.drawable.img_chat_delete_expression_black);
                }


            }

            //点击了删除按钮
            @Override
            public void onDeleteImageClicked(ImageView back_img) {
                // The delete button sends one KEYCODE_DEL key event to a non-empty input, acting
                // like the keyboard's delete key. The delete icon then turns grey if the text
                // became empty and black otherwise.
                if (!TextUtils.isEmpty(((MedChatViewBundle)viewBundle.getThis()).editMedchatBottomInput.getText())) {
                    KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.KEYCODE_ENDCALL);
                    ((MedChatViewBundle)viewBundle.getThis()).editMedchatBottomInput.dispatchKeyEvent(event);
                }
                if (TextUtils.isEmpty(((MedChatViewBundle)viewBundle.getThis()).editMedchatBottomInput.getText())) {
                    ((MedChatViewBundle)viewBundle.getThis()).medchateEmojiconMenuPanel.setBackImageView(R.drawable.img_chat_delete_expression_gray);
                } else {
                    ((MedChatViewBundle)viewBundle.getThis()).medchateEmojiconMenuPanel.setBackImageView(R.drawable.img_chat_delete_expression_black);
                }
            }
        });
    }

    /**
     * Calling emoj() packs this, the bundle and a join point into IMViewOper$AjcClosure1 and
     * passes the closure to DispatcherAspectWeave.aopMethodInvoke. The panel setup in
     * emoj_aroundBody0 runs only if that call invokes the closure's run(), with
     * IMInitDataEmojPanelDispatcher named for this method.
     */
    @AopDispatcher(IMInitDataEmojPanelDispatcher.class)
    public void emoj(final ViewBundle<MedChatViewBundle> viewBundle) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, viewBundle);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, viewBundle, joinPoint};
        weave.aopMethodInvoke(new IMViewOper$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    public interface onClickEmoj {
        void onClickEmoj(ExpressionVo expressionVo);
    }

    /**
     * Uses the same closure pattern through IMViewOper$AjcClosure3, with three dispatchers named.
     * send() takes no arguments, so the big-expression path stages the message content, type and
     * VO in state.data before calling it.
     */
    @AopDispatcher({IMCreateMessageDataDispatcher.class, IMSendMessageOperDispatcher.class, IMSendMessageDispatcher.class})
    void send() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new IMViewOper$AjcClosure3(closureState).linkClosureAndJoinPoint(69648));
    }

    static final void send_aroundBody2(IMViewOper imViewOper, JoinPoint joinPoint) {

    }



    /**
     * Returns false and shows the calling tip while the float ball state reports an active audio
     * or video chat. For example, during an audio call the toast appears and false is returned;
     * with neither call active it returns true.
     */
    public static boolean checkCanNext() {
        if (FloatBallControlUtil.getInstance().getState().isHaveChatAudio() || FloatBallControlUtil.getInstance().getState().isHaveChatVideo()) {
            ToastUtil.showToast(R.string.str_calling_tip);
            return false;
        }
        return true;
    }
}
