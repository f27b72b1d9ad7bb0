package app.result;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ResultStatusHelperTest {

    @Test
    public void resultsAreFormattedWithTheirStatusCodeAndMemo() {
        assertEquals("resultStatus={1};memo={ok};result={}", ResultStatusHelper.formatResult(1, "ok", ""));
        assertEquals("resultStatus={6001};memo={用户取消};result={}", ResultStatusHelper.cancelledResult());
        assertEquals("resultStatus={5000};memo={重复请求};result={}", ResultStatusHelper.doubleRequestResult());
        assertEquals("resultStatus={4001};memo={参数错误};result={}", ResultStatusHelper.paramsErrorResult());
    }
}
