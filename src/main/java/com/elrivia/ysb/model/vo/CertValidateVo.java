/*
 * Carries a single flag reporting whether a certificate passed validation.
 */
package com.elrivia.ysb.model.vo;

/**
 * @Desc:证书校验模型
 */
public class CertValidateVo {
    public boolean validateFlag;
}
