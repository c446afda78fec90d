package com.elrivia.ysb.base.validate;

import android.text.TextUtils;

import com.elrivia.framework.core.provider.IValidateProvider;
import com.elrivia.framework.core.validate.ValidateResult;

import java.util.regex.Pattern;

/**
 * @function 校验规则: the rules the views' validate names stand for (non-null, name, Password,
 * Email, PostCode, Mobile, id, NUMBER), and the checks the screens call themselves.
 */
public class ValidatePlugin implements IValidateProvider {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern FOREIGN_PHONE = Pattern.compile("^\\d{4,18}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    private static final Pattern LETTER_AND_NUMBER = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,16}$");
    private static final Pattern POST_CODE = Pattern.compile("^\\d{6}$");
    private static final Pattern NUMBER = Pattern.compile("^\\d+$");
    private static final Pattern ID_CARD = Pattern.compile("^\\d{17}[\\dXx]$");
    private static final int[] ID_WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    @Override
    public void autoValidate(ValidateResult result) {
        String value = result.value == null ? "" : result.value.trim();
        switch (result.validateType) {
            case "non-null":
            case "name":
                result.isSuccess = !TextUtils.isEmpty(value);
                break;
            case "Password":
                result.isSuccess = isLetterAndNumbericUnite(value);
                break;
            case "Email":
                result.isSuccess = checkEmail(value);
                break;
            case "PostCode":
                result.isSuccess = POST_CODE.matcher(value).matches();
                break;
            case "Mobile":
                result.isSuccess = checkMoblie(value);
                break;
            case "id":
                result.isSuccess = checkID2(value);
                break;
            case "NUMBER":
                result.isSuccess = NUMBER.matcher(value).matches();
                break;
            default:
                break;
        }
    }

    /**
     * A mainland China (GB 11643) identity card number: 18 characters, a real birth date and the
     * right check character.
     */
    public static boolean checkID2(String id) {
        if (id == null || !ID_CARD.matcher(id.trim()).matches()) {
            return false;
        }
        String value = id.trim().toUpperCase();
        int year = Integer.parseInt(value.substring(6, 10));
        int month = Integer.parseInt(value.substring(10, 12));
        int day = Integer.parseInt(value.substring(12, 14));
        if (year < 1900 || month < 1 || month > 12 || day < 1 || day > daysOfMonth(year, month)) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (value.charAt(i) - '0') * ID_WEIGHT[i];
        }
        return ID_CHECK[sum % 11] == value.charAt(17);
    }

    /** 6 to 16 letters and digits, with at least one of each. */
    public static boolean isLetterAndNumbericUnite(String password) {
        return password != null && LETTER_AND_NUMBER.matcher(password).matches();
    }

    /**
     * A mobile number of the country picked at login: countryId "1" (China) takes an 11-digit
     * mobile number, other countries 4 to 18 digits.
     */
    public static boolean isPhoneNumberValid(String phoneNumber, String countryId) {
        if (phoneNumber == null) {
            return false;
        }
        String number = phoneNumber.trim();
        if (countryId == null || "1".equals(countryId.trim())) {
            return checkMoblie(number);
        }
        return FOREIGN_PHONE.matcher(number).matches();
    }

    public static boolean checkEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    /** A mainland China mobile number: 11 digits starting with 13 to 19. */
    public static boolean checkMoblie(String mobile) {
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }

    private static int daysOfMonth(int year, int month) {
        switch (month) {
            case 2:
                return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0 ? 29 : 28;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            default:
                return 31;
        }
    }
}
