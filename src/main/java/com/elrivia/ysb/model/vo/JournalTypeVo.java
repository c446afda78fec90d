package com.elrivia.ysb.model.vo;

/**期刊标签类 期刊标签VO*/
public class JournalTypeVo {

    // 期刊标签
    public String journalTypeName;
    // 期刊标签id
    public String journalTypeId;

}
