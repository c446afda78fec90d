/*
 * Collects a card holder's name, card number, bank and ID number, groups the two numbers in fours
 * as they are typed, and submits them through AddBankDispatcher. addBankClick validates the input,
 * copies the values into state.data and calls addBank, which hands a closure to
 * DispatcherAspectWeave. addBank_aroundBody0 then reads the I03_BIND_CARD result from state. The
 * bank choice is read from state as BANK_NAME_KEY on refresh and as BANK_ID_KEY on submit.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.dispatcher.data.doctormyself.AddBankDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ysb.ui.my.bundle.DoctorAddBankViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @Description : 添加银行卡
 */
@InjectLayout(value = R.layout.activity_doctor_add_bankcard)
public class AddBankCardActivity extends BaseActivity {
    /**
     * Static description of addBank's execution, filled once by ajc$preClinit when the class
     * loads; addBank uses it to build each join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State state;
    ViewBundle<DoctorAddBankViewBundle> viewBundle;

    static {
        ajc$preClinit();
    }

    // addBank 执行切点的静态信息
    private static void ajc$preClinit() {
        Factory factory = new Factory("AddBankCardActivity.java", AddBankCardActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "addBank", "com.elrivia.ysb.ysb.ui.my.activity.AddBankCardActivity", "", "",
                "", "void"), 139);
    }

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().et_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Formats on a multi-character insert, such as a paste, or on any change past
                // position 0; a single key typed at position 0 is left alone. The setText inside
                // formatMessage replaces the text from position 0 with a non-zero before count, so
                // that change does not match this condition and the watcher does not loop.
                if((before == 0 && count > 1) || start > 0){
                    formatMessage(viewBundle.getThis().et_number,s.toString(),19);
                }
            }
            @Override
            public void afterTextChanged(Editable s) { }
        });
        viewBundle.getThis().et_id.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if((before == 0 && count > 1) || start > 0){
                    formatMessage(viewBundle.getThis().et_id,s.toString(),18);
                }
            }
            @Override
            public void afterTextChanged(Editable s) { }
        });
    }

    @InjectCycle(value = InjectCycle.CycleType.REFRESH)
    void refresh() {
        if(state.data.containsKey("BANK_NAME_KEY")){
            // The key is removed after display so a later refresh does not show it again;
            // BANK_ID_KEY stays because addBankClick still reads it.
            viewBundle.getThis().tv_bank.setText((String)state.data.get("BANK_NAME_KEY"));
            state.data.remove("BANK_NAME_KEY");
        }
    }


    @InjectCycle(value = InjectCycle.CycleType.MOUNT)
    void mount() {
    }

    @InjectCycle(value = InjectCycle.CycleType.BACK)
    void back(){
        ContextHandler.finish();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_add_bank)
    public void addBankClick(View view){
        // Checks run in screen order and stop at the first gap, so each tap shows at most one
        // toast.
        if(TextUtils.isEmpty(viewBundle.getThis().et_name.getText().toString())){
            ToastUtil.showToast("请输入持卡人姓名");
            return;
        }
        if(TextUtils.isEmpty(viewBundle.getThis().et_number.getText().toString())){
            ToastUtil.showToast("请输入卡号");
            return;
        }
        if(TextUtils.isEmpty((String)state.data.get("BANK_ID_KEY"))){
            ToastUtil.showToast("请选择银行");
            return;
        }
        if(TextUtils.isEmpty(viewBundle.getThis().et_id.getText())){
            ToastUtil.showToast("请输入身份证号码");
            return;
        }

        state.data.put("accountName",viewBundle.getThis().et_name.getText().toString());
        // Strips the spaces that formatMessage inserted, so "1234 5678 9012" is stored as
        // "123456789012"; the ID number below is handled the same way.
        state.data.put("bankAccount",viewBundle.getThis().et_number.getText().toString().replaceAll(" ",""));
        state.data.put("bankId",state.data.get("BANK_ID_KEY"));
        state.data.put("idCard",viewBundle.getThis().et_id.getText().toString().replaceAll(" ",""));
        addBank();
    }
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.ll_select_bank)
    public void selectBankClick(View view){
        ContextHandler.goForward(DoctorSelectBankActivity.class);
    }

    static final void addBank_aroundBody0(AddBankCardActivity activity, JoinPoint point){
        BaseVo operationData = (BaseVo) activity.state.getOperationData("I03_BIND_CARD");
        // When operFlag is false, no toast is shown and the page stays open.
        if(operationData.operFlag){
            ToastUtil.showToast("银行卡绑定成功");
            ContextHandler.finish();
        }
    }

    // 交由 DispatcherAspectWeave 调度,请求完成后执行 addBank_aroundBody0
    @AopDispatcher(value = AddBankDispatcher.class)
    void addBank(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // Order matters: AddBankCardActivity$AjcClosure1.run reads index 0 as the activity and
        // index 1 as the join point.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new AddBankCardActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Rewrites the field as up to size digits in groups of four and puts the cursor back after the
     * same number of digits. Example with size 19, text "1234 5678" and the cursor at 9: one space
     * is counted, charCount is 8, cursorPosition = 8 + 2 - 1 = 9, and the text is rebuilt
     * unchanged. Pasting "12345" into an empty field gives "1234 5" with the cursor at 6.
     */
    public String formatMessage(EditText editText,String textString,int size){
        String stringFinal = "";
        // 限制最长输入位数为 size
        // 每4位数字之间要有1个空格
        // 若输入值带空格就计算时需要删除空格
        // 若输入值带\n就计算时需要删除\n
        int start = editText.getSelectionStart();
        int cursorPosition = 0;
        // 光标之前的文本
        String stringContainsSpaces = textString.substring(0, start);
        //是否要加空格
        boolean isAddSpace = false;
        // With more than size digits before the cursor, the cursor goes to the end of the capped
        // text. For size 19 that is 19/4 + 19 = 23, the length of 19 digits plus 4 spaces; for
        // size 16 it is 4 + 16 - 1 = 19, since no space follows the last group.
        if (stringContainsSpaces.replaceAll(" ", "").length() > size){
            isAddSpace = size%4==0?true:false;
            cursorPosition = (size/4)+(size-(isAddSpace?1:0));
        }else {
            // 1判断输入的start多少位有效数字就需要插入多少个空格
            // 2判断当插入的值为0和4的倍数时后位不加空格
            int spaceCount = 0;
            int startNum = 0;
            // Counts spaces and newlines before the cursor, so charCount is the number of real
            // characters in front of it.
            while (startNum<start){
                if ((textString.substring(startNum, startNum + 1).equals(" ")) || (textString.substring(startNum, startNum + 1).equals("\n"))){
                    spaceCount++;
                }
                startNum += 1;
            }
            int charCount = start-spaceCount;
            // Right after a full group of four, the cursor stays before the space that follows,
            // hence the -1 below; charCount 0 adds no space at all.
            isAddSpace = (charCount==0 || (charCount%4!=0))?false:true;
            cursorPosition = charCount+(charCount/4)-(isAddSpace?1:0);
        }
        //去除textString中的\n和空格
        textString = textString.replaceAll(" ","").replaceAll("\n","");
        // Digits past size are dropped, including any that come after the cursor.
        if (textString.length()>size){
            textString = textString.substring(0,size);
        }
        StringBuilder inputText = new StringBuilder();
        for (int i = 0;i<textString.length();i+=1){
            if (i!=0 && i%4==0){
                inputText.append(" ");
            }
            inputText.append(textString.substring(i,i+1));
        }
        stringFinal = inputText.toString();
        editText.setText(stringFinal);
        editText.setSelection(cursorPosition);

        return stringFinal;
    }
}
