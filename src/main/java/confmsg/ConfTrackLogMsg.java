package confmsg;

import conference.messages.BaseMessage;
import conference.messages.MessageParser;

/**
 * A track log of the data-conference engine for the SDK's track-log report: its track id (text
 * part) and its content (binary part).
 */
public class ConfTrackLogMsg extends BaseMessage {
    public int trackId;
    public byte[] content = new byte[0];

    public int getTrackId() {
        return trackId;
    }

    public byte[] getContent() {
        return content;
    }

    @Override
    public void parse(String text, byte[] binary) {
        MessageParser parser = new MessageParser();
        if (parser.load(text)) {
            trackId = parser.getInt("trackid");
        }
        if (binary != null) {
            content = binary;
        }
    }
}
