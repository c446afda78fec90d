/*
 * Handles a tapped scholarship red-packet IM message. before parses the message in state into
 * content and packet objects and stores the tradeNo. fun hands its body to DispatcherAspectWeave,
 * and that body reads the status-check result, builds the dialog data and calls openScholarship.
 * openScholarship maps the status code to an in-memory message status change, then either opens
 * the details screen or shows the packet dialog. Tapping open in the dialog spins the icon and
 * calls robScholarshipPackage, whose body acts on the rob result code. All steps share the
 * instance fields, and openDialog replaces state for everything that follows.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethodBefore;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.IMMessageVo;
import com.elrivia.ysb.model.vo.MessageScholarshipPackageVo;
import com.elrivia.ysb.model.vo.RobScholarshipPackageVo;
import com.elrivia.ysb.model.vo.ScholarshipDialogVo;
import com.elrivia.ysb.model.vo.ScholarshipPackageStatusVo;
import com.elrivia.ysb.ui.education.utils.RedPackageHelper;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ui.im.activity.IMScholarshipDetailsActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.view.dialog.IMScholarshipPackageDialog;

import java.util.Timer;
import java.util.TimerTask;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScholarshipPackageHandleDispatcher {

    /**
     * Static join point descriptors for robScholarshipPackage and fun. They are built once during
     * class initialization by ajc$preClinit and passed to Factory.makeJP on every call of those
     * methods.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    static {
        ajc$preClinit();
    }

    /**
     * Shared flux state: data holds the message and request results, and post is filled just
     * before ContextHandler.goForward passes state to the next screen. Nothing in this class sets
     * it except openDialog, which replaces it.
     */
    State state;
    /**
     * Used only by refreshScholarshipStatus, which calls bubble after each in-memory status change
     * has been stored.
     */
    Dispatcher dispatcher;

    /*
     *  im 消息
     */
    IMMessageVo imMessageVo;

    /*
     *  im 消息内容
     */
    IMMessageContentVo imMessageContentVo;

    /*
     *   奖学金红包
     */
    MessageScholarshipPackageVo scholarshipPackageVo;

    /**
     * Status-check result, set by fun_aroundBody2. openScholarship switches on its
     * scholarshipPackageStatus code.
     */
    ScholarshipPackageStatusVo scholarshipPackageStatusVo;

    /**
     * Built new on each fun_aroundBody2 run from the sender and packet note. openScholarship then
     * sets its type and scholarshipStatus before showing the dialog.
     */
    ScholarshipDialogVo scholarshipDialogVo;

    /**
     * Set by openDialog. The rob body and robErrorStatus reach the dialog's icon, ivLing and error
     * views through this field, so they need openDialog to have run first.
     */
    IMScholarshipPackageDialog scholarshipPackageDialog;

    MedchatDao medchatDao;

    /**
     * Builds one method-execution descriptor per intercepted method, carrying its name, declaring
     * type, parameter types and names, and return type, so each join point made later has a full
     * signature.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("ScholarshipPackageHandleDispatcher.java", ScholarshipPackageHandleDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "robScholarshipPackage",
                        "com.elrivia.ysb.service.dispatcher.data.Im.ScholarshipPackageHandleDispatcher",
                        "com.elrivia.ysb.model.vo.ScholarshipDialogVo:android.animation.ObjectAnimator", "dialogVo:objectAnimator", "",
                        "void"), 398);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "fun",
                        "com.elrivia.ysb.service.dispatcher.data.Im.ScholarshipPackageHandleDispatcher", "", "", "", "void"),
                485);
    }

    @InjectDispatcherMethodBefore
    public void before() {
        // Expects the tapped message under IM_SCHOLARSHIP_PACKAGE_MESSAGE. If the entry is absent,
        // imMessageVo is null and reading message on the next line throws.
        imMessageVo = (IMMessageVo) state.data.get("IM_SCHOLARSHIP_PACKAGE_MESSAGE");

        imMessageContentVo = GsonUtil.gsonToBean(imMessageVo.message.content, IMMessageContentVo.class);
        // custom is already an object inside the parsed content, so it is turned back into JSON
        // and read again as MessageScholarshipPackageVo to get a typed packet.
        scholarshipPackageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageScholarshipPackageVo.class);

        // tradeNo goes into both data and post. openDialog later swaps in a fresh State and puts
        // tradeNo back into its data.
        state.data.put(FieldContent.tradeNo, scholarshipPackageVo.tradeNo);
        state.post.put(FieldContent.tradeNo, scholarshipPackageVo.tradeNo);

    }

    /*
     *   根据奖学金红包状态刷新消息状态, 然后跳转详情或弹框
     * */

    public void openScholarship() {

        // Every listed code first sets the local message status through normal, pastdue, getted or
        // receiveComplete, each of which also rewrites and bubbles the message. It then either
        // opens IMScholarshipDetailsActivity with IM_SCHOLARSHIP_RECEIVETYPE in post, or shows the
        // dialog with a type. The letter fixes the status: A gives S, B gives F, C gives R. For
        // example, B5 marks the message NORMAL, sets type NORMAL_SERV and status F, and opens the
        // dialog, while B9 marks it GETTED and goes to details with F. A null status object or
        // null code throws here.
        switch (scholarshipPackageStatusVo.scholarshipPackageStatus) {

            case "A1":
                normal();  //刷新当前消息状态
                state.post.put("IM_SCHOLARSHIP_RECEIVETYPE", "S");
                scholarshipDialogVo.scholarshipStatus = "S";
                // On the details paths only state travels to the next screen. The values set on
                // scholarshipDialogVo in these cases are not passed along by this method.
                ContextHandler.goForward(IMScholarshipDetailsActivity.class, state);
                break;
            case "A2":
                pastdue();
                scholarshipDialogVo.type = "S";
                scholarshipDialogVo.scholarshipStatus = "S";
                openDialog(scholarshipDialogVo);
                break;
            case "A3":
                receiveComplete();
                scholarshipDialogVo.type = "S";
                scholarshipDialogVo.scholarshipStatus = "S";
                state.post.put("IM_SCHOLARSHIP_RECEIVETYPE", "S");
                ContextHandler.goForward(IMScholarshipDetailsActivity.class, state);
                break;
            case "A4":
                pastdue();
                scholarshipDialogVo.type = "PASTDUE_IS_SERV";
                scholarshipDialogVo.scholarshipStatus = "S";
                openDialog(scholarshipDialogVo);
                break;
            case "A5":
                normal();
                scholarshipDialogVo.type = "NORMAL_RECEIVE";
                scholarshipDialogVo.scholarshipStatus = "S";
                openDialog(scholarshipDialogVo);
                break;
            case "A6":
                pastdue();
                scholarshipDialogVo.type = "PASTDUE_IS_RECEIVE";
                scholarshipDialogVo.scholarshipStatus = "S";
                openDialog(scholarshipDialogVo);
                break;
            case "A7":
                getted();
                scholarshipDialogVo.type = "S";
                scholarshipDialogVo.scholarshipStatus = "S";
                state.post.put("IM_SCHOLARSHIP_RECEIVETYPE", "S");
                ContextHandler.goForward(IMScholarshipDetailsActivity.class, state);
                break;
            case "A8":
                getted();
                scholarshipDialogVo.type = "S";
                scholarshipDialogVo.scholarshipStatus = "S";
                state.post.put("IM_SCHOLARSHIP_RECEIVETYPE", "S");
                ContextHandler.goForward(IMScholarshipDetailsActivity.class, state);
                break;


            case "B1":
                normal();
                scholarshipDialogVo.type = "F";
                scholarshipDialogVo.scholarshipStatus = "F";
                state.post.put("IM_SCHOLARSHIP_RECEIVETYPE", "F");
                ContextHandler.goForward(IMScholarshipDetailsActivity.class, state);
                break;
            case "B2":
                pastdue();
                scholarshipDialogVo.type = "PASTDUE_IS_SERV";
                scholarshipDialogVo.scholarshipStatus = "F";
                openDialog(scholarshipDialogVo);
                break;
            case "B3":
                receiveComplete();
                scholarshipDialogVo.type = "F";
                scholarshipDialogVo.scholarshipStatus = "F";
                state.post.put("IM_SCHOLARSHIP_RECEIVETYPE", "F");
                ContextHandler.goForward(IMScholarshipDetailsActivity.class, state);
                break;
            case "B4":
                pastdue();
                scholarshipDialogVo.type = "PASTDUE_IS_SERV";
                scholarshipDialogVo.scholarshipStatus = "F";
                openDialog(scholarshipDialogVo);
                break;
            case "B5":
                normal();
                scholarshipDialogVo.type = "NORMAL_SERV";
                scholarshipDialogVo.scholarshipStatus = "F";
                openDialog(scholarshipDialogVo);
                break;
            case "B6":
                pastdue();
                scholarshipDialogVo.type = "PASTDUE_IS_RECEIVE";
                scholarshipDialogVo.scholarshipStatus = "F";
                openDialog(scholarshipDialogVo);
                break;
            case "B7":
                receiveComplete();
                scholarshipDialogVo.type = "RECEIVE_COMPLETE";
                scholarshipDialogVo.scholarshipStatus = "F";
                openDialog(scholarshipDialogVo);
                break;
            case "B8":
                pastdue();
                scholarshipDialogVo.type = "PASTDUE_IS_RECEIVE";
                scholarshipDialogVo.scholarshipStatus = "F";
                openDialog(scholarshipDialogVo);
                break;
            case "B9":
                getted();
                scholarshipDialogVo.type = "F";
                scholarshipDialogVo.scholarshipStatus = "F";
                state.post.put("IM_SCHOLARSHIP_RECEIVETYPE", "F");
                ContextHandler.goForward(IMScholarshipDetailsActivity.class, state);
                break;
            case "B10":
                getted();
                scholarshipDialogVo.type = "F";
                scholarshipDialogVo.scholarshipStatus = "F";
                state.post.put("IM_SCHOLARSHIP_RECEIVETYPE", "F");
                ContextHandler.goForward(IMScholarshipDetailsActivity.class, state);
                break;

            case "C1":
                normal();
                scholarshipDialogVo.type = "NORMAL_SERV";
                scholarshipDialogVo.scholarshipStatus = "R";
                openDialog(scholarshipDialogVo);
                break;
            case "C2":
                pastdue();
                scholarshipDialogVo.type = "PASTDUE_IS_SERV";
                scholarshipDialogVo.scholarshipStatus = "R";
                openDialog(scholarshipDialogVo);
                break;
            case "C3":
                receiveComplete();
                scholarshipDialogVo.type = "RECEIVE_COMPLETE";
                scholarshipDialogVo.scholarshipStatus = "R";
                openDialog(scholarshipDialogVo);
                break;
            case "C4":
                pastdue();
                scholarshipDialogVo.type = "PASTDUE_IS_SERV";
                scholarshipDialogVo.scholarshipStatus = "R";
                openDialog(scholarshipDialogVo);
                break;
            case "C5":
                getted();
                scholarshipDialogVo.type = "R";
                scholarshipDialogVo.scholarshipStatus = "R";
                state.post.put("IM_SCHOLARSHIP_RECEIVETYPE", "R");
                ContextHandler.goForward(IMScholarshipDetailsActivity.class, state);
                break;
            case "C6":
                getted();
                scholarshipDialogVo.type = "R";
                scholarshipDialogVo.scholarshipStatus = "R";
                state.post.put("IM_SCHOLARSHIP_RECEIVETYPE", "R");
                ContextHandler.goForward(IMScholarshipDetailsActivity.class, state);
                break;
            case "C7":
                normal();
                scholarshipDialogVo.type = "NORMAL_SERV";
                scholarshipDialogVo.scholarshipStatus = "R";
                openDialog(scholarshipDialogVo);
                break;
            case "C8":
                pastdue();
                scholarshipDialogVo.type = "PASTDUE_IS_RECEIVE";
                scholarshipDialogVo.scholarshipStatus = "R";
                openDialog(scholarshipDialogVo);
                break;
            case "C9":
                receiveComplete();
                scholarshipDialogVo.type = "RECEIVE_COMPLETE";
                scholarshipDialogVo.scholarshipStatus = "R";
                openDialog(scholarshipDialogVo);
                break;
            case "C10":
                pastdue();
                scholarshipDialogVo.type = "PASTDUE_IS_RECEIVE";
                scholarshipDialogVo.scholarshipStatus = "R";
                openDialog(scholarshipDialogVo);
                break;
            case "C11":
                getted();
                scholarshipDialogVo.type = "R";
                scholarshipDialogVo.scholarshipStatus = "R";
                state.post.put("IM_SCHOLARSHIP_RECEIVETYPE", "R");
                ContextHandler.goForward(IMScholarshipDetailsActivity.class, state);
                break;
            case "C12":
                getted();
                scholarshipDialogVo.type = "R";
                scholarshipDialogVo.scholarshipStatus = "R";
                state.post.put("IM_SCHOLARSHIP_RECEIVETYPE", "R");
                ContextHandler.goForward(IMScholarshipDetailsActivity.class, state);
                break;
            default:
                // An unlisted code, such as A9 or C13, only shows the error toast. The message
                // status stays as it was and no screen or dialog opens.
                ToastUtil.showToast(ContextHandler.currentActivity().getResources().getString(R.string.str_scholarship_item_status_def_error));
                break;
        }

    }

    /*
     *
     *   奖学金红包内存状态修改
     *
     * */

    /*
     *    正常状态
     * */
    public void normal() {
        // Each of the four status setters writes a fixed status string into the in-memory packet
        // and then calls refreshScholarshipStatus, so the stored message and the bubble that
        // follows both see the new value.
        scholarshipPackageVo.status = "NORMAL";
        refreshScholarshipStatus();
    }

    /*
     *   已过期
     *
     * */
    public void pastdue() {
        scholarshipPackageVo.status = "PASTDUE";
        refreshScholarshipStatus();
    }

    /*
     *   奖学金已领取
     * */
    public void getted() {
        scholarshipPackageVo.status = "GETTED";
        refreshScholarshipStatus();
    }

    /*
     *   奖学金领取完成
     * */
    public void receiveComplete() {
        scholarshipPackageVo.status = "RECEIVE_COMPLETE";
        refreshScholarshipStatus();
    }


    /*
     *   刷新内存消息中的状态
     * */
    public void refreshScholarshipStatus() {
        // Puts the changed packet back into the content and re-serializes it into the message
        // JSON. After pastdue, for example, the message content carries status PASTDUE.
        imMessageContentVo.custom = scholarshipPackageVo;
        imMessageVo.message.content = GsonUtil.gsonString(imMessageContentVo);
        //刷新内存中的消息内容
        state.data.put("IM_SCHOLARSHIP_PACKAGE_MESSAGE_CONTENT", imMessageVo);
        // The message is stored under IM_SCHOLARSHIP_PACKAGE_MESSAGE_CONTENT, a different key from
        // the one before reads, and it is already in data when bubble is called.
        dispatcher.bubble();
    }

    public void openDialog(ScholarshipDialogVo dialogVo) {
        // IMActivity.isHavePackageDialog is a static guard. A second call while a packet dialog is
        // open returns at once, and the dismiss listener below clears the flag again.
        if (IMActivity.isHavePackageDialog) {
            return;
        }
        IMActivity.isHavePackageDialog = true;
        // A fresh State replaces the shared one, so values earlier put into data and post,
        // including IM_SCHOLARSHIP_RECEIVETYPE, are no longer reachable through this field. The
        // dialog callbacks and the rob body all use this new state.
        state = new State(ContextHandler.current());
        state.data.put(FieldContent.tradeNo, scholarshipPackageVo.tradeNo);
        scholarshipPackageDialog = IMScholarshipPackageDialog.createScholarshipPackageDilaog(dialogVo, new IMScholarshipPackageDialog.OnScholarshipPackageClick() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
            public void open(String tradeNo) {
                // One full turn from 0 to 360 degrees on the dialog icon. startAnim makes each
                // turn last 500 ms and repeat until cancelled.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(scholarshipPackageDialog.ivIcon(), "rotation", 0f, 360f);
                // The same animator goes to the rob body, which cancels it on an error code and
                // restarts it on success. This handler also starts it below, after attaching the
                // start listener.
                robScholarshipPackage(dialogVo, objectAnimator);
                objectAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        // The icon is disabled while spinning so it cannot be tapped again
                        // mid-request, and ivLing is hidden. Only the ERROR_MESSAGE branch of the
                        // rob body restores both.
                        scholarshipPackageDialog.ivIcon().setEnabled(false);
                        scholarshipPackageDialog.ivLing().setVisibility(View.INVISIBLE);
                    }
                });
                startAnim(objectAnimator);
            }

            @Override
            public void openDetails() {
                // Dismissing first also clears isHavePackageDialog through the dismiss listener
                // before the details screen opens.
                scholarshipPackageDialog.dismiss();
                state.post.put("IM_SCHOLARSHIP_DETAILS_IS_SHOW", dialogVo.scholarshipStatus);
                state.post.put(FieldContent.tradeNo, scholarshipPackageVo.tradeNo);
                ContextHandler.goForward(IMScholarshipDetailsActivity.class, state);
            }

            @Override
            public void openAvatar() {
                // The sender's chatId is passed as servId to the personal detail screen. The
                // dialog is not dismissed on this path.
                state.post.put("servId", imMessageVo.message.senderInfo.chatId);
                ContextHandler.goForward(PersonalDetailActivity.class, state);
            }
        });
        // Clearing the flag only on dismiss means every path that closes the dialog frees the
        // guard, including the delayed task after a successful rob.
        scholarshipPackageDialog.setOnDismissListener(dialog -> IMActivity.isHavePackageDialog = false);
        scholarshipPackageDialog.show();
    }

    /*
     *   经抢红包调度器请求后执行 robScholarshipPackage_aroundBody0
     * */
    @AopDispatcher(RobSchoarshipPackageDispatcher.class)
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    private void robScholarshipPackage(ScholarshipDialogVo dialogVo, ObjectAnimator objectAnimator) {
        // Packs this, both arguments and the join point into the closure array in the order
        // AjcClosure1.run reads them, then hands the closure to DispatcherAspectWeave. The body in
        // robScholarshipPackage_aroundBody0 runs only when that closure is run.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, dialogVo, objectAnimator);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, dialogVo, objectAnimator, point};
        weave.aopMethodInvoke(new ScholarshipPackageHandleDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    static final void robScholarshipPackage_aroundBody0(final ScholarshipPackageHandleDispatcher dispatcher, ScholarshipDialogVo dialogVo, final ObjectAnimator objectAnimator, JoinPoint point) {
        // A non-null ERROR_MESSAGE in the current state sends control to the else branch. That
        // branch stops the spin and re-enables the icon and ivLing so the user can tap again.
        Object errorMessage = dispatcher.state.data.get("ERROR_MESSAGE");
        if (errorMessage == null) {
            //抢完奖学金存储tradeNo 以供 红包详情使用
            dispatcher.state.post.put(FieldContent.tradeNo, dispatcher.scholarshipPackageVo.tradeNo);
            //存储是什么种类的奖学金状态
            dispatcher.state.post.put("IM_SCHOLARSHIP_RECEIVETYPE", dialogVo.scholarshipStatus);
            // The rob result is read from state under ROB_SCHOLARSHIP_PACKAGE. If the result
            // object is null, the method ends without touching the dialog or the animator.
            RobScholarshipPackageVo operationData = (RobScholarshipPackageVo) dispatcher.state.getOperationData("ROB_SCHOLARSHIP_PACKAGE").object();
            if (operationData != null) {
                String customerData = operationData.getRobResultType();//抢包状态
                // 01 is success. 02, 03 and 04 first set the message status to RECEIVE_COMPLETE,
                // PASTDUE or GETTED, and every code other than 01 cancels the spin and shows the
                // result's error text in the dialog. A null code throws in the switch.
                switch (customerData) {
                    //抢包成功
                    case "01":
                        // Restarts the spin with 500 ms turns and endless repeat, so it keeps
                        // turning until the delayed task stops it.
                        dispatcher.startAnim(objectAnimator);
                        final Timer timer = new Timer();
                        // Runs once, on the Timer's own thread. It marks the message GETTED,
                        // dismisses the dialog, plays the sound and opens details. Only the
                        // animator stop is posted to the UI thread.
                        TimerTask task = new TimerTask() {
                            @Override
                            public void run() {
                                try {
                                    //刷新状态 关闭弹框
                                    dispatcher.getted();
                                    dispatcher.scholarshipPackageDialog.dismiss();
                                    RedPackageHelper.playGetRedPackageSound(ContextHandler.currentActivity());
                                    ContextHandler.goForward(IMScholarshipDetailsActivity.class, dispatcher.state);
                                    // A TimerTask is used here only as a Runnable for
                                    // runOnUiThread and is never scheduled.
                                    ContextHandler.currentActivity().runOnUiThread(new TimerTask() {
                                        @Override
                                        public void run() {
                                            dispatcher.stopAnim(objectAnimator);
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    // Cancelling in finally ends the Timer thread after its single
                                    // run, even when one of the steps above threw.
                                    timer.cancel();
                                }
                            }
                        };
                        // A one-shot delay of 500 ms, the same length as one turn of the spin,
                        // before the success steps run.
                        timer.schedule(task, 500);
                        break;
                    case "02":
                        dispatcher.receiveComplete();
                        dispatcher.robErrorStatus(objectAnimator, operationData.getRobErrorMessage());
                        break;
                    case "03":
                        dispatcher.pastdue();
                        dispatcher.robErrorStatus(objectAnimator, operationData.getRobErrorMessage());
                        break;
                    case "04":
                        dispatcher.getted();
                        dispatcher.robErrorStatus(objectAnimator, operationData.getRobErrorMessage());
                        break;
                    default:
                        dispatcher.robErrorStatus(objectAnimator, operationData.getRobErrorMessage());
                        break;

                }
            }
        } else {
            dispatcher.stopAnim(objectAnimator);
            dispatcher.scholarshipPackageDialog.ivIcon().setEnabled(true);
            dispatcher.scholarshipPackageDialog.ivLing().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cancels the spin, then switches the dialog to its error view with the given text. Unlike the
     * ERROR_MESSAGE branch, it leaves the icon disabled and ivLing hidden.
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public void robErrorStatus(ObjectAnimator objectAnimator, String robErrorMessage) {
        objectAnimator.cancel();
        //设置错误提示
        scholarshipPackageDialog.setErrorTitle(robErrorMessage);
        scholarshipPackageDialog.errorShow();
    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public void startAnim(ObjectAnimator objectAnimator) {
        // With 500 ms per turn and infinite repeat, the rotation ends only through cancel, here in
        // stopAnim or robErrorStatus.
        objectAnimator.setDuration(500);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.start();
    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public void stopAnim(ObjectAnimator objectAnimator) {
        // Accepts null, whereas robErrorStatus calls cancel without a check.
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    static final void fun_aroundBody2(ScholarshipPackageHandleDispatcher dispatcher, JoinPoint point) {
        // The body run when fun's closure is invoked. It reads the status-check result under
        // CHECK_SCHOLARSHIP_PACKAGE and builds new dialog data from the sender's icon and name
        // plus the packet note, then calls openScholarship. It depends on before having set
        // imMessageVo and scholarshipPackageVo.
        dispatcher.scholarshipPackageStatusVo = (ScholarshipPackageStatusVo) dispatcher.state.getOperationData("CHECK_SCHOLARSHIP_PACKAGE").object();
        dispatcher.scholarshipDialogVo = new ScholarshipDialogVo();
        dispatcher.scholarshipDialogVo.avatar = dispatcher.imMessageVo.message.senderInfo.chatIcon;
        dispatcher.scholarshipDialogVo.name = dispatcher.imMessageVo.message.senderInfo.chatName;
        dispatcher.scholarshipDialogVo.title = dispatcher.scholarshipPackageVo.note;
        dispatcher.openScholarship();
    }

    /*
     *   经查询红包状态调度器请求后执行 fun_aroundBody2
     * */
    @InjectDispatcherMethod
    @AopDispatcher(CheckScholarshipPackageDispatcher.class)
    public void fun() {
        // Same packing as robScholarshipPackage but with only this and the join point, which
        // AjcClosure3.run reads back in that order.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new ScholarshipPackageHandleDispatcher$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }
}
