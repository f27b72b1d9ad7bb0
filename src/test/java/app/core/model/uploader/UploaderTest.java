package app.core.model.uploader;

import static org.junit.Assert.assertEquals;

import app.core.model.report.Report;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UploaderTest {

    @Test
    public void reportsAreUploadedInOneBatchOnceTheBatchLimitIsReached() {
        Uploader uploader = new Uploader(null);
        List<List<Report>> uploads = new ArrayList<>();
        uploader.callback = uploads::add;
        uploader.batchLimit.value = 2;
        Report first = Report.ofUploadFinish();
        Report second = Report.ofUploadFinish();
        new EnqueueTask(uploader, first).run();
        assertEquals(0, uploads.size());
        new EnqueueTask(uploader, second).run();
        assertEquals(List.of(List.of(first, second)), uploads);
        assertEquals(0, uploader.pending.size());
    }

    @Test
    public void withoutACallbackPendingReportsAreKept() {
        Uploader uploader = new Uploader(null);
        uploader.pending.add(Report.ofUploadFinish());
        Uploader.flush(uploader);
        assertEquals(1, uploader.pending.size());
    }
}
