package report.upload;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import util.ThrowableFormatter;

/*
 * 数据上报任务类, 上传数据并记录结果
 */
public class ReportTask implements Runnable {

    public final Reporter reporter;
    public final DataReportRequest request;

    public ReportTask(Reporter reporter,DataReportRequest request) {
        this.request = request;
        this.reporter = reporter;
    }

    @Override
    public void run() {
        // Any Throwable is caught, so run never throws; the outcome is left in Reporter's shared
        // result instead.
        try {
            // 静态数据上传
            DataReportResult result = Reporter.rpcServiceOf(reporter).reportData(request);
            Reporter.setReportResult(result);
        } catch (Throwable th) {
            // 记录信息后返回失败结果
            Reporter.setReportResult(new DataReportResult());
            Reporter.getReportResult().success = false;
            // The failure code is a fixed prefix followed by the formatted throwable.
            Reporter.getReportResult().resultCode = "static data rpc upload error, " + ThrowableFormatter.format(th);

            StringBuilder localStringBuilder = new StringBuilder();
            localStringBuilder.append("rpc failed:").append(ThrowableFormatter.format(th));
        }
    }
}
