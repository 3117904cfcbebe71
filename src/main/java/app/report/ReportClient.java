/*
 * Holds two service objects for reporting. The constructor builds one parameter object from
 * userCode and one factory from the context, then obtains both services from that factory with the
 * same parameters. The static instance and lastResult fields are declared here but not assigned in
 * this class.
 */
package app.report;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.ab;
import com.alipay.android.phone.mrpc.core.h_2;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public final class ReportClient {
    public static ReportClient instance;
    public BugTrackMessageService bugTrackService;
    public static DataReportResult lastResult;

    /**
     * Both fields are cleared first, so if the factory call throws, neither service is left set.
     */
    public ReportClient(Context context, String userCode) {
        this.bugTrackService = null;
        this.dataReportService = null;
        ab params = new ab();
        params.a(userCode);
        h_2 rpcFactory = new h_2(context);
        this.bugTrackService = rpcFactory.a(BugTrackMessageService.class, params);
        this.dataReportService = rpcFactory.a(DataReportService.class, params);
    }

    public DataReportService dataReportService;
}
