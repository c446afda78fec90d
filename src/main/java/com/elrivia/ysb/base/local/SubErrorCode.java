/*
 * Lists sub error codes as strings with no logic. Each value is the text after the SUB_ERROR_CODE_
 * start of its field name, written with an upper-case X, so a plain equals test fails on a
 * lower-case variant of the same code, while equalsIgnoreCase matches it.
 */
package com.elrivia.ysb.base.local;

/**
 * 错误码
 */
public class SubErrorCode {
    //发送认证申请，一个认证申请，一个认证服务只能存在一次。
    public static final String SUB_ERROR_CODE_0X00A00001 = "0X00A00001";
    //认证申请，主动建立认证关系。只能单向建立一次。
    public static final String SUB_ERROR_CODE_0X00A00002 = "0X00A00002";
    //审批已经被审批的认证申请。
    public static final String SUB_ERROR_CODE_0X00A00003 = "0X00A00003";
    //友申请，只能单向友好一次。
    public static final String SUB_ERROR_CODE_0X00B00001 = "0X00B00001";
    //邀请好友，只能建立一次。
    public static final String SUB_ERROR_CODE_0X00C00001 = "0X00C00001";
    //协助医生，关系已经存在。
    public static final String SUB_ERROR_CODE_0X00D00001 = "0X00D00001";
    //协助医生，邀请信息存在。
    public static final String SUB_ERROR_CODE_0X00D00002 = "0X00D00002";
    /**
     * This constant and the next carry no description, but they keep the same pattern: each value
     * is the suffix of its own name.
     */
    public static final String SUB_ERROR_CODE_0X00D00003 = "0X00D00003";
    public static final String SUB_ERROR_CODE_0X00D00004 = "0X00D00004";
    //认证成功，医生已经加入任务组。
    public static final String SUB_ERROR_CODE_0X00E00001 = "0X00E00001";
    //认证成功，医生已经审批通过，加入任务组。
    public static final String SUB_ERROR_CODE_0X00E00002 = "0X00E00002";
    //发送分享，一个分享请求只能单次操作。
    public static final String SUB_ERROR_CODE_0X00F00001 = "0X00F00001";
    //审批分享，已经审批通过，不能重复操作。
    public static final String SUB_ERROR_CODE_0X00F00002 = "0X00F00002";
    //审批分享，已经审批拒绝，不能重复操作。
    public static final String SUB_ERROR_CODE_0X00F00003 = "0X00F00003";
    //申请解绑，一次申请仅能审批操作一次。
    public static final String SUB_ERROR_CODE_0X00F00004 = "0X00F00004";
    //申请解绑，已经存在，不能重复申请。
    public static final String SUB_ERROR_CODE_0X00F00005 = "0X00F00005";
    //审批已被审批请求。
    public static final String SUB_ERROR_CODE_0X00F00006 = "0X00F00006";
}
