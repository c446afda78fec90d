package com.elrivia.ysb.model.criteria.myself;

/**
 * 根据微信账号查询出卡内中文 服务接口
 */

public class BankCardAccountCriteria {

    //银行卡账号
   public String bankCardAccount;

}
