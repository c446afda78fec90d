/*
 * Drives the bottom area of a chat screen: it reads flags from the shared `state.data` map to show
 * or hide the input bar, team feedback row, multi-select action bar and extra panels, and it
 * installs listeners on the input field. Those listeners handle @-mentions, swap the add icon for
 * an animated send button, and save a per-chat draft in shared preferences that `showDraft` later
 * restores. Inserted mentions are tracked in `remindMap`, which `setRemindMap` publishes into
 * state. When '@' is typed in a group chat, `onTextChanged` records the cursor offset and opens
 * the remind list. The chosen friend returns through `getRemindData`, which inserts the name at
 * that recorded offset. `state` must be assigned from outside before any method runs, since
 * nothing here sets it.
 */
package com.elrivia.ysb.service.viewoper.im;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.utils.BinaryUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.IMMessageDataShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.MoreItemVo;
import com.elrivia.ysb.service.dispatcher.data.Im.IMCreateBottomMenuDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.IMMessageQuerySingleDBDataDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.IMResetCommunicationLastMessage;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.group.activity.GroupRemindListActivity;
import com.elrivia.ysb.ui.im.adapter.IMBottomMoreAdapter;
import com.elrivia.ysb.ui.im.bundle.MedChatViewBundle;
import com.elrivia.ysb.ui.im.util.KeyboardUtil;
import com.elrivia.ysb.ui.register.util.DensityUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * im 底部区操作类
 */

public class IMBottomMenuViewOper {
    /**
     * Shared flux state; every method reads or writes its `data` map, and the '@' listener also
     * fills `post` before navigating. It is never assigned in this class, so callers must set it
     * first.
     */
    State state;
    LinkedHashMap<String, String> remindMap = new LinkedHashMap<>();
    /**
     * Scratch result of a whole-mention deletion. It is reset to empty at the start of every
     * `beforeTextChanged`.
     */
    private String editTextString = "";
    /**
     * Starts true and is only ever switched to false, by `setRemindMap`. The '@' trigger in
     * `onTextChanged` fires only when it is false.
     */
    private boolean isSingleChat = true;
    /**
     * Offset just after the most recently typed '@'. `onTextChanged` writes it and `getRemindData`
     * reads it as the insertion point for the chosen name.
     */
    int position = 0;
    /**
     * Items for the grid of the "more" panel. `initBottomRecycleviewData` fills it and
     * `initBottomRecycleview` passes it to the grid.
     */
    List<MoreItemVo> moreItemVos = new ArrayList<>();

    /**
     * Stores the `remindMap` object itself in state, so mentions added later are visible under
     * "REMIND" without calling this again.
     */
    public void setRemindMap() {
        state.data.put("REMIND", remindMap);
        // Calling `equals` on the literal tolerates a missing CHAT_TYPE. An absent or non-"SERV"
        // value switches '@' handling on.
        if (!"SERV".equals(state.data.get("CHAT_TYPE"))) {
            isSingleChat = false;
        }
    }

    /**
     * 底部more数据初始化
     */
    public void initBottomRecycleviewData() {
        // `Context.getDrawable(int)` exists only from API 21, so on older devices the list stays
        // empty and the grid shows no items. Each call appends again, so calling this twice
        // duplicates both entries.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            MoreItemVo itemVo = new MoreItemVo(ContextHandler.currentActivity().getDrawable(R.drawable.img_medchat_more_photo), ResourcesUtil.getString(R.string.str_im_pic), "GALLERY");
            moreItemVos.add(itemVo);
            MoreItemVo itemVoHide = new MoreItemVo(ContextHandler.currentActivity().getDrawable(R.drawable.img_medchat_more_take_pictures), ResourcesUtil.getString(R.string.str_medchat_take_picture), "TAKE_PICTURE");
            moreItemVos.add(itemVoHide);
        }
    }

    public void initBottomRecycleview(RecyclerLayoutViewOper viewOper, RecyclerView recyclerView) {
        // Lays the items out in a grid four columns wide.
        viewOper.grid(recyclerView, IMBottomMoreAdapter.class, moreItemVos, 4);
    }

    /**
     * 底部数据是否显示
     */
    @AopDispatcher(IMCreateBottomMenuDispatcher.class)

    public void showBottomMenu(ViewBundle<MedChatViewBundle> medChatViewBundle) {
        //底部输入框是否显示
        if ((boolean) state.data.get("IM_BOTTOM_MENU_IS_SHOW")) {
            // Reached when IM_BOTTOM_MENU_IS_SHOW is true. The unboxing casts above throw
            // NullPointerException if either flag is missing, so both keys must be in `state.data`
            // before this runs.
            medChatViewBundle.getThis().medchatBottomBar.setVisibility(View.VISIBLE);
        } else {
            medChatViewBundle.getThis().medchatBottomBar.setVisibility(View.GONE);
        }
        //底部团队反馈是否显示
        if ((boolean) state.data.get("IM_BOTTOM_MENU_MEDCHAT_TEAM_IS_SHOW")) {
            // GONE in the other branch removes the feedback row from layout entirely, rather than
            // just leaving it invisible.
            medChatViewBundle.getThis().rlMedchatTeamFeedBack.setVisibility(View.VISIBLE);
        } else {
            medChatViewBundle.getThis().rlMedchatTeamFeedBack.setVisibility(View.GONE);
        }
    }

    /**
     * Runs only when the load flag exists and is true. The flag is checked with `containsKey`
     * first so a missing key skips the block instead of failing the unboxing cast.
     */
    public void emojInitData(ViewBundle<MedChatViewBundle> medChatViewBundle) {
        if (state.data.containsKey("IM_BOTTOM_EMOJ_PANEL_IS_LOAD_DATA")) {
            if ((boolean) state.data.get("IM_BOTTOM_EMOJ_PANEL_IS_LOAD_DATA")) {
                // This is the list already stored in state, so the emoji groups are appended to it
                // in place. Calling again appends them a second time. The list must already be
                // present whenever shared emoji data exists.
                List emoticonsGroups = (List) state.data.get("IM_BOTTOM_EMOJ_PANEL_DATA");
                if (IMMessageDataShareData.findEmojiData() != null) {
                    LogUtil.testInfo("-----------------------------------------------------表情包加载");
                    for (int i = 0; i < IMMessageDataShareData.findEmojiData().size(); i++) {
                        emoticonsGroups.add(IMMessageDataShareData.findEmojiData().get(i));
                    }
                }
                //表情控件初始化
                medChatViewBundle.getThis().medchateEmojiconMenuPanel.init(emoticonsGroups);
            }
        }
    }

    /**
     * 草稿
     */
    public void showDraft(EditText editText) {
        // The draft is keyed per chat, for example CHAT_ID 42 gives "CHAT_DRAGT_TAG42".
        // `afterTextChanged` writes 1 there when text is saved and 0 when the field is emptied,
        // and only 1 restores a draft.
        int tag = SharedPreferenceUtil.getValueInt("CHAT_DRAGT_TAG" + state.data.get("CHAT_ID"));
        if (tag == 1) {
            String content = SharedPreferenceUtil.getValue("CHAT_DRAGT_TEXT_TAG" + state.data.get("CHAT_ID"));
            // If `editTextChange` already installed its watcher, this `setText` fires it, which
            // writes the same draft back.
            editText.setText(content);
            // Puts the cursor after the restored text so typing continues at the end.
            editText.setSelection(editText.getText().length());
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            KeyboardUtil.showKeyboard(editText);
            //草稿状态和新消息同时存在
            state.data.put("IM_DRAFT_AND_NEWMESSAGE_SLID_CONFLICT", true);
        } else {
            // Explicitly stored as false so a value left by an earlier chat is overwritten.
            state.data.put("IM_DRAFT_AND_NEWMESSAGE_SLID_CONFLICT", false);
        }
    }

    @AopDispatcher(IMMessageQuerySingleDBDataDispatcher.class)
    public void querySingleCommunication() {

    }

    /**
     * 长按more栏删除消息
     */
    public void buttomMoreDel(ViewBundle<MedChatViewBundle> medChatViewBundle) {
        // IM_MESSAGE_IS_MORE switches between multi-select mode and normal input. In multi-select
        // mode the action bar replaces the input bar, and IM_MESSAGE_MORE_ARR holds the selected
        // messages. Both keys must be present.
        boolean b = (boolean) state.data.get("IM_MESSAGE_IS_MORE");
        if (b) {
            medChatViewBundle.getThis().llMedchatBoottomBarMore.setVisibility(View.VISIBLE);
            medChatViewBundle.getThis().medchatBottomBar.setVisibility(View.GONE);
            Map delArr = (Map) state.data.get("IM_MESSAGE_MORE_ARR");
            //没有选中消息时禁用操作
            if (delArr.size() <= 0) {
                // With zero messages selected, the container and all four actions are disabled and
                // grey icons are shown, so no action can run on an empty selection.
                medChatViewBundle.getThis().llMedchatBoottomBarMore.setEnabled(false);
                medChatViewBundle.getThis().bottomBarMoreDelLL.setEnabled(false);
                medChatViewBundle.getThis().bottomBarMoreZoneLL.setEnabled(false);
                medChatViewBundle.getThis().bottomBarMoreForwardLL.setEnabled(false);
                medChatViewBundle.getThis().bottomBarMoreFavoriteLL.setEnabled(false);
                medChatViewBundle.getThis().llMedchatBoottomBarMoreDelIcon.setImageResource(R.drawable.img_medchat_del_message_unused);//删除
                medChatViewBundle.getThis().llMedchatBoottomBarMoreZoneIcon.setImageResource(R.drawable.img_medchat_zone_message_unused);//患者详情
                medChatViewBundle.getThis().llMedchatBoottomBarMoreFavoriteIcon.setImageResource(R.drawable.img_medchat_favorite_message_unused);//收藏
                medChatViewBundle.getThis().llMedchatBoottomBarMoreForwardIcon.setImageResource(R.drawable.img_medchat_forward_message_unused);//转发
            } else {
                // With one or more messages selected, every action is re-enabled and the normal
                // icons return.
                medChatViewBundle.getThis().llMedchatBoottomBarMore.setEnabled(true);
                medChatViewBundle.getThis().bottomBarMoreDelLL.setEnabled(true);
                medChatViewBundle.getThis().bottomBarMoreZoneLL.setEnabled(true);
                medChatViewBundle.getThis().bottomBarMoreForwardLL.setEnabled(true);
                medChatViewBundle.getThis().bottomBarMoreFavoriteLL.setEnabled(true);
                medChatViewBundle.getThis().llMedchatBoottomBarMoreDelIcon.setImageResource(R.drawable.img_medchat_del_message);//删除
                medChatViewBundle.getThis().llMedchatBoottomBarMoreZoneIcon.setImageResource(R.drawable.img_medchat_zone_message);//患者详情
                medChatViewBundle.getThis().llMedchatBoottomBarMoreFavoriteIcon.setImageResource(R.drawable.img_medchat_favorite_message);//收藏
                medChatViewBundle.getThis().llMedchatBoottomBarMoreForwardIcon.setImageResource(R.drawable.img_medchat_forward_message);//转发
            }
        } else {
            // Leaving multi-select mode hides the action bar and restores the normal input bar.
            medChatViewBundle.getThis().llMedchatBoottomBarMore.setVisibility(View.GONE);
            medChatViewBundle.getThis().medchatBottomBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 点击输入框显示焦点
     */
    public void editIsFocus(ViewBundle<MedChatViewBundle> medChatViewBundle) {
        // A tap re-enables focusability, which `hideInputMenu` turns off, then focuses the field
        // and raises the keyboard. The more panel becomes INVISIBLE here rather than GONE.
        medChatViewBundle.getThis().editMedchatBottomInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                medChatViewBundle.getThis().editMedchatBottomInput.setFocusable(true);
                medChatViewBundle.getThis().editMedchatBottomInput.setFocusableInTouchMode(true);
                medChatViewBundle.getThis().editMedchatBottomInput.requestFocus();
                medChatViewBundle.getThis().medchatBottomMore.setVisibility(View.INVISIBLE);
                KeyboardUtil.showKeyboard(medChatViewBundle.getThis().editMedchatBottomInput);
            }
        });
        medChatViewBundle.getThis().editMedchatBottomInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    // Highlights the underline while the field has focus. It is reset to the
                    // normal line colour when focus is lost.
                    medChatViewBundle.getThis().viewMedchatBottomInputLine.setBackgroundResource(R.color.color_medchat_send_btn_bg);
                    // INVISIBLE keeps the panel's layout space while GONE frees it. A GONE panel
                    // is therefore switched to INVISIBLE on focus, and a VISIBLE one is left
                    // unchanged.
                    if (medChatViewBundle.getThis().medchatBottomMore.getVisibility() == View.GONE) {
                        medChatViewBundle.getThis().medchatBottomMore.setVisibility(View.INVISIBLE);
                    }
                    // The emoji panel's delete key is grey when there is nothing to delete and
                    // black otherwise.
                    if (TextUtils.isEmpty(medChatViewBundle.getThis().editMedchatBottomInput.getText())) {
                        medChatViewBundle.getThis().medchateEmojiconMenuPanel.setBackImageView(R.drawable.img_chat_delete_expression_gray);
                    } else {
                        medChatViewBundle.getThis().medchateEmojiconMenuPanel.setBackImageView(R.drawable.img_chat_delete_expression_black);
                    }
                } else {
                    medChatViewBundle.getThis().viewMedchatBottomInputLine.setBackgroundResource(R.color.color_medchat_line);
                }
            }
        });
    }

    /**
     * 编辑框文本变化监听
     *
     * @param medChatViewBundle
     */
    public void editTextChange(ViewBundle<MedChatViewBundle> medChatViewBundle) {
        // Long press only restores focus. Returning false leaves the event unconsumed, so the
        // field's own long-press handling, such as text selection, still runs.
        medChatViewBundle.getThis().editMedchatBottomInput.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                medChatViewBundle.getThis().editMedchatBottomInput.setFocusable(true);
                medChatViewBundle.getThis().editMedchatBottomInput.setFocusableInTouchMode(true);
                medChatViewBundle.getThis().editMedchatBottomInput.requestFocus();
                return false;
            }
        });
        medChatViewBundle.getThis().editMedchatBottomInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // Runs before each edit; `count` is how many existing characters are about to be
                // replaced. The icon colour here reflects the text as it was before the change.
                editTextString = "";
                if (TextUtils.isEmpty(medChatViewBundle.getThis().editMedchatBottomInput.getText())) {
                    medChatViewBundle.getThis().medchateEmojiconMenuPanel.setBackImageView(R.drawable.img_chat_delete_expression_gray);
                } else {
                    medChatViewBundle.getThis().medchateEmojiconMenuPanel.setBackImageView(R.drawable.img_chat_delete_expression_black);
                }
                StringBuilder s = new StringBuilder(charSequence);
                // A single character is being removed or replaced. The code finds the last '@'
                // before it and takes `at` from that '@' through the removed character.
                if (count == 1 && s.length() > 0) {
                    int lastAtIndex = s.substring(0, start).lastIndexOf("@");
                    //不存在@则不做处理
                    if (lastAtIndex < 0) {
                        return;
                    }
                    int index = start + 1;
                    String at = s.substring(0, index).substring(lastAtIndex);
                    //判断需要删除的是否是@加上名字 一起删除
                    if (' ' == charSequence.charAt(start) && !TextUtils.isEmpty(at) && remindMap.containsValue(at)) {
                        StringBuilder stringBuilder = new StringBuilder(charSequence);
                        editTextString = stringBuilder.replace(lastAtIndex, index, "").toString();
                        medChatViewBundle.getThis().editMedchatBottomInput.setText(editTextString);
                        medChatViewBundle.getThis().editMedchatBottomInput.setSelection(lastAtIndex);
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int inputCurrntIndex, int befor, int count) {
                // `befor` is how many characters were replaced and `count` how many were added. A
                // one-character replacement at offset 0 is ignored.
                if (count == 1 && befor > 0 && inputCurrntIndex == 0) {
                    return;
                }
                //@
                if (!isSingleChat && count == 1 && '@' == charSequence.charAt(inputCurrntIndex)) {
                    position = inputCurrntIndex + count;
                    state.post.put("CHAT_ID", state.data.get("CHAT_ID"));
                    ContextHandler.goForward(GroupRemindListActivity.class, state);
                }
            }

            @Override
            public void afterTextChanged(Editable charSequence) {
                // Spaces and newlines are stripped, so text made only of them, such as "  \n",
                // counts as blank and shows the add icon.
                if (charSequence.toString().replaceAll(" ", "").replaceAll("\\n", "").length() > 0) {
                    // Returning early when the send button is already shown stops the fade and
                    // width animations from replaying on every keystroke.
                    if (medChatViewBundle.getThis().rlMedChatBottomSend.getVisibility() == View.VISIBLE)
                        return;
                    medChatViewBundle.getThis().rlMedChatBottomSend.setVisibility(View.VISIBLE);
                    // The send button fades in while the add icon fades out, each over 100 ms. The
                    // icon becomes GONE only when its fade ends.
                    ObjectAnimator materialShowAnimator = ObjectAnimator.ofFloat(medChatViewBundle.getThis().rlMedChatBottomSend, "alpha", 0, 1);
                    materialShowAnimator.setDuration(100);
                    materialShowAnimator.start();
                    ObjectAnimator drawableHideAnimator = ObjectAnimator.ofFloat(medChatViewBundle.getThis().medchatBottomAddToIcon, "alpha", 1, 0);
                    drawableHideAnimator.setDuration(100);
                    drawableHideAnimator.start();
                    drawableHideAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            medChatViewBundle.getThis().medchatBottomAddToIcon.setVisibility(View.GONE);
                        }
                    });

                    // The send button widens from 32 to 54 dp with deceleration. Each frame
                    // converts the current dp value to pixels and reapplies the layout params.
                    ValueAnimator animator = ValueAnimator.ofFloat(32f, 54f);
                    animator.setInterpolator(new DecelerateInterpolator());
                    animator.addUpdateListener(animation -> {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) medChatViewBundle.getThis().rlMedChatBottomSend.getLayoutParams();
                        layoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), (float) animation.getAnimatedValue());
                        medChatViewBundle.getThis().rlMedChatBottomSend.setLayoutParams(layoutParams);
                    });
                    animator.setDuration(100);
                    animator.start();
                } else {
                    // The same early return applies in the blank direction, so the reverse
                    // animation runs only once per switch.
                    if (medChatViewBundle.getThis().medchatBottomAddToIcon.getVisibility() == View.VISIBLE)
                        return;
                    // The add icon is made visible at once and fades in while the send button
                    // fades out.
                    medChatViewBundle.getThis().medchatBottomAddToIcon.setVisibility(View.VISIBLE);
                    ObjectAnimator drawableShowAnimator = ObjectAnimator.ofFloat(medChatViewBundle.getThis().rlMedChatBottomSend, "alpha", 1, 0);
                    drawableShowAnimator.setDuration(100);
                    drawableShowAnimator.start();
                    ObjectAnimator materialHideAnimator = ObjectAnimator.ofFloat(medChatViewBundle.getThis().medchatBottomAddToIcon, "alpha", 0, 1);
                    materialHideAnimator.setDuration(100);
                    materialHideAnimator.start();
                    // The send button shrinks from 54 to 32 dp and becomes GONE only when the
                    // width animation ends. That keeps it visible while it shrinks.
                    ValueAnimator animator = ValueAnimator.ofFloat(54f, 32f);
                    animator.addUpdateListener(animation -> {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) medChatViewBundle.getThis().rlMedChatBottomSend.getLayoutParams();
                        layoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), (float) animation.getAnimatedValue());
                        medChatViewBundle.getThis().rlMedChatBottomSend.setLayoutParams(layoutParams);
                    });
                    animator.setInterpolator(new DecelerateInterpolator());
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            medChatViewBundle.getThis().rlMedChatBottomSend.setVisibility(View.GONE);
                        }
                    });
                    animator.setDuration(100);
                    animator.start();
                }
                // Draft storage that `showDraft` reads back. Empty text stores tag 0 and removes
                // the saved text; any other text, including blanks, stores tag 1 plus the text.
                if (TextUtils.isEmpty(charSequence.toString())) {
                    SharedPreferenceUtil.push("CHAT_DRAGT_TAG" + state.data.get("CHAT_ID"), 0);
                    SharedPreferenceUtil.remove("CHAT_DRAGT_TEXT_TAG" + state.data.get("CHAT_ID"));
                } else {
                    SharedPreferenceUtil.push("CHAT_DRAGT_TAG" + state.data.get("CHAT_ID"), 1);
                    SharedPreferenceUtil.push("CHAT_DRAGT_TEXT_TAG" + state.data.get("CHAT_ID"), charSequence.toString());
                }
            }
        });
    }

    /**
     * 更新出list最新一条消息
     */
    @AopDispatcher(IMResetCommunicationLastMessage.class)

    public void updateCommLastMsg() {

    }

    /**
     * 清空bottoeEdit输入的消息
     *
     * @param editText
     */
    public void clearEditText(EditText editText) {
        // Once `editTextChange` has installed its watcher, clearing the field runs it. That clears
        // the saved draft and brings the add icon back.
        editText.setText("");
    }

    /**
     * 点击more是否显示
     *
     * @param linearLayout
     */
    public void moreMenuIsShow(LinearLayout linearLayout) {
        // Reads the same multi-select flag as `buttomMoreDel`. A missing key fails the unboxing
        // cast.
        boolean menuIsShow = (boolean) state.data.get("IM_MESSAGE_IS_MORE");
        if (menuIsShow) {
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 点击切换输入键盘
     */
    public void showInputMenu(ViewBundle<MedChatViewBundle> medChatViewBundle) {
        // Switches to keyboard input: the voice icon is hidden, the edit row shown and focused
        // with the keyboard up, and the more panel fully removed.
        medChatViewBundle.getThis().ivMedchatBottomVoicIcon.setVisibility(View.GONE);
        medChatViewBundle.getThis().rlMechatBottomEdit.setVisibility(View.VISIBLE);
        medChatViewBundle.getThis().editMedchatBottomInput.setFocusable(true);
        medChatViewBundle.getThis().editMedchatBottomInput.setFocusableInTouchMode(true);
        medChatViewBundle.getThis().editMedchatBottomInput.requestFocus();
        KeyboardUtil.showKeyboard(medChatViewBundle.getThis().editMedchatBottomInput);
        medChatViewBundle.getThis().medchatBottomMore.setVisibility(View.GONE);
    }

    /**
     * 隐藏语音切换按钮
     */
    public void hideVoiceMenu(ViewBundle<MedChatViewBundle> medChatViewBundle) {
        medChatViewBundle.getThis().btnMechatBottomKeyBoard.setVisibility(View.GONE);
        medChatViewBundle.getThis().btnMedchatBottomHoldDownSpeak.setVisibility(View.GONE);
    }

    /**
     * 隐藏输入框
     */
    public void hideInputMenu(ViewBundle<MedChatViewBundle> medChatViewBundle) {
        // Turns focusability off, so `requestFocus` cannot keep focus on the field. The click and
        // long-press listeners turn focusability back on.
        medChatViewBundle.getThis().ivMedchatBottomVoicIcon.setVisibility(View.GONE);
        medChatViewBundle.getThis().rlMechatBottomEdit.setVisibility(View.GONE);
        medChatViewBundle.getThis().editMedchatBottomInput.setFocusable(false);
        medChatViewBundle.getThis().editMedchatBottomInput.setFocusableInTouchMode(false);
        medChatViewBundle.getThis().editMedchatBottomInput.requestFocus();
        KeyboardUtil.hideKeyboard(medChatViewBundle.getThis().editMedchatBottomInput);
        medChatViewBundle.getThis().medchatBottomMore.setVisibility(View.GONE);
    }

    /**
     * 点击显示语音切换输入
     */
    public void showVoiceMenu(ViewBundle<MedChatViewBundle> medChatViewBundle) {
        // Reverses `hideVoiceMenu` by showing the keyboard-switch button and the hold-to-speak
        // button again.
        medChatViewBundle.getThis().btnMechatBottomKeyBoard.setVisibility(View.VISIBLE);
        medChatViewBundle.getThis().btnMedchatBottomHoldDownSpeak.setVisibility(View.VISIBLE);
    }

    /**
     * activity 返回 @ 事件的处理
     *
     * @param editMedchatBottomInput
     */
    public void getRemindData(EditText editMedchatBottomInput) {
        // Handles the friend chosen in the remind list. REMIND_RESULT must hold a FriendVo. The
        // '@' is already in the field, so only "name " is inserted at `position`. Example: with
        // "hi @", position 4, cursor 4 and name "Ann", the text becomes "hi @Ann " and the cursor
        // 8. `remindMap` stores "@Ann ".
        FriendVo friendVo = (FriendVo) state.data.get("REMIND_RESULT");
        int index = editMedchatBottomInput.getSelectionStart();
        Editable editable = editMedchatBottomInput.getText().insert(position, friendVo.servName + " ");
        editMedchatBottomInput.setText(editable);
        editMedchatBottomInput.setSelection(index + friendVo.servName.length() + 1);
        // The stored value includes the '@' and the trailing space so it matches what
        // `beforeTextChanged` extracts when the space is deleted.
        remindMap.put(friendVo.getServId(), "@" + friendVo.servName + " ");
    }

    /**
     * 给@来源出添加数据
     *
     * @param editMedchatBottomInput
     * @param servId
     * @param servName
     */
    public void addRemindData(EditText editMedchatBottomInput, String servId, String servName) {
        // Inserts the full mention, '@' included, at the cursor. Example: cursor 0 and name "Bo"
        // give "@Bo " with the cursor at 4. The `setText` replaces the whole text, so `count`
        // there is the full new length rather than 1 and the remind list is not opened.
        String at_name = "@" + servName + " ";
        int index = editMedchatBottomInput.getSelectionStart();
        StringBuilder stringBuilder = new StringBuilder(editMedchatBottomInput.getText());
        stringBuilder.insert(index, at_name);
        editMedchatBottomInput.setText(stringBuilder);
        editMedchatBottomInput.setSelection(index + at_name.length());
        remindMap.put(servId, at_name);

    }

    public void addLongServName(EditText editMedchatBottomInput, String servName) {
        // Returns when the name is empty or the field is null. `|` evaluates both sides, and
        // `TextUtils.isEmpty` returns true for null.
        if (TextUtils.isEmpty(servName) | editMedchatBottomInput == null) {
            return;
        }
        // Inserts the name as plain text at the cursor, with no '@' and no `remindMap` entry, so
        // it is not removed as a unit.
        int index = editMedchatBottomInput.getSelectionStart();
        StringBuilder stringBuilder = new StringBuilder(editMedchatBottomInput.getText());
        stringBuilder.insert(index, servName);
        editMedchatBottomInput.setText(stringBuilder);
        editMedchatBottomInput.setSelection(index + servName.length());

    }

    /**
     * True only for a single ASCII letter or digit. "a" and "7" match, while "ab" and "" do not.
     * The pattern is compiled on every call.
     */
    private boolean checkStr(String msg) {
        String regEx = "^[0-9a-zA-Z]$";
        return Pattern.compile(regEx).matcher(msg).matches();
    }

    /**
     * Each bit is tested separately through `BinaryUtil`, and either set bit is enough to show the
     * bar.
     */
    public void moreParentHandle(LinearLayout medchatBoottomBarMore) {
        // 增值服务第 0 位或第 5 位开通时显示
        if (BinaryUtil.INSTANCE.getPositionValue(ServShareData.loginInfoVo().valueAddedService, 0)
                || BinaryUtil.INSTANCE.getPositionValue(ServShareData.loginInfoVo().valueAddedService, 5)) {
            medchatBoottomBarMore.setVisibility(View.VISIBLE);
        } else {
            // With neither position set, the bar becomes GONE and takes no layout space.
            medchatBoottomBarMore.setVisibility(View.GONE);
        }

    }
}
