/*
 * Serializable upload record with a method name and a tag list; the static factories differ only
 * in the method string they set: finish, exception or uploadFinish.
 */
package app.core.model.report;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.json.annotation.Alias;
import app.core.support.Utils2;

public class Report implements Serializable {
    @Alias(name = "method")
    public String method;



    @Alias(name = "tags")
    public List<String> tags;

    public Report() {
        System.currentTimeMillis();
    }

    public static Report ofFinish(EventParams event, boolean success) {
        Report report = new Report();
        report.method = "finish";
        Utils2.toJsonString(event);
        return report;
    }

    public static Report ofException(String methodName, String message, String throwable) {
        Report report = new Report();
        report.method = "exception";

        return report;
    }

    public static Report ofUploadFinish() {

        Report userReport = new Report();
        userReport.method = "uploadFinish";
        return userReport;
    }

    /**
     * Creates the list lazily and fills it with ten empty-string placeholders, so a fresh list has
     * size 10; an existing list is left untouched.
     */
    public final void ensureTags() {
        if (tags == null) {
            tags = new ArrayList<>(10);
            tags.addAll(Arrays.asList("", "", "", "", "", "", "", "", "", ""));
        }
    }

    public void addTag(String tag){
        ensureTags();
        // Inserting at index 0 shifts everything right, so the first tag on a fresh report gives
        // an 11-element list with the tag first and the ten blanks after it.
        tags.add(0, tag);
    }
}
