package app.util3;

import android.os.Build;

import app.log3.CrashReporter;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * Utility to generate random number.
 */
public final class RandomUtils {

    public static final RandomUtils INSTANCE = new RandomUtils();

    /**
     * Constructor.
     */
    private RandomUtils() {
    }

    /**
     * Generate a random code in a scope.
     * @param numberLimit Scope of the of random number to generate, starting from 0 to the defined value.
     * @return Random code.
     */
    public static final int getRandomNumber(int numberLimit) {
        SecureRandom random;
        int randomCode = 0;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                random = SecureRandom.getInstanceStrong();
            } else {
                random = SecureRandom.getInstance("SHA1PRNG");
            }
            // The result lies in [0, numberLimit). numberLimit must be positive, since only
            // NoSuchAlgorithmException is caught. When that exception is caught, 0 is returned.
            randomCode = random.nextInt(numberLimit);
        } catch (NoSuchAlgorithmException e) {
            CrashReporter.reportWarning("NumberUtils", " getRandomNumber error " + e + " ");
        }
        return randomCode;
    }
}
