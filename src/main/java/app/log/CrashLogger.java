/*
 * Appends one record per call to a single log file under logDir. Each record is the header
 * followed by comma-prefixed entries, and logThrowable turns a stack trace into one such entry.
 * The static fields must be set first, because a blank file name or header makes every call return
 * without writing. Both methods synchronize on the class, so records from different threads are
 * written one after another.
 */
package app.log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import app.core.support.Utils2;

/**
 * log
 *
 */
public abstract class CrashLogger {
	public static String  logDir="";
	public static String  logFileName = "";
	public static String  header = "";

    public static synchronized void logThrowable( Throwable e) {
    	List<String> l = new ArrayList<String>();
    	String s;
    	
    	// A null throwable still produces a record, with an empty entry after the header.
    	if (e != null) {
        	StringWriter sw = new StringWriter();
        	e.printStackTrace(new PrintWriter(sw));
        	s = sw.toString();    		
    	} else {
    		s = "";
    	}
    	
    	l.add(s);
    	appendLog(l);
    }
        
       
    /**
     * some log messages
     */  
    public static synchronized void appendLog( List<String> context_var_names) {
    	if (Utils2.isBlank(logFileName) || Utils2.isBlank(header))
    		return;
    	
    	StringBuffer buf = new StringBuffer();
    	
    	buf.append(header);
    	for (String var_name : context_var_names) {
    		buf.append(", " + var_name);
    	}
    	
    	buf.append("\n");
    	
    	
    	try {
    		// The directory and the file are created on demand, and any I/O failure below is
    		// swallowed.
    		File dir = new File(logDir);
    		if (!dir.exists())
    			dir.mkdirs();
    		
    		File logFile = new File(logDir , logFileName);

    		if ( !logFile.exists() ) {
    			logFile.createNewFile();
    		}
    		
    		FileWriter write = null;
    		long size = logFile.length();
    		
    		// The file length plus the record length is compared against 51200, for example 51000
    		// plus a 300-character record. When the sum is larger, the file is overwritten
    		// starting with this record instead of being appended to.
    		if (size + buf.length() > 50 * 1024) {//太大时，从0开始写   
    			write = new FileWriter(logFile);
    		} else {
    			write = new FileWriter(logFile, true);
    		}
    		
    		write.write(buf.toString());
    		write.flush();    		
    		write.close();
    	}catch(Exception e){

    	}

    }
}
