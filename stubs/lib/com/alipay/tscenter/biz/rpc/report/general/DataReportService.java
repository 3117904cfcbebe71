/*
 * Stand-in for the Alipay SDK's data-report RPC service interface; the app calls none of its
 * methods, and the stand-in factory hands out none.
 */
package com.alipay.tscenter.biz.rpc.report.general;

public interface DataReportService {
}
