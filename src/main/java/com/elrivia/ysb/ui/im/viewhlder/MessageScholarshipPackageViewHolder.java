/*
 * Renders a scholarship-package chat message and drives the tap-to-claim flow. bindHolder parses
 * the message JSON into the package value object and styles the bubble from its status. A click
 * runs openScholarship, whose body reaches DispatcherAspectWeave through a closure; it reads a
 * status check from the shared State and then either opens the details screen or shows the claim
 * dialog. Claiming from the dialog goes through robScholarshipPackage the same way, spinning the
 * dialog icon while the result is read. Every status change is written back through
 * refreshScholarshipStatus to the message JSON, the shared message list and the database.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.base.sharedata.IMMessageDataShareData;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.IMMessageVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.MessageScholarshipPackageVo;
import com.elrivia.ysb.model.vo.RobScholarshipPackageVo;
import com.elrivia.ysb.model.vo.ScholarshipDialogVo;
import com.elrivia.ysb.model.vo.ScholarshipPackageStatusVo;
import com.elrivia.ysb.service.dispatcher.data.Im.CheckScholarshipPackageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.RobSchoarshipPackageDispatcher;
import com.elrivia.ysb.ui.education.utils.RedPackageHelper;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ui.im.activity.IMScholarshipDetailsActivity;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.view.dialog.IMScholarshipPackageDialog;

import java.util.Timer;
import java.util.TimerTask;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * ClassName:MessageScholarshipPackageViewHolder
 * Description:红包消息类
 */
public class MessageScholarshipPackageViewHolder extends BaseViewHolder {

    /**
     * Static join point parts for the executions of robScholarshipPackage and openScholarship.
     * They are built once by ajc$preClinit and passed to Factory.makeJP on every call of those
     * methods.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    private TextView scholarsipTitle;
    private TextView statusTitle;
    private PercentLinearLayout linearLayoutLeft;
    private ImageView scholarsipIcon;
    private ImageView statusBg;
    private PercentLinearLayout linearLayoutRight;
    private MessageScholarshipPackageVo scholarshipPackageVo;
    private IMMessageContentVo imMessageContentVo;
    private ScholarshipDialogVo scholarshipDialogVo;
    private ScholarshipPackageStatusVo scholarshipPackageStatusVo;
    /**
     * Request and response State. The constructor stores the one it is given, but openDialog
     * replaces it with a fresh State, so the dialog callbacks and the rob body work on that new
     * instance.
     */
    State state;
    /**
     * Set by openDialog. robScholarshipPackage_aroundBody0 and robErrorStatus dereference it, so
     * they rely on a dialog having been opened first.
     */
    IMScholarshipPackageDialog scholarshipPackageDialog;

    static {
        // Runs at class initialisation, so ajc$tjp_0 and ajc$tjp_1 are ready before any instance
        // builds a join point.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MessageScholarshipPackageViewHolder.java",
                MessageScholarshipPackageViewHolder.class);
        // The signatures name robScholarshipPackage's parameters dialogVo and rotation and give
        // openScholarship none, which matches the argument order the two closures unpack.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "robScholarshipPackage",
                        "com.elrivia.ysb.ui.im.viewhlder.MessageScholarshipPackageViewHolder",
                        "com.elrivia.ysb.model.vo.ScholarshipDialogVo:android.animation.ObjectAnimator",
                        "dialogVo:rotation", "", "void"), 272);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "openScholarship",
                        "com.elrivia.ysb.ui.im.viewhlder.MessageScholarshipPackageViewHolder", "", "", "", "void"), 362);
    }

    public MessageScholarshipPackageViewHolder(State state, View view) {
        super(state, view);
        // The State is kept in this holder's own field as well as passed to the base class.
        // openDialog later swaps this field for a new State, while the base class keeps the
        // original.
        this.state = state;
    }

    @Override
    protected void itemStatus() {
        // Both views are looked up in the inflated row. If either is missing from this layout, the
        // method changes nothing.
        ProgressBar pb = findViewById(R.id.pb_medchat_progress_bar);
        ImageView status = findViewById(R.id.msg_status);
        if (pb == null | status == null) {
            return;
        }
        // sendState 0 hides both indicators, 1 shows only the status icon and 2 shows only the
        // progress bar. Any other value leaves both views as they were.
        switch (message.message.sendState) {
            case 0:
                pb.setVisibility(View.GONE);
                status.setVisibility(View.GONE);
                break;
            case 1:
                pb.setVisibility(View.GONE);
                status.setVisibility(View.VISIBLE);
                break;
            case 2:
                pb.setVisibility(View.VISIBLE);
                status.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void bindHolder(final MessageDetailsVo message, final int position, IMAdapter imAdapter) {
        scholarsipTitle = findViewById(R.id.chat_scholarsip_title);
        statusTitle = findViewById(R.id.chat_scholarsip_status_desc);
        scholarsipIcon = findViewById(R.id.chat_scholarsip_icon);
        statusBg = findViewById(R.id.chat_scholarsip_status_bg);
        linearLayoutLeft = findViewById(R.id.img_scholarship_bg_left);
        linearLayoutRight = findViewById(R.id.img_scholarship_bg_right);

        // The message content is JSON. Its custom part is serialized again and parsed as
        // MessageScholarshipPackageVo. Both parsed objects are kept in fields because
        // refreshScholarshipStatus later writes the changed package back into
        // imMessageContentVo.custom and serializes it.
        imMessageContentVo = GsonUtil.gsonToBean(message.content, IMMessageContentVo.class);
        scholarshipPackageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageScholarshipPackageVo.class);
        // The package note is the bubble title in every status.
        scholarsipTitle.setText(scholarshipPackageVo.note);

        // A sendState of 0, 1 or 2 selects the right-hand background layout; any other value
        // selects the left-hand one. In both branches status must be non-null, because equals is
        // called on it. A status other than the four known strings leaves the views with whatever
        // styling they already had.
        if (message.sendState != 0 && message.sendState != 1 && message.sendState != 2) {
            // NORMAL uses the unused background and a white title and hides the status text.
            // GETTED, PASTDUE and RECEIVE_COMPLETE use the used background and the 7a4b01 colour
            // and each shows its own status string. Of the four, only GETTED switches to the used
            // icon.
            if (scholarshipPackageVo.status.equals("NORMAL")) {//未领取(已取消)
                linearLayoutLeft.setBackgroundResource(R.drawable.img_bottom_scholarship_left);
                scholarsipIcon.setImageResource(R.drawable.img_chat_scholarship_icon_unused);
                scholarsipTitle.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_ffffff));
                statusBg.setImageResource(R.drawable.img_scholarship_unused_bg);
                statusTitle.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_scholarship_status_title_normal));
                statusTitle.setVisibility(View.GONE);
            } else if (scholarshipPackageVo.status.equals("GETTED")) {//已领取
                linearLayoutLeft.setBackgroundResource(R.drawable.img_bottom_scholarship_left_used);
                scholarsipIcon.setImageResource(R.drawable.img_chat_scholarship_icon_used);
                scholarsipTitle.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_7a4b01));
                statusBg.setImageResource(R.drawable.img_scholarship_used_bg);
                statusTitle.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_7a4b01));
                statusTitle.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_received));
                statusTitle.setVisibility(View.VISIBLE);
            } else if (scholarshipPackageVo.status.equals("PASTDUE")) {//已过期
                linearLayoutLeft.setBackgroundResource(R.drawable.img_bottom_scholarship_left_used);
                scholarsipIcon.setImageResource(R.drawable.img_chat_scholarship_icon_unused);
                scholarsipTitle.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_7a4b01));
                statusBg.setImageResource(R.drawable.img_scholarship_used_bg);
                statusTitle.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_7a4b01));
                statusTitle.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_scholarship_status_title_overdue));
                statusTitle.setVisibility(View.VISIBLE);
            } else if (scholarshipPackageVo.status.equals("RECEIVE_COMPLETE")) {//已领完
                linearLayoutLeft.setBackgroundResource(R.drawable.img_bottom_scholarship_left_used);
                scholarsipIcon.setImageResource(R.drawable.img_chat_scholarship_icon_unused);
                scholarsipTitle.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_7a4b01));
                statusBg.setImageResource(R.drawable.img_scholarship_used_bg);
                statusTitle.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_7a4b01));
                statusTitle.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_scholarship_status_title_receive_complete));
                statusTitle.setVisibility(View.VISIBLE);
            }
        } else {
            // Same status-to-style mapping as the left-hand branch, applied to linearLayoutRight
            // instead of linearLayoutLeft.
            if (scholarshipPackageVo.status.equals("NORMAL")) {//未领取(已取消)
                linearLayoutRight.setBackgroundResource(R.drawable.img_bottom_scholarship_right);
                statusBg.setImageResource(R.drawable.img_scholarship_unused_bg);
                scholarsipIcon.setImageResource(R.drawable.img_chat_scholarship_icon_unused);
                scholarsipTitle.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_ffffff));
                statusTitle.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_scholarship_status_title_normal));
                statusTitle.setVisibility(View.GONE);
            } else if (scholarshipPackageVo.status.equals("GETTED")) {//已领取
                linearLayoutRight.setBackgroundResource(R.drawable.img_bottom_scholarship_right_used);
                statusBg.setImageResource(R.drawable.img_scholarship_used_bg);
                scholarsipIcon.setImageResource(R.drawable.img_chat_scholarship_icon_used);
                scholarsipTitle.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_7a4b01));
                statusTitle.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_7a4b01));
                statusTitle.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_received));
                statusTitle.setVisibility(View.VISIBLE);
            } else if (scholarshipPackageVo.status.equals("PASTDUE")) {//已过期
                linearLayoutRight.setBackgroundResource(R.drawable.img_bottom_scholarship_right_used);
                statusBg.setImageResource(R.drawable.img_scholarship_used_bg);
                scholarsipIcon.setImageResource(R.drawable.img_chat_scholarship_icon_unused);
                scholarsipTitle.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_7a4b01));
                statusTitle.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_7a4b01));
                statusTitle.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_scholarship_status_title_overdue));
                statusTitle.setVisibility(View.VISIBLE);
            } else if (scholarshipPackageVo.status.equals("RECEIVE_COMPLETE")) {//已领完
                linearLayoutRight.setBackgroundResource(R.drawable.img_bottom_scholarship_right_used);
                statusBg.setImageResource(R.drawable.img_scholarship_used_bg);
                scholarsipIcon.setImageResource(R.drawable.img_chat_scholarship_icon_unused);
                scholarsipTitle.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_7a4b01));
                statusTitle.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_7a4b01));
                statusTitle.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_scholarship_status_title_receive_complete));
                statusTitle.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * 拆开拆的dialog
     */
    public void openDialog(ScholarshipDialogVo dialogVo) {
        // IMActivity.isHavePackageDialog is a static flag shared by all holders. The first call
        // sets it and carries on, any call made while it is true returns at once, and the dismiss
        // listener clears it. For example, two quick taps on package rows open only one dialog.
        if (IMActivity.isHavePackageDialog) {
            return;
        } else {
            IMActivity.isHavePackageDialog = true;
        }
        // A fresh State replaces the holder's field here, with the trade number in its data map.
        // The rob, details and avatar paths below all read and write this instance.
        state = new State(ContextHandler.current());
        state.data.put(FieldContent.tradeNo, scholarshipPackageVo.tradeNo);
        scholarshipPackageDialog = IMScholarshipPackageDialog.createScholarshipPackageDilaog(dialogVo, new IMScholarshipPackageDialog.OnScholarshipPackageClick() {
            @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
            @Override
            public void open(String reward) {
                // The animator turns the dialog icon from 0 to 360 degrees. A new one is made for
                // each tap and handed to both robScholarshipPackage and startAnim, so either path
                // can stop it.
                ObjectAnimator rotation = ObjectAnimator.ofFloat(scholarshipPackageDialog.ivIcon(), "rotation", 0F, 360F);
                // The claim is dispatched before the start listener is attached and before
                // startAnim is called. Depending on the result, the rob body stops, restarts or
                // cancels this same animator.
                robScholarshipPackage(dialogVo, rotation);
                rotation.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        // While the icon spins, it is disabled and ivLing is hidden. The
                        // ERROR_MESSAGE path of the rob body re-enables the icon and shows ivLing
                        // again.
                        scholarshipPackageDialog.ivIcon().setEnabled(false);
                        scholarshipPackageDialog.ivLing().setVisibility(View.INVISIBLE);
                    }
                });
                startAnim(rotation);
            }

            /**
             * 打开奖学金详情
             */
            @Override
            public void openDetails() {
                // Closes the dialog and opens the details screen, passing the dialog's
                // scholarshipStatus and the package trade number through state.post.
                scholarshipPackageDialog.dismiss();
                state.post.put("IM_SCHOLARSHIP_DETAILS_IS_SHOW", dialogVo.scholarshipStatus);
                state.post.put(FieldContent.tradeNo, scholarshipPackageVo.tradeNo);
                ContextHandler.goForward(IMScholarshipDetailsActivity.class, state);
            }

            /**
             * 跳转个人详情
             */
            @Override
            public void openAvatar() {
                // servId is the chatId of the bound message's sender, so the profile that opens
                // belongs to whoever sent the package.
                state.post.put("servId", message.message.senderInfo.chatId);
                ContextHandler.goForward(PersonalDetailActivity.class, state);
            }
        });
        // Clearing the flag on dismiss lets the next openDialog call show a dialog again.
        scholarshipPackageDialog.setOnDismissListener(dialog -> IMActivity.isHavePackageDialog = false);
        scholarshipPackageDialog.show();
    }

    @AopDispatcher(RobSchoarshipPackageDispatcher.class)
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    private void robScholarshipPackage(ScholarshipDialogVo dialogVo, ObjectAnimator rotation) {
        // The body is not run here. A join point is built from ajc$tjp_0 and the arguments, and a
        // closure holding the holder, the arguments and the join point is passed to
        // DispatcherAspectWeave.aopMethodInvoke. robScholarshipPackage_aroundBody0 runs only when
        // that closure's run is called.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, dialogVo, rotation);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, dialogVo, rotation, joinPoint};
        // The closure's state order is holder, dialogVo, rotation, join point, and
        // MessageScholarshipPackageViewHolder$AjcClosure1.run casts them back in that same order.
        weave.aopMethodInvoke(new MessageScholarshipPackageViewHolder$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Reads the claim outcome from holder.state. An ERROR_MESSAGE entry in state.data ends the
     * method early. Otherwise the RobScholarshipPackageVo stored under the ROB_SCHOLARSHIP_PACKAGE
     * operation chooses between success and the error codes.
     */
    static final void robScholarshipPackage_aroundBody0(MessageScholarshipPackageViewHolder holder,
            ScholarshipDialogVo dialogVo, ObjectAnimator rotation, JoinPoint joinPoint) {
        //领奖学金或岗位补助接口判断错误信息
        Object errorMessage = holder.state.data.get("ERROR_MESSAGE");
        // On an error message the spin stops and the icon and ivLing are restored, so the dialog
        // is ready for another tap.
        if (errorMessage != null) {
            holder.stopAnim(rotation);
            holder.scholarshipPackageDialog.ivIcon().setEnabled(true);
            holder.scholarshipPackageDialog.ivLing().setVisibility(View.VISIBLE);
            return;
        }

        // The trade number and receive type go into state.post before the result is read, because
        // the success path later passes this same state to IMScholarshipDetailsActivity.
        holder.state.post.put(FieldContent.tradeNo, holder.scholarshipPackageVo.tradeNo);
        holder.state.post.put("IM_SCHOLARSHIP_RECEIVETYPE", dialogVo.scholarshipStatus);
        RobScholarshipPackageVo data = (RobScholarshipPackageVo) holder.state.getOperationData("ROB_SCHOLARSHIP_PACKAGE").object();
        // If there is no result object, the method returns without touching the animator or the
        // dialog.
        if (data == null) return;

        // For codes 02 to 04, a new status is saved through refreshScholarshipStatus before
        // robErrorStatus runs, so the chat row is restyled even though the dialog shows an error.
        // An unlisted code changes no status and only shows the error text.
        switch (data.getRobResultType()) {
            //领取成功
            case "01":
                //播放动画
                holder.startAnim(rotation);
                // Success waits 500 ms, one turn at startAnim's duration. Then it marks the
                // package received, closes the dialog, plays the sound and opens the details
                // screen.
                // A new Timer is created for each successful rob and used for this single delayed
                // task. The task cancels it when it runs, so its thread ends afterwards.
                final Timer timer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        //领取完成
                        holder.getted();
                        holder.scholarshipPackageDialog.dismiss();
                        RedPackageHelper.playGetRedPackageSound(ContextHandler.currentActivity());
                        ContextHandler.goForward(IMScholarshipDetailsActivity.class, holder.state);
                        // The timer task runs on the Timer's own thread, so stopping the animator
                        // is posted to the current activity's UI thread.
                        ContextHandler.currentActivity().runOnUiThread(new TimerTask() {
                            @Override
                            public void run() {
                                //关闭动画
                                holder.stopAnim(rotation);
                            }
                        });
                    }
                };
                timer.schedule(task, 500);
                break;
            //已领完
            case "02":
                holder.receiveComplete();
                holder.robErrorStatus(rotation, data.getRobErrorMessage());
                break;
            //过期
            case "03":
                holder.pastdue();
                holder.robErrorStatus(rotation, data.getRobErrorMessage());
                break;
            //已领取
            case "04":
                holder.getted();
                holder.robErrorStatus(rotation, data.getRobErrorMessage());
                break;
            //其他类型的错误
            default:
                holder.robErrorStatus(rotation, data.getRobErrorMessage());
        }
    }

    /**
     * Cancels the spin, puts errorMsg into the dialog's error title and then shows it. Unlike the
     * ERROR_MESSAGE path, it does not re-enable the icon or show ivLing.
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public void robErrorStatus(ObjectAnimator rotation, String errorMsg) {
        //关闭动画
        rotation.cancel();
        scholarshipPackageDialog.setErrorTitle(errorMsg);
        //显示文字
        scholarshipPackageDialog.errorShow();
    }

    /**
     * 开启动画
     *
     * @param rotation animator
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public void startAnim(ObjectAnimator rotation) {
        // One full turn takes 500 ms and repeats without end, so the icon keeps spinning until
        // stopAnim or robErrorStatus cancels the animator.
        rotation.setDuration(500);
        rotation.setRepeatCount(ValueAnimator.INFINITE);//设置动画重复次数
        rotation.start();
    }

    /**
     * 关闭动画
     *
     * @param rotation animator
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public void stopAnim(ObjectAnimator rotation) {
        // Guarding against null lets callers pass an animator that was never created.
        if (rotation != null) {
            rotation.cancel();
        }
    }

    /**
     * 刷新消息中对象状态
     */
    public void refreshScholarshipStatus() {

        // The changed package object must be put back into custom before serializing; otherwise
        // the JSON written below would still hold the old status.
        imMessageContentVo.custom = scholarshipPackageVo;
        message.message.content = GsonUtil.gsonString(imMessageContentVo);
        // The shared message list is indexed by this holder's position, so position must still
        // point at the bound message in IMMessageDataShareData. The same JSON is written there as
        // on the bound message.
        IMMessageVo sharedMessage = IMMessageDataShareData.findMessageData().get(position);
        sharedMessage.message.content = GsonUtil.gsonString(imMessageContentVo);
        // Once both copies are updated, the row is refreshed and the message is saved through
        // refreshDB.
        sendRefreshItem();
        refreshDB(message.message);
    }

    /**
     * Maps the status check result to a local status change plus one of three actions. It opens
     * IMScholarshipDetailsActivity with IM_SCHOLARSHIP_RECEIVETYPE in state.post, opens the claim
     * dialog with a dialog type, or shows a toast for an unknown code. Codes starting with A give
     * scholarshipStatus S, B gives F, and C gives R.
     */
    static final void openScholarship_aroundBody2(MessageScholarshipPackageViewHolder holder, JoinPoint joinPoint) {
        // The check result must already be in holder.state under CHECK_SCHOLARSHIP_PACKAGE. Its
        // scholarshipPackageStatus must be non-null, because switching on a null String throws.
        holder.scholarshipPackageStatusVo = (ScholarshipPackageStatusVo) holder.state.getOperationData("CHECK_SCHOLARSHIP_PACKAGE").object();
        // A new dialog value object is built on every check, filled with the sender's icon and
        // name and the package note.
        holder.scholarshipDialogVo = new ScholarshipDialogVo();
        holder.scholarshipDialogVo.avatar = holder.message.message.senderInfo.chatIcon;
        holder.scholarshipDialogVo.name = holder.message.message.senderInfo.chatName;
        holder.scholarshipDialogVo.title = holder.scholarshipPackageVo.note;
        // The trade number is posted before the switch, so every details navigation below carries
        // it.
        holder.state.post.put(FieldContent.tradeNo, holder.scholarshipPackageVo.tradeNo);
        // Every listed case calls normal, pastdue, receiveComplete or getted before it navigates
        // or opens the dialog, so the row's stored status is updated even when the user only views
        // details. For example, B5 sets NORMAL, type NORMAL_SERV and status F, then opens the
        // claim dialog. C5 sets GETTED and opens details with receive type R.
        switch (holder.scholarshipPackageStatusVo.scholarshipPackageStatus) {
            case "A1":
                //查看详情
                holder.normal();
                holder.state.post.put("IM_SCHOLARSHIP_RECEIVETYPE", "S");
                holder.scholarshipDialogVo.scholarshipStatus = "S";
                ContextHandler.goForward(IMScholarshipDetailsActivity.class, holder.state);
                break;
            case "A2":
                //过期弹框
                holder.pastdue();
                holder.scholarshipDialogVo.type = "S";
                holder.scholarshipDialogVo.scholarshipStatus = "S";
                holder.openDialog(holder.scholarshipDialogVo);
                break;
            case "A3":
                //查看详情
                holder.receiveComplete();
                holder.scholarshipDialogVo.type = "S";
                holder.scholarshipDialogVo.scholarshipStatus = "S";
                holder.state.post.put("IM_SCHOLARSHIP_RECEIVETYPE", "S");
                ContextHandler.goForward(IMScholarshipDetailsActivity.class, holder.state);
                break;
            case "A4":
                //过期弹框
                holder.pastdue();
                holder.scholarshipDialogVo.type = "PASTDUE_IS_SERV";
                holder.scholarshipDialogVo.scholarshipStatus = "S";
                holder.openDialog(holder.scholarshipDialogVo);
                break;
            case "A5":
                //领取弹框
                holder.normal();
                holder.scholarshipDialogVo.type = "NORMAL_RECEIVE";
                holder.scholarshipDialogVo.scholarshipStatus = "S";
                holder.openDialog(holder.scholarshipDialogVo);
                break;
            case "A6":
                //过期弹框
                holder.pastdue();
                holder.scholarshipDialogVo.type = "PASTDUE_IS_RECEIVE";
                holder.scholarshipDialogVo.scholarshipStatus = "S";
                holder.openDialog(holder.scholarshipDialogVo);
                break;
            case "A7":
                //查看详情(已领取)
                holder.getted();
                holder.scholarshipDialogVo.type = "S";
                holder.scholarshipDialogVo.scholarshipStatus = "S";
                holder.state.post.put("IM_SCHOLARSHIP_RECEIVETYPE", "S");
                ContextHandler.goForward(IMScholarshipDetailsActivity.class, holder.state);
                break;
            case "A8":
                //查看详情(已领取)
                holder.getted();
                holder.scholarshipDialogVo.type = "S";
                holder.scholarshipDialogVo.scholarshipStatus = "S";
                holder.state.post.put("IM_SCHOLARSHIP_RECEIVETYPE", "S");
                ContextHandler.goForward(IMScholarshipDetailsActivity.class, holder.state);
                break;
            case "B1":
                //查看详情
                holder.normal();
                holder.scholarshipDialogVo.type = "F";
                holder.scholarshipDialogVo.scholarshipStatus = "F";
                holder.state.post.put("IM_SCHOLARSHIP_RECEIVETYPE", "F");
                ContextHandler.goForward(IMScholarshipDetailsActivity.class, holder.state);
                break;
            case "B2":
                //过期弹框
                holder.pastdue();
                holder.scholarshipDialogVo.type = "PASTDUE_IS_SERV";
                holder.scholarshipDialogVo.scholarshipStatus = "F";
                holder.openDialog(holder.scholarshipDialogVo);
                break;
            case "B3":
                //查看详情(已领完)
                holder.receiveComplete();
                holder.scholarshipDialogVo.type = "F";
                holder.scholarshipDialogVo.scholarshipStatus = "F";
                holder.state.post.put("IM_SCHOLARSHIP_RECEIVETYPE", "F");
                ContextHandler.goForward(IMScholarshipDetailsActivity.class, holder.state);
                break;
            case "B4":
                //过期弹框
                holder.pastdue();
                holder.scholarshipDialogVo.type = "PASTDUE_IS_SERV";
                holder.scholarshipDialogVo.scholarshipStatus = "F";
                holder.openDialog(holder.scholarshipDialogVo);
                break;
            case "B5":
                //领取弹框
                holder.normal();
                holder.scholarshipDialogVo.type = "NORMAL_SERV";
                holder.scholarshipDialogVo.scholarshipStatus = "F";
                holder.openDialog(holder.scholarshipDialogVo);
                break;
            case "B6":
                //过期弹框
                holder.pastdue();
                holder.scholarshipDialogVo.type = "PASTDUE_IS_RECEIVE";
                holder.scholarshipDialogVo.scholarshipStatus = "F";
                holder.openDialog(holder.scholarshipDialogVo);
                break;
            case "B7":
                //已领完弹框
                holder.receiveComplete();
                holder.scholarshipDialogVo.type = "RECEIVE_COMPLETE";
                holder.scholarshipDialogVo.scholarshipStatus = "F";
                holder.openDialog(holder.scholarshipDialogVo);
                break;
            case "B8":
                //过期弹框
                holder.pastdue();
                holder.scholarshipDialogVo.type = "PASTDUE_IS_RECEIVE";
                holder.scholarshipDialogVo.scholarshipStatus = "F";
                holder.openDialog(holder.scholarshipDialogVo);
                break;
            case "B9":
                //查看详情(已领取)
                holder.getted();
                holder.scholarshipDialogVo.type = "F";
                holder.scholarshipDialogVo.scholarshipStatus = "F";
                holder.state.post.put("IM_SCHOLARSHIP_RECEIVETYPE", "F");
                ContextHandler.goForward(IMScholarshipDetailsActivity.class, holder.state);
                break;
            case "B10":
                //查看详情(已领取)
                holder.getted();
                holder.scholarshipDialogVo.type = "F";
                holder.scholarshipDialogVo.scholarshipStatus = "F";
                holder.state.post.put("IM_SCHOLARSHIP_RECEIVETYPE", "F");
                ContextHandler.goForward(IMScholarshipDetailsActivity.class, holder.state);
                break;
            case "C1":
                //领取弹框
                holder.normal();
                holder.scholarshipDialogVo.type = "NORMAL_SERV";
                holder.scholarshipDialogVo.scholarshipStatus = "R";
                holder.openDialog(holder.scholarshipDialogVo);
                break;
            case "C2":
                //过期弹框
                holder.pastdue();
                holder.scholarshipDialogVo.type = "PASTDUE_IS_SERV";
                holder.scholarshipDialogVo.scholarshipStatus = "R";
                holder.openDialog(holder.scholarshipDialogVo);
                break;
            case "C3":
                //已领完弹框
                holder.receiveComplete();
                holder.scholarshipDialogVo.type = "RECEIVE_COMPLETE";
                holder.scholarshipDialogVo.scholarshipStatus = "R";
                holder.openDialog(holder.scholarshipDialogVo);
                break;
            case "C4":
                //过期弹框
                holder.pastdue();
                holder.scholarshipDialogVo.type = "PASTDUE_IS_SERV";
                holder.scholarshipDialogVo.scholarshipStatus = "R";
                holder.openDialog(holder.scholarshipDialogVo);
                break;
            case "C5":
                //查看详情(已领取)
                holder.getted();
                holder.scholarshipDialogVo.type = "R";
                holder.scholarshipDialogVo.scholarshipStatus = "R";
                holder.state.post.put("IM_SCHOLARSHIP_RECEIVETYPE", "R");
                ContextHandler.goForward(IMScholarshipDetailsActivity.class, holder.state);
                break;
            case "C6":
                //查看详情(已领取)
                holder.getted();
                holder.scholarshipDialogVo.type = "R";
                holder.scholarshipDialogVo.scholarshipStatus = "R";
                holder.state.post.put("IM_SCHOLARSHIP_RECEIVETYPE", "R");
                ContextHandler.goForward(IMScholarshipDetailsActivity.class, holder.state);
                break;
            case "C7":
                //领取弹框
                holder.normal();
                holder.scholarshipDialogVo.type = "NORMAL_SERV";
                holder.scholarshipDialogVo.scholarshipStatus = "R";
                holder.openDialog(holder.scholarshipDialogVo);
                break;
            case "C8":
                //过期弹框
                holder.pastdue();
                holder.scholarshipDialogVo.type = "PASTDUE_IS_RECEIVE";
                holder.scholarshipDialogVo.scholarshipStatus = "R";
                holder.openDialog(holder.scholarshipDialogVo);
                break;
            case "C9":
                //已领完弹框
                holder.receiveComplete();
                holder.scholarshipDialogVo.type = "RECEIVE_COMPLETE";
                holder.scholarshipDialogVo.scholarshipStatus = "R";
                holder.openDialog(holder.scholarshipDialogVo);
                break;
            case "C10":
                //过期弹框
                holder.pastdue();
                holder.scholarshipDialogVo.type = "PASTDUE_IS_RECEIVE";
                holder.scholarshipDialogVo.scholarshipStatus = "R";
                holder.openDialog(holder.scholarshipDialogVo);
                break;
            case "C11":
                //查看详情(已领取)
                holder.getted();
                holder.scholarshipDialogVo.type = "R";
                holder.scholarshipDialogVo.scholarshipStatus = "R";
                holder.state.post.put("IM_SCHOLARSHIP_RECEIVETYPE", "R");
                ContextHandler.goForward(IMScholarshipDetailsActivity.class, holder.state);
                break;
            case "C12":
                //查看详情(已领取)
                holder.getted();
                holder.scholarshipDialogVo.type = "R";
                holder.scholarshipDialogVo.scholarshipStatus = "R";
                holder.state.post.put("IM_SCHOLARSHIP_RECEIVETYPE", "R");
                ContextHandler.goForward(IMScholarshipDetailsActivity.class, holder.state);
                break;
            // Unknown codes change no status and open nothing; only the toast is shown.
            default:
                ToastUtil.showToast(ContextHandler.currentActivity().getResources().getString(R.string.str_scholarship_item_status_def_error));
        }
    }

    @AopDispatcher(CheckScholarshipPackageDispatcher.class)
    public void openScholarship() {
        // As in robScholarshipPackage, the body is wrapped in a closure together with a join point
        // built from ajc$tjp_1, and the closure is passed to
        // DispatcherAspectWeave.aopMethodInvoke. This method carries the
        // CheckScholarshipPackageDispatcher annotation.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new MessageScholarshipPackageViewHolder$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Each of the four status setters writes one of the strings that bindHolder styles, then calls
     * refreshScholarshipStatus. This saves the new status into the message JSON, the shared list
     * and the database.
     */
    public void normal() {
        scholarshipPackageVo.status = "NORMAL";
        refreshScholarshipStatus();
    }

    public void pastdue() {
        scholarshipPackageVo.status = "PASTDUE";
        refreshScholarshipStatus();
    }

    public void getted() {
        scholarshipPackageVo.status = "GETTED";
        refreshScholarshipStatus();
    }

    public void receiveComplete() {
        scholarshipPackageVo.status = "RECEIVE_COMPLETE";
        refreshScholarshipStatus();
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // The trade number is stored in state.data before openScholarship, so it is in place when
        // the dispatched check runs. openScholarship_aroundBody2 then reads the check result from
        // this same state.
        state.data.put(FieldContent.tradeNo, scholarshipPackageVo.tradeNo);
        openScholarship();
    }

}
