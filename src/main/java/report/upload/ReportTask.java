/*
 * Runnable that sends a data report request through the reporter's c field and stores the outcome
 * in the static field c.e. Any Throwable is caught and replaced by a failed result whose
 * resultCode carries text from a.a for that exception.
 */
package report.upload;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import com.alipay.sdk.m.d0.a;
import com.alipay.sdk.m.i0.c;

/*
 * 数据上报任务类, 上传数据并记录结果
 */
public class ReportTask implements Runnable {

    public final c reporter;
    public final DataReportRequest request;

    public ReportTask(c reporter,DataReportRequest request) {
        this.request = request;
        this.reporter = reporter;
    }

    @Override
    public void run() {
        try {
            // 静态数据上传
            DataReportResult result = reporter.c.reportData(request);
            // Because c.e is static, every run writes the same slot and the last to finish wins.
            c.e = result;
        } catch (Throwable th) {
            // 记录信息后返回失败结果
            c.e = new DataReportResult();
            c.e.success = false;
            c.e.resultCode = "static data rpc upload error, " + a.a(th);

            StringBuilder localStringBuilder = new StringBuilder();
            localStringBuilder.append("rpc failed:").append(a.a(th));
        }
    }
}
