/*
 * Abstract ArrayList of Long ids, passed as track ids to the download constructors.
 */
package app.download.task;

import java.util.ArrayList;

public abstract class TrackIdList extends ArrayList<Long> {
}
