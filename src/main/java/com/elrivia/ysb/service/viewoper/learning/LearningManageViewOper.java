/*
 * Drives a two-page learning-management screen and builds a family of input dialogs on
 * CenterAlertDialog. init wires the ViewPager, the collapsing app bar and the pull-to-refresh
 * layout. Page selection stores currPosition, which the refresh and load-more listeners read to
 * choose the page whose list adapter they call. Every dialog method inflates a layout, reads the
 * trimmed EditText text on confirm and opens the soft keyboard 300 ms after building; most pass
 * the text to a DialogClickListener. showDialog instead writes the entered certificate code into
 * state and calls scoreCertCodeValidate, which hands a ScoreCertCodeValidateClosure to
 * DispatcherAspectWeave so that scoreCertCodeValidateBody runs the success or error handling.
 */
package com.elrivia.ysb.service.viewoper.learning;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.framework.util.KeyBoardUtils;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.CertValidateVo;
import com.elrivia.ysb.service.dispatcher.data.certificate.ScoreCertCodeValidateDispatcher;
import com.elrivia.ysb.ui.education.adapter.MyViewPagerAdapter;
import com.elrivia.ysb.ui.learning.activity.CreditCertificateActivity;
import com.elrivia.ysb.ui.learning.activity.LearningManagementActivity;
import com.elrivia.ysb.ui.learning.bundle.LearningManagementBundle;
import com.elrivia.ysb.ui.learning.fragment.GrantRecordFragment;
import com.elrivia.ysb.ui.learning.fragment.LearningProcessFragment;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;
import com.elrivia.ysb.view.dialog.CommonDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LearningManageViewOper {

    /**
     * Static part of the join point for scoreCertCodeValidate. The static initializer builds it
     * once, so it exists before any instance passes it to Factory.makeJP.
     */
    private static JoinPoint.StaticPart scoreCertCodeValidateStaticPart = null;
    /**
     * Pager pages in index order: 0 is the GrantRecordFragment and 1 the LearningProcessFragment.
     * init casts by these indexes and the listeners compare currPosition against 0, so reordering
     * the array breaks both.
     */
    private Fragment[] fragments = {new GrantRecordFragment(),new LearningProcessFragment()};
    public GrantRecordFragment grantRecordFragment;
    public LearningProcessFragment portfoliosFragment;
    /**
     * Index of the selected pager page, set only by onPageSelected. It starts at 0, so refresh and
     * load-more act on the first page before any swipe.
     */
    public int currPosition = 0;
    /**
     * Shared flux state. showDialog writes scoreCertCode into state.data, and
     * scoreCertCodeValidateBody reads TYPE, RESULT and the operation data from it. It must
     * therefore be set before a certificate is confirmed, or the put on confirm throws a
     * NullPointerException.
     */
    State state;
    private CommonDialog.DialogClickListener clickListener;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        // Describes this class's method signatures. The signature string mirrors the two parameter
        // types and names of scoreCertCodeValidate.
        Factory factory = new Factory("LearningManageViewOper.java", LearningManageViewOper.class);
        scoreCertCodeValidateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "scoreCertCodeValidate",
                        "com.elrivia.ysb.service.viewoper.learning.LearningManageViewOper",
                        "com.elrivia.ysb.view.dialog.CenterAlertDialog:android.widget.TextView", "dialog:tvError", "", "void"),
                444);
    }

    /**
     * Must run before the pager is used. It takes the typed fragment references out of the array,
     * sets the adapter, and registers the app bar, refresh, load-more and page listeners, all of
     * which close over viewBundle.
     */
    public void init(LearningManagementActivity activity, LearningManagementBundle viewBundle) {
        grantRecordFragment = (GrantRecordFragment) fragments[0];
        portfoliosFragment = (LearningProcessFragment) fragments[1];
        viewBundle.viewPager.setAdapter(new MyViewPagerAdapter(activity.getSupportFragmentManager(), fragments));

        // The offset i is zero when the app bar is fully expanded and grows negative as it
        // collapses. Once the collapse reaches the height of llTopView, the pinned indicator is
        // shown. Example: with a height of 200, an offset of -200 shows it and -150 hides it.
        viewBundle.appBarLayout.addOnOffsetChangedListener((AppBarLayout appBarLayout, int i) -> {
            if (i <= -viewBundle.llTopView.getHeight()) {
                viewBundle.pllIndicatorTop.setVisibility(View.VISIBLE);
            } else {
                viewBundle.pllIndicatorTop.setVisibility(View.GONE);
            }
        });

        viewBundle.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {

            // Refresh goes only to the adapter of the visible page. A null view bundle means that
            // fragment's views are not built yet, and the request is then ignored.
            if (currPosition == 0) {
                if (grantRecordFragment.getViewBundle() != null) {
                    ((RecyclerViewAdapter) grantRecordFragment.getViewBundle().recyclerView.getAdapter()).refresh(refreshLayout);
                }
            } else {
                if (portfoliosFragment.getViewBundle() != null) {
                    ((RecyclerViewAdapter) portfoliosFragment.getViewBundle().recyclerView.getAdapter()).refresh(refreshLayout);
                }
            }

        });

        // Load-more asks the visible page's adapter for the next page and then turns off that
        // adapter's item animation. Like refresh, it does nothing while the fragment has no view
        // bundle.
        viewBundle.smartRefreshLayout.setOnLoadmoreListener(refreshLayout -> {
            RecyclerViewAdapter viewAdapter;
            if (currPosition == 0) {
                if (grantRecordFragment.getViewBundle() != null) {
                    viewAdapter = (RecyclerViewAdapter) grantRecordFragment.getViewBundle().recyclerView.getAdapter();
                    viewAdapter.paging(refreshLayout);
                    viewAdapter.isAnimation = false;

                }
            } else {

                if (portfoliosFragment.getViewBundle() != null) {
                    viewAdapter = (RecyclerViewAdapter) portfoliosFragment.getViewBundle().recyclerView.getAdapter();
                    viewAdapter.paging(refreshLayout);
                    viewAdapter.isAnimation = false;
                }
            }
        });


        viewBundle.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 页面正在过度滑动中
            }

            // Stores the new index first, because the refresh and load-more listeners read
            // currPosition. It then recolours the tabs: index 0 selects the left tab and any other
            // index the right one.
            @Override
            public void onPageSelected(int position) {
                // 页面之后的操作
                currPosition = position;
                if (currPosition == 0) {
                    selectedLeft(viewBundle);
                } else {
                    selectedRight(viewBundle);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 页面滑动中
            }
        });

    }

    /**
     * Highlights the record tab for page 0. Both the plain and the Top record labels get
     * R.color.color_46c01b and the learning labels get R.color.color_333333; the pager then moves
     * to page 0 and the title icon changes. Colours are resolved against
     * ContextHandler.currentActivity(), so an activity must be current.
     */
    public void selectedLeft(LearningManagementBundle view) {
        //字体变色
        view.tvLearning.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_333333));
        view.tvLearningTop.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_333333));
        view.tvRecord.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_46c01b));
        view.tvRecordTop.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_46c01b));
        //viewPager
        view.viewPager.setCurrentItem(0);
        //图标变化
        view.ivTitleIcon.setImageResource(R.drawable.img_black_point);
    }

    /**
     * Mirror of selectedLeft for page 1: the learning labels get the highlight colour, the record
     * labels get the plain one, and the title icon switches to the search drawable.
     */
    public void selectedRight(LearningManagementBundle view) {
        view.tvLearning.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_46c01b));
        view.tvLearningTop.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_46c01b));
        view.tvRecord.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_333333));
        view.tvRecordTop.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_333333));
        view.viewPager.setCurrentItem(1);

        view.ivTitleIcon.setImageResource(R.drawable.img_search_black);
    }


    /**
     * 添加标签的dialog
     */
    public CenterAlertDialog showAddlableDialog(Context context, DialogClickListener listener) {

        // On confirm, non-empty trimmed text goes to confirmClick and empty text gets a toast.
        // Neither path dismisses the dialog, so the listener has to; cancel only dismisses.
        View popupWindow_view = LayoutInflater.from(context).inflate(R.layout.dialog_doctor_add_lable, null, false);
        CenterAlertDialog dialog = new CenterAlertDialog(context, popupWindow_view);
        TextView tvConfirm = (TextView) popupWindow_view.findViewById(R.id.tv_dialog_confirm);
        TextView tvCancel = (TextView) popupWindow_view.findViewById(R.id.tv_dialog_cancle);
        EditText edtText = (EditText) popupWindow_view.findViewById(R.id.et_certificate_number);
        edtText.setInputType(InputType.TYPE_CLASS_TEXT);
        edtText.requestFocus();

        tvConfirm.setEnabled(true);
        tvConfirm.setOnClickListener(v -> {
            String userInput = edtText.getText().toString().trim();
            if (!TextUtils.isEmpty(userInput))
                listener.confirmClick(userInput);
            else {
                ToastUtil.showToast("关键词不能为空");
            }
        });

        tvCancel.setOnClickListener(v -> dialog.dismiss());
        // The keyboard request is posted through the EditText with a 300 ms delay rather than made
        // at once.
        edtText.postDelayed(() -> InputMethodUtil.showInputMethod(context), 300);
        return dialog;
    }

    /**
     * 添加标签的dialog
     */
    public CenterAlertDialog showAddDislableDialog(Context context, DialogClickListener listener) {

        // Same flow as showAddlableDialog but with the dialog_doctor_postblog_add_lable layout;
        // confirm leaves the dialog open here as well.
        View popupWindow_view = LayoutInflater.from(context).inflate(R.layout.dialog_doctor_postblog_add_lable, null, false);
        CenterAlertDialog dialog = new CenterAlertDialog(context, popupWindow_view);
        TextView tvConfirm = (TextView) popupWindow_view.findViewById(R.id.tv_dialog_confirm);
        TextView tvCancel = (TextView) popupWindow_view.findViewById(R.id.tv_dialog_cancle);
        EditText edtText = (EditText) popupWindow_view.findViewById(R.id.et_certificate_number);
        edtText.setInputType(InputType.TYPE_CLASS_TEXT);
        edtText.requestFocus();

        tvConfirm.setEnabled(true);
        tvConfirm.setOnClickListener(v -> {
            String userInput = edtText.getText().toString().trim();
            if (!TextUtils.isEmpty(userInput))
                listener.confirmClick(userInput);
            else {
                ToastUtil.showToast("关键词不能为空");
            }
        });

        tvCancel.setOnClickListener(v -> dialog.dismiss());
        edtText.postDelayed(() -> InputMethodUtil.showInputMethod(context), 300);
        return dialog;
    }

    /**
     * 设置诊疗费的dialog
     */
    public static CenterAlertDialog setDoctorFee(Context context, DialogClickListener listener) {

        // Static, so it needs no instance. It reuses the label layout with a fee hint. Unlike the
        // label dialogs, a non-empty confirm dismisses the dialog and hides the keyboard before
        // calling confirmClick, so the listener runs after the dialog is gone.
        View popupWindow_view = LayoutInflater.from(context).inflate(R.layout.dialog_doctor_add_lable, null, false);
        CenterAlertDialog dialog = new CenterAlertDialog(context, popupWindow_view);
        TextView tvConfirm = (TextView) popupWindow_view.findViewById(R.id.tv_dialog_confirm);
        TextView tvCancel = (TextView) popupWindow_view.findViewById(R.id.tv_dialog_cancle);
        EditText editText = (EditText) popupWindow_view.findViewById(R.id.et_certificate_number);
        editText.setHint("自定义诊疗费");
        KeyBoardUtils.showSoftInput(context, editText);
        // setRawInputType only switches the keyboard to numeric without changing other state.
        // confirmClick receives the raw trimmed string, and any parsing is left to the listener.
        editText.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        editText.requestFocus();

        tvConfirm.setEnabled(true);
        tvConfirm.setOnClickListener(v -> {
            String userInput = editText.getText().toString().trim();
            if (!TextUtils.isEmpty(userInput)) {
                dialog.dismiss();
                KeyBoardUtils.hideSoftInput(context, editText);
                listener.confirmClick(userInput);
            } else {
                ToastUtil.showToast("诊疗费不能为空");
            }
        });

        tvCancel.setOnClickListener(v -> dialog.dismiss());
        editText.postDelayed(() -> InputMethodUtil.showInputMethod(context), 300);
        return dialog;
    }

    /**
     * 添加处方笺的名字
     */
    public CenterAlertDialog showsetPrescriptionNameDialog(Context context, DialogClickListener listener) {

        View popupWindow_view = LayoutInflater.from(context).inflate(R.layout.dialog_doctor_prescription_name, null, false);
        CenterAlertDialog dialog = new CenterAlertDialog(context, popupWindow_view);
        TextView tvConfirm = (TextView) popupWindow_view.findViewById(R.id.tv_dialog_confirm);
        TextView tvCancel = (TextView) popupWindow_view.findViewById(R.id.tv_dialog_cancle);
        EditText edtText = (EditText) popupWindow_view.findViewById(R.id.et_certificate_number);
        edtText.setInputType(InputType.TYPE_CLASS_TEXT);
        edtText.requestFocus();

        tvConfirm.setEnabled(true);
        // Empty input is not refused here; it falls back to the fixed default name "在线处方", so
        // confirmClick always receives non-empty text. Confirm does not dismiss the dialog.
        tvConfirm.setOnClickListener(v -> {
            String userInput = edtText.getText().toString().trim();
            if (!TextUtils.isEmpty(userInput)) {
                listener.confirmClick(userInput);
            } else
                listener.confirmClick("在线处方");
        });

        tvCancel.setOnClickListener(v -> dialog.dismiss());
        edtText.postDelayed(() -> InputMethodUtil.showInputMethod(context), 300);
        return dialog;
    }

    /**
     * 关注提醒输入框的dialog
     */
    public CenterAlertDialog showCommonFollowDialog(Context context, DialogClickListener listener) {

        // Multi-line reminder entry. The multi-line input flag, setSingleLine(false) and
        // setHorizontallyScrolling(false) together let the text wrap. Confirm passes the trimmed
        // text even when it is empty and leaves the dialog open.
        View popupWindow_view = LayoutInflater.from(context).inflate(R.layout.dialog_follow_comment, null, false);
        CenterAlertDialog dialog = new CenterAlertDialog(context, popupWindow_view);
        TextView tvConfirm = (TextView) popupWindow_view.findViewById(R.id.tv_dialog_confirm);
        TextView tvCancel = (TextView) popupWindow_view.findViewById(R.id.tv_dialog_cancle);
        EditText edtText = (EditText) popupWindow_view.findViewById(R.id.et_certificate_number);
        edtText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        edtText.setSingleLine(false);
        edtText.setHorizontallyScrolling(false);
        edtText.requestFocus();

        tvConfirm.setEnabled(true);
        tvConfirm.setOnClickListener(v -> {
            String reminderStr = edtText.getText().toString().trim();

            listener.confirmClick(reminderStr);

        });

        tvCancel.setOnClickListener(v -> dialog.dismiss());
        edtText.postDelayed(() -> InputMethodUtil.showInputMethod(context), 300);
        return dialog;
    }


    /**
     * Overload that titles the dialog with message and shows an e-mail hint. Confirm passes the
     * trimmed text, possibly empty, and then dismisses the dialog itself.
     */
    public CenterAlertDialog showCommonFollowDialog(Context context, DialogClickListener listener, String message) {

        View popupWindow_view = LayoutInflater.from(context).inflate(R.layout.dialog_follow_comment, null, false);
        CenterAlertDialog dialog = new CenterAlertDialog(context, popupWindow_view);
        TextView tvConfirm = (TextView) popupWindow_view.findViewById(R.id.tv_dialog_confirm);
        TextView tvCancel = (TextView) popupWindow_view.findViewById(R.id.tv_dialog_cancle);
        TextView title = (TextView) popupWindow_view.findViewById(R.id.title);
        title.setText(message);
        EditText edtText = (EditText) popupWindow_view.findViewById(R.id.et_certificate_number);
        edtText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        edtText.setSingleLine(false);
        edtText.setHorizontallyScrolling(false);
        edtText.setHint("输入常用的邮箱，导出数据接收使用");
        edtText.requestFocus();

        tvConfirm.setEnabled(true);
        tvConfirm.setOnClickListener(v -> {
            String reminderStr = edtText.getText().toString().trim();

            listener.confirmClick(reminderStr);
            dialog.dismiss();
        });

        tvCancel.setOnClickListener(v -> dialog.dismiss());
        edtText.postDelayed(() -> InputMethodUtil.showInputMethod(context), 300);

        return dialog;
    }

    public CenterAlertDialog showFeedBackDialog(Context context, DialogClickListener listener, String message) {

        View popupWindow_view = LayoutInflater.from(context).inflate(R.layout.dialog_follow_comment, null, false);
        CenterAlertDialog dialog = new CenterAlertDialog(context, popupWindow_view);
        TextView tvConfirm = (TextView) popupWindow_view.findViewById(R.id.tv_dialog_confirm);
        TextView tvCancel = (TextView) popupWindow_view.findViewById(R.id.tv_dialog_cancle);
        TextView title = (TextView) popupWindow_view.findViewById(R.id.title);
        title.setText(message);
        // Prefills the saved visit-day value from ServShareData, falling back to "3" when that
        // value is null or empty.
        String visitDay = ServShareData.doctorServInfo().visitDay;
        EditText edtText = (EditText) popupWindow_view.findViewById(R.id.et_certificate_number);
        edtText.setInputType(InputType.TYPE_CLASS_NUMBER);
        edtText.setSingleLine(true);
        edtText.setText(TextUtils.isEmpty(visitDay) ? "3" : visitDay);
        edtText.requestFocus();

        tvConfirm.setEnabled(true);
        tvConfirm.setText("设置");
        tvConfirm.setOnClickListener(v -> {
            String reminderStr = edtText.getText().toString().trim();
            // Empty input is refused with a toast, and the early return keeps the dialog open.
            // Otherwise the listener runs first and the dialog is dismissed after it.
            if (TextUtils.isEmpty(reminderStr)) {
                ToastUtil.showToast("不能设置为空，请输入数字");
                return;
            }
            listener.confirmClick(reminderStr);
            dialog.dismiss();
        });

        tvCancel.setOnClickListener(v -> dialog.dismiss());
        edtText.postDelayed(() -> InputMethodUtil.showInputMethod(context), 300);

        return dialog;
    }

    /**
     * 弹出输入证书的dialog
     */

    public void showDialog(Context context) {
        // Certificate-number dialog that returns nothing and takes no listener. Its result is
        // handled by scoreCertCodeValidateBody, which either opens CreditCertificateActivity or
        // shows tvCertificateError inside this same dialog.
        View popupWindow_view = LayoutInflater.from(context).inflate(R.layout.dialog_credit_cretificate, null, false);
        CenterAlertDialog dialog = new CenterAlertDialog(context, popupWindow_view);
        TextView tvConfirm = (TextView) popupWindow_view.findViewById(R.id.tv_dialog_confirm);
        TextView tvCancel = (TextView) popupWindow_view.findViewById(R.id.tv_dialog_cancle);
        TextView tvCertificateError = (TextView) popupWindow_view.findViewById(R.id.tv_certificate_error);
        EditText edtText = (EditText) popupWindow_view.findViewById(R.id.et_certificate_number);
        edtText.setInputType(InputType.TYPE_CLASS_NUMBER);
        edtText.requestFocus();


        tvConfirm.setEnabled(true);
        tvConfirm.setOnClickListener(v -> {
            String userInput = edtText.getText().toString().trim();
            if (!TextUtils.isEmpty(userInput)) {
                // The code is stored in state.data under scoreCertCode before validation, because
                // scoreCertCodeValidateBody copies it from there into state.post.
                state.data.put("scoreCertCode", userInput);
                scoreCertCodeValidate(dialog, tvCertificateError);
            } else {
                ToastUtil.showToast(context.getString(R.string.str_fill_credit_certificate_no));
            }

        });

        tvCancel.setOnClickListener(v -> dialog.dismiss());
        edtText.postDelayed(() -> InputMethodUtil.showInputMethod(context), 300);
    }

    /**
     * Annotated for DispatcherAspectWeave with ScoreCertCodeValidateDispatcher. The method builds
     * a join point with this as both the executing and the target object, plus the two arguments.
     * It packs them into an array whose order ScoreCertCodeValidateClosure.run depends on (0 this,
     * 1 dialog, 2 error view, 3 join point) and passes the closure to aopMethodInvoke. The
     * handling itself lives in scoreCertCodeValidateBody and is reached only through that closure.
     */
    @AopDispatcher(ScoreCertCodeValidateDispatcher.class)
    void scoreCertCodeValidate(CenterAlertDialog dialog, TextView tvCertificateError) {
        // 通过调度切面执行证书校验的结果处理
        JoinPoint joinPoint = Factory.makeJP(scoreCertCodeValidateStaticPart, this, this, dialog, tvCertificateError);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, dialog, tvCertificateError, joinPoint};
        weave.aopMethodInvoke(new ScoreCertCodeValidateClosure(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Runs when the closure does. state.data.get("TYPE") is unboxed to boolean, so the key must
     * hold a Boolean; a missing key throws a NullPointerException.
     */
    static final void scoreCertCodeValidateBody(LearningManageViewOper viewOper, CenterAlertDialog dialog, TextView tvCertificateError, JoinPoint joinPoint) {
        if ((boolean) viewOper.state.data.get("TYPE")) {
            // Success path: the CertValidateVo stored for SCORE_CERT_CODE_VALIDATE supplies
            // validateFlag, which goes into state.post together with the entered code. The state
            // is then passed to CreditCertificateActivity, and the dialog closes.
            CertValidateVo certValidateVo = (CertValidateVo) viewOper.state.getOperationData("SCORE_CERT_CODE_VALIDATE").object();
            viewOper.state.post.put("validateFlag", certValidateVo.validateFlag);
            viewOper.state.post.put("scoreCertCode", viewOper.state.data.get("scoreCertCode"));
            ContextHandler.goForward(CreditCertificateActivity.class, viewOper.state);
            dialog.dismiss();
        } else {
            // Failure path: a RESULT message containing the current activity's str_ceiling text is
            // shown as is, and any other message is replaced by the generic not-found text.
            // Without RESULT, the error view keeps its previous text but is still made visible.
            if (viewOper.state.data.containsKey("RESULT")) {
                String msg = String.valueOf(viewOper.state.data.get("RESULT"));
                if (msg.contains(ContextHandler.currentActivity().getString(R.string.str_ceiling))) {
                    tvCertificateError.setText(msg);
                } else {
                    tvCertificateError.setText(ContextHandler.currentActivity().getString(R.string.str_certificate_non_existent_or_authenticated));
                }
            }
            tvCertificateError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 弹出修改药品名的dialog
     */

    public CenterAlertDialog showDialogMedicine(String content, Context context, DialogClickListener listener) {
        // Drug-name edit dialog prefilled with content. Confirm passes the trimmed text when it is
        // non-empty and otherwise shows a toast, without dismissing in either case; cancel
        // dismisses.
        View popupWindow_view = LayoutInflater.from(context).inflate(R.layout.dialog_medicine, null, false);
        CenterAlertDialog dialog = new CenterAlertDialog(context, popupWindow_view);
        TextView tvConfirm = (TextView) popupWindow_view.findViewById(R.id.tv_dialog_confirm);
        TextView tvCancel = (TextView) popupWindow_view.findViewById(R.id.tv_dialog_cancle);
        EditText edtText = (EditText) popupWindow_view.findViewById(R.id.et_medicine_text);
        edtText.setText(content);
        edtText.requestFocus();

        tvConfirm.setEnabled(true);
        tvConfirm.setOnClickListener(v -> {
            String userInput = edtText.getText().toString().trim();
            if (!TextUtils.isEmpty(userInput))
                listener.confirmClick(edtText.getText().toString().trim());
            else {
                ToastUtil.showToast("请输入诊断名称");
            }
        });

        tvCancel.setOnClickListener(v -> dialog.dismiss());
        edtText.postDelayed(() -> InputMethodUtil.showInputMethod(context), 300);
        return dialog;

    }


    /**
     * The edit dialog of an AI questionnaire's title, question or option: prefilled with the
     * current text. Empty input is refused with a toast; otherwise the trimmed text goes to
     * confirmClick, and cancel goes to cancelClick. The caller dismisses the dialog in both.
     */
    public CenterAlertDialog showAddTitleDialog(Context context, String content, DialogClickListener listener) {
        // Shares the dialog_medicine layout and the et_medicine_text field with
        // showDialogMedicine.
        View popupWindow_view = LayoutInflater.from(context).inflate(R.layout.dialog_medicine, null, false);
        CenterAlertDialog dialog = new CenterAlertDialog(context, popupWindow_view);
        TextView tvConfirm = (TextView) popupWindow_view.findViewById(R.id.tv_dialog_confirm);
        TextView tvCancel = (TextView) popupWindow_view.findViewById(R.id.tv_dialog_cancle);
        EditText edtText = (EditText) popupWindow_view.findViewById(R.id.et_medicine_text);
        edtText.setText(content);
        edtText.requestFocus();

        tvConfirm.setEnabled(true);
        tvConfirm.setOnClickListener(v -> {
            String userInput = edtText.getText().toString().trim();
            if (!TextUtils.isEmpty(userInput))
                listener.confirmClick(userInput);
            else {
                ToastUtil.showToast("请输入内容");
            }
        });

        tvCancel.setOnClickListener(v -> listener.cancelClick());
        edtText.postDelayed(() -> InputMethodUtil.showInputMethod(context), 300);
        return dialog;
    }

    /**
     * Callback for the dialog methods. confirmClick receives the entered or default text.
     * cancelClick is invoked only by showAddTitleDialog, because every other dialog dismisses
     * itself on cancel.
     */
    public interface DialogClickListener {
        void confirmClick(String data);

        void cancelClick();
    }

}
