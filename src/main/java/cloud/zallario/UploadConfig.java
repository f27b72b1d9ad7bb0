/*
 * Mutable settings for the uploader, filled in field by field by callers. toString prints the
 * fields alongside fixed text for platform, SDK and protocol versions, and literal nulls for
 * productVersion, duicoreVersion and userId. So the printed keys do not match the class fields one
 * to one.
 */
package cloud.zallario;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("ALL")
public class UploadConfig {
    public String baseUrl;
    public String productId;
    public int logId;
    public String dbName;
    public String deviceId;
    public String version;
    public String project;

    //caller
    public String callerType;
    public String callerVersion;

    //control upload
    public int maxCacheNums = Integer.MAX_VALUE;
    /**
     * Both flags default to false and msgMap starts as an empty map rather than null, so readers
     * can use the map without a null check.
     */
    public boolean immediately = false;
    public Map<String, Object> msgMap = new HashMap<>();
    public boolean deleteFileOnNetError = false;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ConstantValue{");
        sb.append("baseUrl='").append(baseUrl).append('\'');
        sb.append(", productId='").append(productId).append('\'');
        sb.append(", logId=").append(logId);
        sb.append(", dbName='").append(dbName).append('\'');
        sb.append(", deviceId='").append(deviceId).append('\'');
        sb.append(", productVersion='").append((String) null).append('\'');
        sb.append(", duicoreVersion='").append((String) null).append('\'');
        sb.append(", version='").append(version).append('\'');
        sb.append(", userId='").append((String) null).append('\'');
        sb.append(", project='").append(project).append('\'');
        sb.append(", callerType='").append(callerType).append('\'');
        sb.append(", callerVersion='").append(callerVersion).append('\'');
        sb.append(", platform='").append("android").append('\'');
        sb.append(", sdkVersion='").append("1.9").append('\'');
        sb.append(", protVersion='").append("1.0").append('\'');
        sb.append(", maxCacheNums=").append(maxCacheNums);
        sb.append(", immediately=").append(immediately);
        // autoDeleFile always prints true; no field backs it.
        sb.append(", autoDeleFile=").append(true);
        sb.append(", msgMap=").append(msgMap);
        sb.append(", deleFileWhenNetError=").append(deleteFileOnNetError);
        sb.append('}');
        return sb.toString();
    }
}
