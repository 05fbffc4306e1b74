package channel;

import app.util.ProductConfig;

/**
 * The app-store channel this build is published on, named by one letter (C to H) in the
 * manifest's PRODUCT_CONFIG under CHANNEL; a build with no CHANNEL is on none of them.
 */
public final class MarketChannel {
    public static final String KEY_CHANNEL = "CHANNEL";

    private MarketChannel() {
    }

    private static boolean is(String channel) {
        return channel.equalsIgnoreCase(ProductConfig.getMetaValue(KEY_CHANNEL));
    }

    public static boolean isChannelC() {
        return is("C");
    }

    public static boolean isChannelD() {
        return is("D");
    }

    public static boolean isChannelE() {
        return is("E");
    }

    public static boolean isChannelF() {
        return is("F");
    }

    public static boolean isChannelG() {
        return is("G");
    }

    public static boolean isChannelH() {
        return is("H");
    }
}
