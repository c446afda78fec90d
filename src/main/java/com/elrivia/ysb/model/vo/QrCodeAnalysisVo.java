/*
 * Pairs an analysisType string with an AnalysisInfo object, both in public fields.
 */
package com.elrivia.ysb.model.vo;

public class QrCodeAnalysisVo {
    public String analysisType;
    public AnalysisInfo analysisInfo;
}
