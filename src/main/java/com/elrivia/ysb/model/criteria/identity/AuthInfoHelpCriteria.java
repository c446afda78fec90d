package com.elrivia.ysb.model.criteria.identity;

import java.util.List;

/**
 * desc :身份中心-查询帮客户认证身份Criteria
 */

public class AuthInfoHelpCriteria {

    /**
     * 身份标识服务平台
     */
    public List<String> servIdArr;

}
