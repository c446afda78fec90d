/*
 * Abstract base for chat message rows in a RecyclerView. setUpView stores the message, position,
 * adapter and list, then looks up the shared child views. It wires click, double-click and
 * long-press handlers that forward to the adapter's event listener, loads the avatar and lets the
 * subclass bind its content. Last, it sets the visibility of the timestamp header, the
 * multi-select checkbox and the long-content bubble. Ids that a subclass layout lacks leave their
 * field null, and the steps that null-check a field skip it. List-wide flags such as
 * IM_MESSAGE_IS_MORE and IM_MANY_BOOLEAN are read from state.data, and the click hooks write
 * IM_REFRESH_IS_UPDATE back to it.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.base.percent.PercentRelativeLayout;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;
import com.elrivia.ysb.model.entity.ServIconEntity;
import com.elrivia.ysb.model.im.IMMessageVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.service.viewoper.im.IMCenterMessageListViewOper;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;
import com.elrivia.ysb.ui.im.view.MessageCheckBoxView;
import com.elrivia.ysb.view.CustomClickListener;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;

import java.util.Date;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    protected static long lastClickTime;

    protected final static int MIN_CLICK_DELAY_TIME = 800;

    /**
     * Starts true; send() clears it for the listed content types, and nothing in this class sets
     * it back, so a recycled holder keeps false unless a subclass resets it.
     */
    protected boolean isSend = true;

    /**
     * Message store used by refreshDB and refreshDBStatus; each holder creates its own instance.
     */
    protected MedchatDao medchatDao = new MedchatDao();

    /**
     * Shared flux state: its data map carries list-wide flags, and setAvatar reads the service
     * icon query result from it.
     */
    public State state;
    private TextView nameTv;
    private View nameLineView;
    private ImageView avatarIv;
    private TextView timeMessageTv;
    private PercentRelativeLayout timeMessageRl;
    protected RelativeLayout bubbleLayout;
    protected RelativeLayout bubbleLayoutGray;
    private TextView messageText;
    private ImageView resendMessageIv;
    private ProgressBar progressBar;
    public RecyclerView recyclerView;
    private PercentLinearLayout itemView;
    private MessageCheckBoxView checkBox;
    private PercentRelativeLayout checkBoxRl;
    public TextView open;
    public TextView im;
    private View view;
    protected IMMessageVo message;
    protected int position;
    protected IMAdapter adapter;
    protected ServIconDao servIconDao = new ServIconDao();
    /**
     * Time of the last bubble click that was not taken as a double click; it starts at 0, so the
     * first click always takes the single-click branch.
     */
    private long mClickTime;

    /**
     * Searches only inside the row view given to the constructor; the cast is unchecked, so a
     * wrong target type fails with ClassCastException where the result is assigned.
     */
    protected <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    public BaseViewHolder(State state, View view) {
        super(view);
        this.state = state;
        this.view = view;
    }

    public abstract void bindHolder(MessageDetailsVo message, int position, IMAdapter adapter);

    protected abstract void itemStatus();

    /**
     * Runs on every bind, and the order matters: inflate must come before the listeners and avatar
     * so they see the views, and settingMessageTime needs adapter and position already stored
     * because it reads neighbouring entries from adapter.messageList. The listeners read message
     * and position from the fields when they fire, so rebinding a recycled holder redirects them.
     */
    public void setUpView(IMMessageVo message, int position, IMAdapter adapter, RecyclerView recyclerView) {
        this.adapter = adapter;
        this.message = message;
        this.position = position;
        this.recyclerView = recyclerView;
        // Must precede setAvatar, which queries the icon through this dao and then reads the
        // result from state.
        servIconDao.setState(state);
        inflate();//适配填充引用
        setOnClickListener();
        setOnLongClickListener();
        setAvatar();
        bindHolder(message.message, position, adapter);
        send();
        itemStatus();
        settingMessageTime();
        more();
        isLong();
        LogUtil.testDebug("流水号");
    }

    protected void sendMessage() {
        if (isSend) {

        } else {
        }
    }

    /**
     * Seven content types clear isSend; any other type leaves the previous value before
     * sendMessage reads it.
     */
    protected void send() {
        switch (message.message.messageType) {
            case "VOICE":
            case "IMAGE":
            case "FILE":
            case "VIDEO":
            case "EXPRESSION":
            case "LOCATION":
            case "TEXT":
                isSend = false;
                break;
        }
        sendMessage();
    }

    /**
     * For notice, single-article and invite types the gray bubble shows only when isLong is set.
     * For MANY_JOURNAL_ARTICLE an IM_MANY_BOOLEAN entry in state.data, when present, overrides
     * isLong in choosing the success or error hook.
     */
    public void isLong() {
        if (message.message.messageType.equals("NOTICE") || message.message.messageType.equals("SINGLE_JOURNAL_ARTICLE") || message.message.messageType.equals("EDU_INVITE") || message.message.messageType.equals("EDU_LECTURE_INVITE")) {
            if (message.message.isLong) bubbleLayoutGray.setVisibility(View.VISIBLE);
            else bubbleLayoutGray.setVisibility(View.GONE);
        }
        if (message.message.messageType.equals("MANY_JOURNAL_ARTICLE")) {
            if (state.data.containsKey("IM_MANY_BOOLEAN")) {
                if ((boolean) state.data.get("IM_MANY_BOOLEAN")) manyJournalArticleSuccess();
                else manyJournalArticleError();
            } else {
                if (message.message.isLong) manyJournalArticleSuccess();
                else manyJournalArticleError();
            }
        }
    }

    /**
     * Empty hooks; subclasses that render multi-article messages override them.
     */
    protected void manyJournalArticleSuccess() {
    }

    protected void manyJournalArticleError() {
    }

    /**
     * Layouts without the checkbox return early; otherwise IM_MESSAGE_IS_MORE must be present in
     * state.data, since unboxing a null value throws.
     */
    private void more() {
        if (checkBoxRl == null || checkBox == null) return;
        if ((boolean) state.data.get("IM_MESSAGE_IS_MORE"))
            checkBoxRl.setVisibility(View.VISIBLE);
        else checkBoxRl.setVisibility(View.GONE);
        // Setting the tick in both directions keeps a recycled row from showing the previous
        // message's selection.
        if (message.message.checkClickable == true)
            checkBox.setChecked(true);
        else
            checkBox.setChecked(false);
    }

    /**
     * Posting defers the status update and notifyItemChanged to the UI thread's queue, outside the
     * current layout pass; position is read when the runnable runs.
     */
    public void errorRefreshItem() {
        recyclerView.post(() -> {
            itemStatus();
            adapter.notifyItemChanged(position);
        });
    }

    /**
     * Same behaviour as errorRefreshItem, written as an anonymous class.
     */
    public void sendRefreshItem() {
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                itemStatus();
                adapter.notifyItemChanged(position);
            }
        });
    }

    @Deprecated
    public void refreshDBStatus(MessageDetailsVo message) {
        medchatDao.update(message);
        medchatDao.updateMessageId(message);
        medchatDao.updateDate(message);
    }

    /**
     * Writes the message in one insertOrUpdate call, whereas refreshDBStatus issues three separate
     * updates.
     */
    public void refreshDB(MessageDetailsVo message) {
        medchatDao.insertOrUpdate(message);
    }

    /**
     * 适配填充引用
     */
    public void inflate() {
        nameTv = findViewById(R.id.tv_medchat_name);
        nameLineView = findViewById(R.id.tv_medchat_name_line);
        avatarIv = findViewById(R.id.iv_medchat_avatar);
        timeMessageRl = findViewById(R.id.rl_medchat_time_message);
        timeMessageTv = findViewById(R.id.tv_medchat_time_message);
        bubbleLayout = findViewById(R.id.bubble);
        bubbleLayoutGray = findViewById(R.id.bubble_gary);
        messageText = findViewById(R.id.tv_medchat_txt_message);
        resendMessageIv = findViewById(R.id.msg_status);
        progressBar = findViewById(R.id.pb_medchat_progress_bar);
        // Assigns this class's own itemView field, which hides RecyclerView.ViewHolder.itemView,
        // so the item click goes on the R.id.item_view child rather than the row root.
        itemView = findViewById(R.id.item_view);
        checkBox = findViewById(R.id.cb_check);
        checkBoxRl = findViewById(R.id.rl_checkBox);
        open = findViewById(R.id.goto_open);
        im = findViewById(R.id.goto_im);
    }

    /**
     * The header shows on the first row unless it is the NEW_MESSAGE_ITEM marker, and on the row
     * just after a marker at index 0. Otherwise it is hidden when this message is close in time to
     * the previous real message. Example: at position 5 with a marker at 4, the check is against
     * position 3; at position 1 with a marker at 0, the header always shows.
     */
    public void settingMessageTime() {
        if (timeMessageRl == null) return;
        if (position == 0) {
            if (!message.message.messageType.equals("NEW_MESSAGE_ITEM")) {
                // createDateTime holds epoch milliseconds as a string; a non-numeric value makes
                // Long.parseLong throw.
                timeMessageTv.setText(DateUtil.getTimestampString(new Date(Long.parseLong(message.message.createDateTime))));
                timeMessageRl.setVisibility(View.VISIBLE);
                timeMessageTv.setVisibility(View.VISIBLE);
            }
        } else {
            IMMessageVo previousData = adapter.messageList.get(position - 1);
            if (position - 1 == 0 && previousData.message.messageType.equals("NEW_MESSAGE_ITEM")) {
                IMMessageVo currentMessage = adapter.messageList.get(position);
                timeMessageTv.setText(DateUtil.getTimestampString(new Date(Long.parseLong(currentMessage.message.createDateTime))));
                timeMessageRl.setVisibility(View.VISIBLE);
                timeMessageTv.setVisibility(View.VISIBLE);
                return;
            }
            IMMessageVo previousMessage;
            // A marker further down is skipped by comparing with the entry two places back;
            // position 1 with a marker is handled above, so position - 2 is never negative here.
            if (position - 1 != 0 && previousData.message.messageType.equals("NEW_MESSAGE_ITEM")) {
                previousMessage = adapter.messageList.get(position - 2);
            } else {
                previousMessage = adapter.messageList.get(position - 1);
            }
            // DateUtil.isCloseEnough decides the grouping; the null check covers null entries in
            // messageList.
            if (previousMessage != null && DateUtil.isCloseEnough(Long.parseLong(message.message.createDateTime), Long.parseLong(previousMessage.message.createDateTime))) {
                LogUtil.testDebug("时间--------------------1m" + message.message.createDateTime);
                LogUtil.testDebug("时间--------------------2p" + message.message.createDateTime);
                timeMessageRl.setVisibility(View.GONE);
                timeMessageTv.setVisibility(View.GONE);
            } else {
                LogUtil.testDebug("时间--------------------1m" + message.message.createDateTime);
                LogUtil.testDebug("时间--------------------2p" + message.message.createDateTime);
                timeMessageTv.setText(DateUtil.getTimestampString(new Date(Long.parseLong(message.message.createDateTime))));
                timeMessageRl.setVisibility(View.VISIBLE);
                timeMessageTv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Own messages use the logged-in user's icon, with the default head as placeholder and on
     * error. Received messages choose the source by chatType: SERV uses the NetEase NIM user info
     * for chatId, service-like types use the local icon table, and group-like types use
     * senderInfo, which also shows the sender name and divider. An unlisted chatType leaves the
     * avatar unchanged.
     */
    public void setAvatar() {
        if (avatarIv == null) return;
        if ("SEND".equals(message.message.messageViewType)) {
            if (ServShareData.loginInfoVo() != null && ServShareData.loginInfoVo().servIcon != null) {
                ImageLoader.loadHeaderNotSize(ServShareData.loginInfoVo().servIcon).placeHolder(R.drawable.def_head).error(R.drawable.def_head).into(avatarIv);
            }
        } else if ("RECEIVE_MESSAGE".equals(message.message.messageViewType)) {
            switch (message.message.chatType) {
                case "SERV":
                    if (avatarIv != null)
                        ImageLoader.loadHeaderNotSize(NIMClient.getService(UserService.class).getUserInfo(message.message.chatId).getAvatar()).into(avatarIv);
                    break;
                case "NOTIFY":
                case "NOTICE":
                case "SERVICE":
                case "SUBSCRIPTION":
                case "ORGANIZATION":
                    ServIconEntity servIconEntity = new ServIconEntity();
                    servIconEntity.servId = message.message.chatId;
                    // The query runs first because the next line reads its result from state under
                    // SERV_ICON_QUERY.
                    servIconDao.query(servIconEntity);
                    ImageLoader.loadHeader(((ServIconEntity) state.getOperationData("SERV_ICON_QUERY").object()).servIcon).into(avatarIv);
                    break;
                case "TEAM":
                case "EDITOR":
                case "D_EDU":
                case "C_EDU":
                case "CHAT":
                    if (nameTv != null) {
                        nameTv.setVisibility(View.VISIBLE);
                        nameTv.setText(message.message.senderInfo.getChatName());
                    }
                    if (nameLineView != null)
                        nameLineView.setVisibility(View.VISIBLE);
                    if (avatarIv != null)
                        ImageLoader.loadHeader(message.message.senderInfo.getChatIcon()).into(avatarIv);
                    break;
            }
        }
    }


    /**
     * The handlers pass the holder's row view, not the clicked child, as the view argument and
     * read message and position at click time.
     */
    public void setOnClickListener() {
        if (itemView != null) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapter().getEventListener() != null)
                        getAdapter().getEventListener().onItemViewClick(view, position, message);
                }
            });
        }
        if (resendMessageIv != null) {
            resendMessageIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapter().getEventListener() != null)
                        getAdapter().getEventListener().onSendErrorClick(message, position);
                }
            });
        }
        if (bubbleLayout != null) {
            // onFastClick does nothing here, so only onSingleClick calls reach the listener; a
            // double click is detected from mClickTime.
            bubbleLayout.setOnClickListener(new CustomClickListener() {
                @Override
                protected void onFastClick() {
                }

                @Override
                protected void onSingleClick() {
                    // two clicks within 800 ms count as a double click
                    if (System.currentTimeMillis() - mClickTime < 800L) {
                        if (getAdapter().getEventListener() != null)
                            getAdapter().getEventListener().onViewHolderDoubleClick(view, message);
                        // In multi-select mode (IM_MESSAGE_IS_MORE true) the event listener still
                        // gets the tap, but the holder's own hook is skipped.
                        if (!(boolean) state.data.get("IM_MESSAGE_IS_MORE")) {
                            onItemDoubleClick();
                        }
                    } else {
                        // Only a non-double click updates mClickTime, so with clicks at 0, 300 and
                        // 600 ms the second and third both count as double clicks.
                        mClickTime = System.currentTimeMillis();
                        if (getAdapter().getEventListener() != null)
                            getAdapter().getEventListener().onViweHolderClick(view, position, message);
                        if (!(boolean) state.data.get("IM_MESSAGE_IS_MORE"))
                            onItemClick();
                    }
                }
            });
        }
        if (messageText != null) {
            // The detector separates single taps, double taps and long presses on the text. onDown
            // returns true so the detector keeps receiving the rest of the gesture.
            // onSingleTapConfirmed fires only after the double-tap timeout passes without a second
            // tap, so a double tap is never also reported as a single click.
            GestureDetector detector = new GestureDetector(ContextHandler.currentActivity(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    //这是点击屏幕后会触发的事件
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent event) {
                    if (getAdapter().getEventListener() != null)
                        getAdapter().getEventListener().onViewHolderLongClick(view, position, message);
                    super.onLongPress(event);
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    if (getAdapter().getEventListener() != null)
                        getAdapter().getEventListener().onViewHolderDoubleClick(view, message);
                    if (!(boolean) state.data.get("IM_MESSAGE_IS_MORE"))
                        onItemDoubleClick();
                    return super.onDoubleTap(e);
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent event) {
                    if (getAdapter().getEventListener() != null)
                        getAdapter().getEventListener().onViweHolderClick(view, position, message);
                    if (!(boolean) state.data.get("IM_MESSAGE_IS_MORE"))
                        onItemClick();
                    return super.onSingleTapConfirmed(event);
                }
            });
            // Returning the detector's result, true from onDown, stops the view's own touch
            // handling, so long presses on the text are reported through onLongPress above.
            messageText.setOnTouchListener((v, event) -> {
                return detector.onTouchEvent(event);
            });
        }
        if (avatarIv != null) {
            avatarIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapter().getEventListener() != null)
                        getAdapter().getEventListener().onViweAvatarClick(view, position, message);
                }
            });
        }
        if (im != null) {
            im.setOnClickListener(v -> {
                if (getAdapter().getEventListener() != null)
                    getAdapter().getEventListener().onInput(message, position);
            });
        }
        if (open != null) {
            open.setOnClickListener(v -> getAdapter().getEventListener().openPrescription(message, position));
        }
    }

    /**
     * Default hook: when the list is scrolled to its bottom, sets IM_REFRESH_IS_UPDATE in state;
     * onItemDoubleClick does the same.
     */
    protected void onItemClick() {
        if (IMCenterMessageListViewOper.isVisBottom(recyclerView))
            state.data.put("IM_REFRESH_IS_UPDATE", true);
    }

    protected void onItemDoubleClick() {
        if (IMCenterMessageListViewOper.isVisBottom(recyclerView))
            state.data.put("IM_REFRESH_IS_UPDATE", true);
    }

    /**
     * Protected so subclasses can attach the same long-press handling to their own views; it
     * reports the row view, not the pressed view.
     */
    protected View.OnLongClickListener longClickListener;

    public void setOnLongClickListener() {
        longClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (getAdapter().getEventListener() != null) {
                    // BaseViewHolder.this.view is needed because the parameter named view hides
                    // the field.
                    getAdapter().getEventListener().onViewHolderLongClick(BaseViewHolder.this.view, position, message);
                    // Returning true consumes the long press, so no click fires when the finger
                    // lifts.
                    return true;
                } else {
                    return false;
                }
            }
        };
        if (messageText != null) {
            messageText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (getAdapter().getEventListener() != null) {
                        // Here view is the pressed text view, unlike the shared listener, which
                        // reports the row view.
                        getAdapter().getEventListener().onViewHolderLongClick(view, position, message);
                        return true;
                    } else {
                        return false;
                    }
                }
            });
        }
        if (bubbleLayout != null) {
            bubbleLayout.setOnLongClickListener(longClickListener);
        }
    }

    /**
     * True only when the message's servId matches the logged-in user's and its creation time is
     * close enough to now per DateUtil.isCloseEnough.
     */
    public boolean isRevoke() {
        if (message.message.servId.equals(ServShareData.loginInfoVo().servId)) {
            if (DateUtil.isCloseEnough(Long.parseLong(message.message.createDateTime), DateUtil.getCurrentTimeMillLong())) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns the adapter stored by setUpView; it is null before the first bind.
     */
    protected final IMAdapter getAdapter() {
        return adapter;
    }
}
