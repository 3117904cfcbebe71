/*
 * Stand-in for the Alipay SDK's data-report result; the app only holds one.
 */
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportResult {
}
