/*
 * Callback type whose single method receives a list of Report objects in one call.
 */
package app.core.model.uploader.callback;

import java.util.List;

import app.core.model.report.Report;

public interface UploadCallback {
    void upload(List<Report> reports);
}
