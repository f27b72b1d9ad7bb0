package app.asr.intent;

/**
 * What one cloud recognition asks for; AICloudASREngine.applyIntent copies it into the request.
 * The defaults are the request's own.
 */
public class AICloudASRIntent {
    public String resource = "comm";
    public boolean enableNumberConvert = false;
    public boolean enableSNTime = false;
    public boolean enableRealTimeFeedback = false;
    public boolean enableVoiceActivity = true;

    @Override
    public String toString() {
        return "AICloudASRIntent{resource='" + resource + '\''
                + ", enableNumberConvert=" + enableNumberConvert
                + ", enableSNTime=" + enableSNTime
                + ", enableRealTimeFeedback=" + enableRealTimeFeedback
                + ", enableVoiceActivity=" + enableVoiceActivity + '}';
    }
}
