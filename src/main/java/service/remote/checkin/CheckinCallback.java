package service.remote.checkin;

/** The callback that RouterCheckin's host is given; no caller in the app reads a member of it. */
public interface CheckinCallback {
}
