/*
 * Holds the service fields used to send data reports. The constructor passes the report URL into a
 * config object, builds the transport from the context, and obtains both service fields from that
 * transport using the config. ReportTask uses generalReportService and leaves its outcome in the
 * static lastResult.
 */
package app.report;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.aa;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.android.phone.mrpc.core.w;
import com.alipay.tscenter.biz.rpc.a.a;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public class DataReportClient implements ReportSender {	

	/**
	 * Replaced by ReportTask.run on each run, whether the call succeeds or fails.
	 */
	public static DataReportResult lastResult = null;	
	public static DataReportClient instance = null;
	
	public a reportService = null;
	public com.alipay.tscenter.biz.rpc.report.general.a generalReportService = null;	
	public w transport = null;
	
	
	public DataReportClient(Context context, String reportUrl) {
		aa config = new aa();
		config.a(reportUrl);
		transport = new h(context);
		reportService = transport.a(a.class, config);
		
		generalReportService = transport.a(com.alipay.tscenter.biz.rpc.report.general.a.class, config);
	}
	
		
	
}
