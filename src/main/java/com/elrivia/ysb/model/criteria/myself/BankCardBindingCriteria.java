package com.elrivia.ysb.model.criteria.myself;

/**
 *  绑定微信账号服务接口
 */

public class BankCardBindingCriteria {

    //银行卡账号
   public String  bankCardAccount;

    //身份证
   public String  certNum;

    //电话
   public String  mobile;

    //短信验证码
   public String  smsCaptchaCode;

}
