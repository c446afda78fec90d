/*
 * Carries one login password as a plain public string field, with no other members.
 */
package com.elrivia.ysb.model.criteria.myself;

/**
 * 文件描述：登录密码效验
 * <p>
 */
public class ServLoginPasswordValidateCriteria {

    public String loginPwd;
}
