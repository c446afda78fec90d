/*
 * A custom keypad for entering an 11-digit mobile number, drawn as one digit image per slot.
 * initKeyboard must run first, because every other method uses the view bundle and the arrays it
 * builds. clickKey, clickDelete and clearInput change mobileNumber and then redraw the slots
 * through changeShow. The invite button is enabled only when exactly 11 digits are entered, at
 * which point the number is also stored in the shared State. pressKey and clearKeyState only
 * toggle the key highlight backgrounds.
 */
package com.elrivia.ysb.service.viewoper.findpeer;

import android.support.annotation.DrawableRes;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.findpeer.viewbundle.FaceToFaceInviteViewBundle;

public class FaceToFaceInviteViewOper {

    State state;

    //已输入的号码
    private String mobileNumber = "";

    /**
     * Eleven digit slots, one per position of the number.
     */
    private ImageView[] showNumbers = null;

    @DrawableRes
    private int[] numImgs = null;

    /**
     * All key highlight backgrounds, including delete and invite, so that one press clears any
     * highlight left on another key.
     */
    private View[] keyBgViews;

    private FaceToFaceInviteViewBundle viewBundle;

    public void initKeyboard(FaceToFaceInviteViewBundle viewBundle) {
        this.viewBundle = viewBundle;
        showNumbers = new ImageView[]{viewBundle.show0, viewBundle.show1, viewBundle.show2, viewBundle.show3, viewBundle.show4, viewBundle.show5,
                viewBundle.show6, viewBundle.show7, viewBundle.show8, viewBundle.show9, viewBundle.show10};
        numImgs = new int[]{R.drawable.img_invite_num_0, R.drawable.img_invite_num_1, R.drawable.img_invite_num_2, R.drawable.img_invite_num_3, R.drawable.img_invite_num_4,
                R.drawable.img_invite_num_5, R.drawable.img_invite_num_6, R.drawable.img_invite_num_7, R.drawable.img_invite_num_8, R.drawable.img_invite_num_9};
        keyBgViews = new View[]{viewBundle.pressBg1, viewBundle.pressBg2, viewBundle.pressBg3, viewBundle.pressBg4, viewBundle.pressBg5, viewBundle.pressBg6, viewBundle.pressBg7, viewBundle.pressBg8, viewBundle.pressBg9, viewBundle.pressBg0, viewBundle.pressBgDelete, viewBundle.pressBgInvite};
    }

    private void changeShow() {
        int length = mobileNumber.length();
        // Draws one image per entered digit. For example, with 138 entered, slots 0 to 2 show the
        // images for 1, 3 and 8.
        for (int i = 0; i < length && i < showNumbers.length; i++) {
            // The character is always a digit from 0 to 9, so parsing it gives the index into
            // numImgs.
            showNumbers[i].setImageResource(numImgs[Integer.parseInt("" + mobileNumber.charAt(i))]);
            showNumbers[i].setVisibility(View.VISIBLE);
        }
        // Hides every slot past the entered digits, which for 138 means slots 3 to 10. The bound
        // of 11 assumes showNumbers holds exactly eleven views.
        for(int j = length;j<11;j++){
            showNumbers[j].setVisibility(View.INVISIBLE);
        }
    }

    /**
     * "删除"键事件
     */
    public void clickDelete() {
        if (mobileNumber.length() == 0)
            return;
        mobileNumber = mobileNumber.substring(0, mobileNumber.length() - 1);
        changeShow();
        // After a digit is removed, the number is shorter than 11, so the invite button is
        // disabled.
        viewBundle.inviteTv.setEnabled(false);
    }

    /**
     * 清空
     */
    public void clearInput() {
        mobileNumber = "";
        changeShow();
        viewBundle.inviteTv.setEnabled(false);
    }

    /**
     * 输入数字时的按键特效
     */
    public void pressKey(int id, MotionEvent event) {
        View keyBgView = null;
        // Only the ten digit keys are mapped here. The delete and invite backgrounds are only ever
        // hidden, by the loops below.
        switch (id) {
            case R.id.pay_keyboard_one:
                keyBgView = viewBundle.pressBg1;
                break;
            case R.id.pay_keyboard_two:
                keyBgView = viewBundle.pressBg2;
                break;
            case R.id.pay_keyboard_three:
                keyBgView = viewBundle.pressBg3;
                break;
            case R.id.pay_keyboard_four:
                keyBgView = viewBundle.pressBg4;
                break;
            case R.id.pay_keyboard_five:
                keyBgView = viewBundle.pressBg5;
                break;
            case R.id.pay_keyboard_sex:
                keyBgView = viewBundle.pressBg6;
                break;
            case R.id.pay_keyboard_seven:
                keyBgView = viewBundle.pressBg7;
                break;
            case R.id.pay_keyboard_eight:
                keyBgView = viewBundle.pressBg8;
                break;
            case R.id.pay_keyboard_nine:
                keyBgView = viewBundle.pressBg9;
                break;
            case R.id.pay_keyboard_zero:
                keyBgView = viewBundle.pressBg0;
                break;
        }
        // On press, every highlight is hidden before the pressed key's highlight is shown, so only
        // one key is highlighted at a time.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //按下元素高亮
            for (View view : keyBgViews) {
                view.setVisibility(View.INVISIBLE);
            }
            keyBgView.setVisibility(View.VISIBLE);
        }

        // Release, cancel or a touch outside clears all highlights, whichever key was pressed.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE ||
                event.getAction() == MotionEvent.ACTION_UP ||
                event.getAction() == MotionEvent.ACTION_CANCEL) {
            for (View view : keyBgViews) {
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 输入数字键盘事件
     */
    public void clickKey(int id) {
        // Once 11 digits are entered, further keys are ignored, so the number never grows past the
        // eleven display slots.
        if (mobileNumber.length() >= 11) {//手机号最大长度
            return;
        }
        int num = 0;
        switch (id) {
            case R.id.pay_keyboard_one:
                num = 1;
                break;
            case R.id.pay_keyboard_two:
                num = 2;
                break;
            case R.id.pay_keyboard_three:
                num = 3;
                break;
            case R.id.pay_keyboard_four:
                num = 4;
                break;
            case R.id.pay_keyboard_five:
                num = 5;
                break;
            case R.id.pay_keyboard_sex:
                num = 6;
                break;
            case R.id.pay_keyboard_seven:
                num = 7;
                break;
            case R.id.pay_keyboard_eight:
                num = 8;
                break;
            case R.id.pay_keyboard_nine:
                num = 9;
                break;
            case R.id.pay_keyboard_zero:
                num = 0;
                break;
        }
        // Appending the int adds its decimal digit to the string.
        mobileNumber += num;
        // The invite button turns on, and the number goes into state.data under MOBILE_VALIDATE,
        // only at exactly 11 digits. The state field must be assigned by then.
        if (mobileNumber.length() == 11) {
            viewBundle.inviteTv.setEnabled(true);
            state.data.put("MOBILE_VALIDATE", mobileNumber);
        }
        changeShow();

        LogUtil.testInfo("==============手机号" + mobileNumber);
    }

    /**
     * 清除键盘点击状态
     */
    public void clearKeyState() {
        // The same reset as the release branch of pressKey, callable without a touch event.
        for (View view : keyBgViews) {
            view.setVisibility(View.INVISIBLE);
        }
    }
}
