package app.db;

import app.file.FileUtils;

/**
 * One row of the upload cache: a JSON message (type "json") or a file to send (type "file",
 * content a JSON object whose "path" names the file).
 */
public final class JsonRecord {
    public String id;
    public String type;
    public String content;
    /** Set while the record is handed to the sender. */
    public boolean enabled;

    public JsonRecord(String id, String content, String type) {
        this.id = id;
        this.content = content;
        this.type = type;
    }

    /** The file a "file" row names, or null. */
    public String getPath() {
        return FileUtils.getJsonString("path", content);
    }
}
