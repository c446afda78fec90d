/*
 * A certificate type code and description, with sample images held as one string.
 */
package com.elrivia.ysb.model.vo;

public class CertTypeListVo {
    public String certType;//证书类型码
    public String certTypeDesc;//证书类型描述
    public String certExampleImageArr;//参考样例图片
}
