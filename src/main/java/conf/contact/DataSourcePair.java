package conf.contact;

import conference.model.IncomingCallType;

/**
 * How incoming conferences and incoming calls are answered (normal, auto answer, auto decline).
 */
public interface DataSourcePair {
    IncomingCallType getConfIncomingType();
    IncomingCallType getCallIncomingType();
}
