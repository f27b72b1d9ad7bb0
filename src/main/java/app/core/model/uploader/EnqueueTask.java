/*
 * Appends one report to the uploader's pending list, arms the five-second upload timer if none is
 * queued, and flushes once the batch limit is reached.
 */
package app.core.model.uploader;

import app.core.model.report.Report;

public class EnqueueTask implements Runnable {
    public final Uploader uploader;
    public final Report report;


    public EnqueueTask(Uploader uploader, Report report) {
        this.uploader = uploader;
        this.report = report;
    }

    @Override
    public void run() {
        uploader.pending.add(report);
        // Checking hasMessages(1) keeps one running timer instead of restarting it for every
        // report.
        if(!uploader.handler.hasMessages(1)){
            uploader.handler.sendEmptyMessageDelayed(1,5000);
        }
        // With the default limit of 10, adding the tenth pending report triggers an immediate
        // flush.
        if(uploader.pending.size()>=uploader.batchLimit.value){
            Uploader.flush(uploader);
        }
    }
}
