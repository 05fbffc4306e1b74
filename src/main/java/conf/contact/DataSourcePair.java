package conf.contact;

import conference.model.IncomingCallType;

/**
 * Supplies two IncomingCallType values, one primary and one secondary.
 */
public interface DataSourcePair {
    IncomingCallType getPrimary();
    IncomingCallType getSecondary();
}
