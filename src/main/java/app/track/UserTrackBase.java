package app.track;

import injection.UtReporter;

/**
 * Base of the meeting library's user-tracking handle: what it reports is the UtReporter that
 * Injection hands to the meeting code; UserTrackManager fills it in.
 */
public abstract class UserTrackBase implements UtReporter {
}
