/*
 * Bottom sheet, two thirds of the screen tall, for managing meeting members. It shows a header
 * with the host, a participant list from httpList and a second list from messageList. A
 * constructor calls init, which only styles the window. initView then inflates and binds, so
 * httpList, both listeners and recyclerLayoutViewOper must be ready first. Row taps on
 * tv_meeting_member_hand_up_ok reach OnItemClickListener through prescriptionClick, and
 * refreshHttpData and refreshMessageData rebind the lists afterwards.
 */
package com.elrivia.ysb.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.meeting.MeetingMemeberInfoVo;
import com.elrivia.ysb.model.vo.meeting.ParticipantsInfoVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.miniaturemeeting.adapter.MeetingMemberManagerAdapter;
import com.elrivia.ysb.ui.miniaturemeeting.adapter.MeetingMemberManagerMessageAdapter;

import java.util.ArrayList;
import java.util.List;

public class MeetingMemberManagerDialog extends Dialog {
    private View bottomView;
    private Activity activity;
    private MeetingMemberManagerDialog.OnItemClickListener listener;
    private onInvitationClickListener invitationClickListener;
    public MeetingMemeberInfoVo memeberInfoVo;
    public RecyclerView httpRecyclerView;
    /**
     * initView reads this list's size for the title, so it must be non-null by then. It is set by
     * the constructor taking MeetingMemeberInfoVo, or by refreshHttpData.
     */
    public List<ParticipantsInfoVo> httpList;
    public RecyclerView messageRecyclerView;
    /**
     * Starts empty only in the constructor taking MeetingMemeberInfoVo; the other constructors
     * leave it null. refreshMessageData takes no list, so rows are added to this list directly
     * before calling it.
     */
    public List<ParticipantsInfoVo> messageList;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    State state;

    public MeetingMemberManagerDialog(@NonNull Activity context) {
        super(context);
        init(context);
    }

    public MeetingMemberManagerDialog(@NonNull Activity context, MeetingMemeberInfoVo meetingMemeberInfoVo, List<ParticipantsInfoVo> httpList) {
        super(context);
        this.memeberInfoVo = meetingMemeberInfoVo;
        this.httpList = httpList;
        messageList = new ArrayList<>();
        init(context);
    }

    public MeetingMemberManagerDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected MeetingMemberManagerDialog(@NonNull Activity context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }


    public void init(Activity context) {
        this.activity = context;
        Window window = getWindow();

        WindowManager manager = ((WindowManager) ContextHandler.currentActivity().getSystemService(Context.WINDOW_SERVICE));
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getRealMetrics(outMetrics);

        // A third of the real display height, doubled below: a 2340-pixel display gives 780 and a
        // 1560-pixel window.
        int screenHeight = outMetrics.heightPixels / 3;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The keyboard stays hidden on open, and the window pans instead of resizing if the
        // keyboard appears later.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = screenHeight + screenHeight;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.BottomPopupWindow);
    }

    public void initView(Context context) {
        bottomView = View.inflate(context, R.layout.popup_bottom_open_meeting_member_managar, null);
        setCanceledOnTouchOutside(true);
        setContentView(bottomView);

        httpRecyclerView = bottomView.findViewById(R.id.httpRecycleview);
        messageRecyclerView = bottomView.findViewById(R.id.messageRecycleview);
        ImageView imageView = bottomView.findViewById(R.id.iv_meeting_create_head);
        TextView tvTitle = bottomView.findViewById(R.id.tv_title);
        TextView tvInvitation = bottomView.findViewById(R.id.tv_invitation_member);
        TextView tvName = bottomView.findViewById(R.id.tv_name);
        TextView tvDesc = bottomView.findViewById(R.id.tv_desc);
        RelativeLayout rlClose = bottomView.findViewById(R.id.rl_close);
        // Counts the list as passed in, so five participants give 成员管理(5). Only initView sets this
        // title.
        tvTitle.setText("成员管理(" + httpList.size() + ")");
        // Without host info, the avatar, name and description keep whatever the layout defines.
        if (memeberInfoVo != null) {
            ImageLoader.loadHeaderNotSize(memeberInfoVo.servIcon).into(imageView);
            tvName.setText("主持人 " + memeberInfoVo.servName);
            tvDesc.setText(memeberInfoVo.title);
        }

        recyclerLayoutViewOper.vertical(httpRecyclerView, MeetingMemberManagerAdapter.class, httpList);
        recyclerLayoutViewOper.vertical(messageRecyclerView, MeetingMemberManagerMessageAdapter.class, messageList);

        // invitationClickListener is called without a null check, so setInvitationClickListener
        // must be called before the user can tap invite.
        tvInvitation.setOnClickListener(v -> invitationClickListener.onInvitationClick());
        rlClose.setOnClickListener(v -> dismiss());
    }


    /**
     * A tap on a hand-up row's 同意 (tv_meeting_member_hand_up_ok) arrives here. The http list's
     * rows always hide that view, so their taps do not reach listener.
     */
    @InjectDispatcher(id = R.id.tv_meeting_member_hand_up_ok,event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void prescriptionClick(RecyclerViewAdapter<ParticipantsInfoVo> vo) {
        // listener is used without a check, so setOnItemClickListener must come before any such
        // tap. vo carries both the row position and its item.
        this.listener.onItemClick(vo.position, vo.vo());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setInvitationClickListener(onInvitationClickListener invitationClickListener) {
        this.invitationClickListener = invitationClickListener;
    }

    public void refreshHttpData(List<ParticipantsInfoVo> list) {
        // The new list is stored even when it is null. It is bound here only once initView has
        // created httpRecyclerView; before that, initView binds it instead.
        this.httpList = list;
        if (httpRecyclerView != null && httpList != null)
            recyclerLayoutViewOper.vertical(httpRecyclerView, MeetingMemberManagerAdapter.class, httpList);
    }

    public void refreshMessageData() {
        // Rebinds the current messageList with a fresh vertical call. Nothing happens before
        // initView, or while messageList is still null.
        if (messageRecyclerView != null && messageList != null)
            recyclerLayoutViewOper.vertical(messageRecyclerView, MeetingMemberManagerMessageAdapter.class, messageList);
    }

    /**
     * 列表条目点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(int position, ParticipantsInfoVo vo);
    }

    /**
     * 邀请同行点击事件
     */
    public interface onInvitationClickListener {
        void onInvitationClick();
    }

    @Override
    public void show() {
        // Activity.isDestroyed exists from API 17, so older devices skip this check. Showing over
        // a finishing or destroyed activity would fail to add the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity == null || activity.isDestroyed() ||activity.isFinishing()) {
                return;
            }
        }
        super.show();
    }

    /**
     * Sets the window to the given height in pixels, replacing the two-thirds height from init,
     * and keeps full width and bottom gravity.
     */
    private void setWindowHeight(int height) {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = height;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }
}
