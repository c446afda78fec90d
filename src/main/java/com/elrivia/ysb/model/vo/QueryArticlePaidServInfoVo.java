/*
 * Pairs a list of ReporterServVo entries with one AuditServInfoVo.
 */
package com.elrivia.ysb.model.vo;

import java.util.List;

public class QueryArticlePaidServInfoVo {
    public List<ReporterServVo> reporterServArr;
    public AuditServInfoVo auditServInfo;
}
