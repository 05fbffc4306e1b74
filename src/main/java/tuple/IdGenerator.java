package tuple;

/**
 * Hands out sequence numbers for TUP requests, starting over near Integer.MAX_VALUE.
 */
public class IdGenerator {

    public static int counter = 0;

    public static synchronized int next() {
        // Resetting before the increment avoids overflow, so after the wrap the next number is 2.
        if (counter >= Integer.MAX_VALUE) {
            counter = 1;
        }
        return ++counter;
    }

}
