/*
 * Manages a directory of daily files named yyyyMMdd.log. cleanOldLogs uploads the newest file that
 * is not today's, then deletes that file and every older one. Today's file is always kept, and the
 * uploaded file is also kept when the upload fails. The lock is held on the LogDirectory instance,
 * so cleanups of the same instance run one at a time.
 */
package app.log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.support.Utils2;
import app.security.sdk.core.common.report.upload.LogUploader;
import app.security.sdk.core.common.report.upload.LogUploaderImpl;

public final class LogDirectory {

    public LogUploader uploader = null;
    
    public File      logDir = null; // 截取好的日志目录



    public LogDirectory(final String dirName, LogUploader uploader) {
        this.logDir = new File(dirName);
        this.uploader = uploader;
    }

    public static void cleanOldLogs(LogDirectory logDirectory) throws JSONException {
      synchronized (logDirectory) {
    	if (logDirectory.logDir == null || !logDirectory.logDir.exists() || !logDirectory.logDir.isDirectory())
    		return;
    	
    	if (logDirectory.logDir.list().length == 0)
            return;       // 没有日志

        List<String> fileList = new ArrayList<String>();
        
        for (String t : logDirectory.logDir.list()) {
            fileList.add(t);
        }

        // 文件名按时间升序(文件名是yyyyMMdd.log, 所以可以不必转时间，直接比较)
        Collections.sort(fileList);

        String fileName = fileList.get(fileList.size() - 1);
        // sz is how many of the oldest sorted files get deleted at the end. It is reduced once to
        // spare today's file and once more to spare the uploaded file when the upload fails.
        int   sz       = fileList.size(); // 占用的文件数,含当天的日志名
        Date  now      = Calendar.getInstance().getTime();
        String curDate = new SimpleDateFormat("yyyyMMdd").format(now)+ ".log";
        
        // 如果最新一天是当天，当天的日志不清理
        if (fileName.equals(curDate)) {
        	
        	// Only today's file exists, so there is nothing older to upload or delete.
        	if (fileList.size() < 2)
        		return;
        	
        	fileName = fileList.get(fileList.size() - 2);
    	   sz--;
        }
        
        String content = Utils2.readFileToString(logDirectory.logDir.getAbsolutePath(), fileName);        
        
        // 先上报最近一天的日志
        String s="";
        try {
        	// If building the JSON fails, an empty string is uploaded instead.
        	JSONObject jobj = new JSONObject();
			jobj.put("type", "id");
			jobj.put("error", content);
			s = jobj.toString();
		} catch (Exception e) {
			s="";
		}
        
		
        // The uploader must be a LogUploaderImpl, because the call goes through this cast.
        if (!((LogUploaderImpl) logDirectory.uploader).upload(s)) {
        	// 上报失败,不清理本次日志
        	sz--;
        }

        // Take three files where the last is today's: sz becomes 2, the middle file is uploaded,
        // and indices 0 and 1 are deleted. If the upload failed, only index 0 is deleted.
        for (int i = 0; i < sz; i++) {
            fileName = fileList.get(i);
            new File(logDirectory.logDir, fileName).delete();
        }
      }
    }
}
