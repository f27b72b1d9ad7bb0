package app.session;

/**
 * The name under which the wake-up init callback reaches {@link MmkvStore}.
 */
public final class AnalyticsAgent extends MmkvStore {
}
