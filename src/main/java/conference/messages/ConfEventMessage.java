/*
 * Event message holding a property type, nine numeric parameters and one floating parameter. All
 * of them are read from textual content by MessageParser in parse. Binary data is ignored, and the
 * getters only return the stored values.
 */
package conference.messages;

public class ConfEventMessage extends BaseMessage {
    public ConfEventMessage() {
        super();
    }

    public long getPropType() {
        return propType;
    }

    public long getParam1() {
        return param1;
    }

    public long getParam2() {
        return param2;
    }

    public long getParam3() {
        return param3;
    }

    public long getParam4() {
        return param4;
    }

    public long getParam5() {
        return param5;
    }

    public long getParam6() {
        return param6;
    }

    public long getParam7() {
        return param7;
    }

    public long getParam8() {
        return param8;
    }

    public long getParam9() {
        return param9;
    }

    public long propType = 0L;


    public long param1 = 0L;
    public long param2 = 0L;
    public long param3 = 0L;
    public long param4 = 0L;
    public long param5 = 0L;
    public long param6 = 0L;
    public long param7 = 0L;
    public long param8 = 0L;
    public long param9 = 0L;
    /**
     * Has no getter, so callers read the field directly.
     */
    public double floatParam1 = 0.0d;

    @Override
    public void parse(String content, byte[] binary) {
        MessageParser parser = new MessageParser();
        // On load failure every field keeps its previous value, which is 0 on a new instance.
        if (parser.load(content)) {
            propType = parser.getLong("ulPorpType");

            param1 = parser.getLong("ulParam1");
            param2 = parser.getLong("ulParam2");
            param3 = parser.getLong("ulParam3");
            param4 = parser.getLong("ulParam4");
            param5 = parser.getLong("ulParam5");
            param6 = parser.getLong("ulParam6");
            // Read as a float and truncated toward zero by the cast; for example, 3.9 becomes 3
            // and -3.9 becomes -3.
            param7 = (long) parser.getFloat("ulParam7");
            param8 = parser.getLong("ulParam8");
            param9 = parser.getLong("ulParam9");

            floatParam1 = parser.getDouble("lfParam1");

        }
    }
}
