/*
 * Marker interface with no methods, implemented by DataReportClient.
 */
package app.report;

public interface ReportSender {
}
