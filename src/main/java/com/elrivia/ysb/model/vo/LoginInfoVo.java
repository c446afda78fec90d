package com.elrivia.ysb.model.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述: 保存当前登录帐号信息
 */
public class LoginInfoVo {
    /**
     * String fields start as "", not null, so equals and isEmpty work on them until something
     * assigns null. Booleans start false, ints start 0 and menuArr starts as an empty list.
     */
    public String authFlag = "";//认证标志
    public String servId = "";//服务id
    public String imPwd = "";
    public String pushId = "";
    public String pushAlias = "";
    public String servName = "";//昵称
    public String servIcon = "";//头像
    public String gender = "";//性别
    public String servInfoDegree = "";//信息完整度
    public String mainDesc = "";
    public String tempMainDesc = "";//签名
    public String token = "";
    public String authName = "";//认证机构名称
    public String cityName = "";
    public String dutyDesc = "";
    /**
     * Holds one of three levels named in the comment. The field is plain text, so it has no
     * compile-time check.
     */
    public String channelEduPublishType = "";//读：只能发布已审核的教育内容;写：既能发布已审核的教育内容，也能发布未审核的教育内容;管：既能修改已审核的教育内容，也能修改未审核的教育内容
    public String paymentSalt = "";//钱包密码盐
    public String maxBankCardCount = "";//限制绑卡张数
    public boolean isSpecialServ;// 是否特医
    public boolean isBelongEditorialBoard;// 是否属于编辑部权限
    public boolean isBelongTeam;// 是否属于团队
    public boolean isCanPublish;// 是否可发布教育内容
    public boolean isCanAudit;// 是否可审批内容
    public boolean isRealName;//是否实名认证
    public boolean isAnonymous;// 是否匿名
    public boolean isShowMobile;// 是否显示手机号
    public boolean isShowZone;// 是否显示专区
    public boolean isCertApply;//是否认证申请
    public boolean isHaveAuth;//是否有认证权限
    public boolean isCanNotice;// 是否能发布公告
    public boolean isHavePaymentPassword;//是否设有支付密码
    public boolean isHaveProfile;// 是否有医生简介
    public boolean isHaveEducation;// 是否有教育经历
    public boolean isHaveWorkExperience;// 是否有工作简历
    public boolean isDisturb;// 是否可设置消息免打扰
    public boolean isRemindDisturb;// 是否可设置消息提醒免打扰
    public boolean isSwitchPhone;// 是否可以切换手机号
    public boolean isOpenEduInvite;// 是否开放教育邀请
    public boolean isVoice;// 是否声音提醒
    public boolean isShock;// 是否震动提醒
    public boolean isHaveChannel;// 是否有通道
    public List<String> menuArr = new ArrayList<>();// 动态菜单
    /**
     * 0 is both the default and the "no service" value.
     */
    public int valueAddedService;// 增值服务,0为没有
    public int eduCount;
    /**
     * Unlike the String fields above, serviceDatetime and noticeInfo have no initializer and start
     * null.
     */
    public String serviceDatetime;// 服务时间
    public NoticeInfoVo noticeInfo;// 公告信息
    public String servIdentityType = "";//身份类型
}
