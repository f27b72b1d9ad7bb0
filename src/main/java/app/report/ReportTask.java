/*
 * Runnable that makes one call on a DataReportClient's general report service and stores the
 * returned result in the shared static DataReportClient.lastResult.
 */
package app.report;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ReportTask implements Runnable {
	
	public final DataReportClient client;
	public final DataReportRequest request;

	public ReportTask(DataReportClient client, DataReportRequest request) {
		this.client = client;
		this.request = request;
	}
	
	@Override
	public void run() {
		try { 
			DataReportClient.lastResult =  client.generalReportService.a();
			
		} catch (Throwable e) {
			// Any Throwable, including Errors, becomes a result with success set to false. Its
			// resultCode holds a fixed prefix followed by the full stack trace, so run does not
			// throw for failures of the call and lastResult still receives a value.
			DataReportClient.lastResult = new DataReportResult();
			DataReportClient.lastResult.success = false;
			StringWriter sw = new StringWriter();
    		e.printStackTrace(new PrintWriter(sw));
    		DataReportClient.lastResult.resultCode = "static data rpc upload error, " + sw.toString();
    		StringWriter sw2 = new StringWriter();
    		e.printStackTrace(new PrintWriter(sw2));
    		sw2.toString();
		}
	}

}
