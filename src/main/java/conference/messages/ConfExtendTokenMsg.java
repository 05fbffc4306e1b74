package conference.messages;

/**
 * A token operation of the data conference (request, release, owned): the operation, the token
 * (0 aux, 1 desktop, 2 whiteboard), the user and user type it concerns and its result.
 */
public class ConfExtendTokenMsg extends BaseMessage {
    public int msgType;
    public int tokenType;
    public int userId;
    public int userType;
    public int result;

    public int getMsgType() {
        return msgType;
    }

    public int getTokenType() {
        return tokenType;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public int getResult() {
        return result;
    }

    @Override
    public void parse(String content, byte[] binary) {
        MessageParser parser = new MessageParser();
        if (parser.load(content)) {
            msgType = parser.getInt("msgtype");
            tokenType = parser.getInt("tokentype");
            userId = parser.getInt("userid");
            userType = parser.getInt("usertype");
            result = parser.getInt("result");
        }
    }
}
