/*
 * Static helpers and shared state for a step-up challenge flow, plus standalone hex, UTF-16
 * surrogate and elliptic-curve utilities. launchChallenge stores the caller's context in
 * appContext and opens an HTML or native challenge screen based on the request's UI type.
 * broadcastFinish later uses that stored context to send a finish_activity broadcast and sets
 * challengeFinished, and while that flag stays true startChallengeIfNeeded does nothing. Three
 * stores (preferences, database cache, data store) are each built on their first request under the
 * class lock and returned unchanged after that.
 */
package challenge;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import datastore.AppDataStore;
import datastore.CacheStore;
import datastore.DatabaseCache;

import com.cardinalcommerce.shared.cs.userinterfaces.ChallengeHTMLView;
import com.cardinalcommerce.shared.cs.userinterfaces.ChallengeNativeView;
import com.solvevia.ui.downloadmanager.core.storage.AppDatabase;

import customization.UiCustomization;

import java.math.BigInteger;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.EllipticCurve;
import java.util.Objects;

import reporting.ErrorReporter;

import stepup.StepUpRequest;

import preferences.ContextPreferenceStore;
import preferences.PreferenceStore;

public class ChallengeUtils {
    /**
     * Set when a finish broadcast is sent; while true, startChallengeIfNeeded returns without
     * acting.
     */
    public static boolean challengeFinished = false;
    public static ContextPreferenceStore preferenceStore;
    public static DatabaseCache databaseCache;
    public static AppDataStore dataStore;
    /**
     * Context from the latest launchChallenge call; broadcastFinish sends nothing while this is
     * null.
     */
    public static Context appContext = null;

    /**
     * Puts a in the high 32 bits and b in the low 32, each read as unsigned so a negative b cannot
     * sign-extend over a; e.g. a=1, b=-1 gives 4294967296 | 4294967295 = 8589934591.
     */
    public static final long combineInts(int a, int b) {
        return Integer.toUnsignedLong(a) << 32 | Integer.toUnsignedLong(b);
    }

    /**
     * Returns null for null input; each byte becomes two lowercase digits, high nibble first, e.g.
     * byte -1 masks to 255 and gives "ff".
     */
    public static String toHex(byte[] bArr) {
        if (bArr == null) {
            return null;
        }
        char[] cArr2 = new char[(bArr.length * 2)];
        char[] toDigits = "0123456789abcdef".toCharArray();
        for (int i = 0; i < bArr.length; i++) {
            int i2 = bArr[i] & 255;
            int i3 = i * 2;
            cArr2[i3] = toDigits[i2 >>> 4];
            cArr2[i3 + 1] = toDigits[i2 & 15];
        }
        return new String(cArr2);
    }

    /**
     * The flag is set only alongside the broadcast, so a call before any launch leaves
     * challengeFinished false.
     */
    public static void broadcastFinish() {
        if (appContext != null) {
            Intent i = new Intent("finish_activity");
            challengeFinished = true;
            appContext.sendBroadcast(i);
        }
    }

    /**
     * The context is stored before the type check, so even an unknown uiType, which leaves intent
     * null and starts nothing, still replaces appContext.
     */
    public static void launchChallenge(Context context, StepUpRequest job, UiCustomization customization) {
        Intent intent = null;
        appContext = context;
        String str = job.uiType;
        str.hashCode();
        char c = 65535;
        // UI types "01" to "04" use the native view, "05" the HTML view
        switch (str.hashCode()) {
            // Case labels are the String hash codes of the literals, e.g. "01" hashes to 48*31+49
            // = 1537; the equals call rejects other strings with the same hash.
            case 1537:
                if (str.equals("01")) {
                    c = 1;
                }
                break;
            case 1538:
                if (str.equals("02")) {
                    c = 1;
                }
                break;
            case 1539:
                if (str.equals("03")) {
                    c = 1;
                }
                break;
            case 1540:
                if (str.equals("04")) {
                    c = 1;
                }
                break;
            case 1541:
                if (str.equals("05")) {
                    c = 0;
                    break;
                }
        }
        switch (c) {
            case 0:
                intent = new Intent(context.getApplicationContext(), ChallengeHTMLView.class);
                break;
            case 1:
                intent = new Intent(context.getApplicationContext(), ChallengeNativeView.class);
                break;
        }
        if (intent != null) {
            // The request and the customization ride along as extras under these keys for the
            // started screen to read.
            intent.putExtra("StepUpData", job);
            intent.putExtra("UiCustomization", customization);
            intent.addFlags(268435456).addFlags(67108864);
            appContext.startActivity(intent);
        }
    }

    /**
     * A final transStatus of Y or N closes any open challenge screen instead of launching one;
     * otherwise a completion indicator of N opens the screen.
     */
    public static void startChallengeIfNeeded(StepUpRequest job, Context context, UiCustomization customization) {
        if (!challengeFinished) {
            if (job.transStatus.equalsIgnoreCase("Y") || job.transStatus.equalsIgnoreCase("N")) {
                broadcastFinish();
                Objects.requireNonNull(ErrorReporter.getInstance());
                return;
            } else if (job.challengeCompletionInd.equalsIgnoreCase("N")) {
                launchChallenge(context, job, customization);
            } else {
                throw null;
            }
        }
    }

    /**
     * Looks both ways: at a high surrogate followed by a low one it returns the pair's code point,
     * at a low surrogate preceded by a high one it also returns the pair's code point, and a lone
     * surrogate comes back as its own char value.
     */
    public static int codePointAt(String seq, int index) {
        char c1 = seq.charAt(index);
        if (!isHighSurrogate(c1) || index + 1 == seq.length()) {
            int c2 = index - 1;
            return (!isLowSurrogate(c1) || c2 < 0) ? c1 : !isHighSurrogate(seq.charAt(c2)) ? c1 : Character.toCodePoint(seq.charAt(c2), c1);
        }
        char c22 = seq.charAt(index + 1);
        return !isLowSurrogate(c22) ? c1 : Character.toCodePoint(c1, c22);
    }

    /**
     * Both the method and the inner block lock the class, so concurrent first calls build a single
     * DatabaseCache; later calls return it and ignore their argument.
     */
    public static synchronized DatabaseCache getDatabaseCache(Context applicationContext) {
        DatabaseCache cDatabaseCache;
        synchronized (ChallengeUtils.class) {
            if (databaseCache == null) {
                databaseCache = new DatabaseCache(AppDatabase.c(applicationContext));
            }
            cDatabaseCache = databaseCache;
        }
        return cDatabaseCache;
    }

    /**
     * Gives 2 for code points at or above 0x10000 and 1 otherwise, with no range check.
     */
    public static int charCount(int codePoint) {
        return codePoint >= Character.MIN_SUPPLEMENTARY_CODE_POINT ? 2 : 1;
    }

    public static synchronized CacheStore getDataStore(Context appContext) {
        AppDataStore cAppDataStore;
        synchronized (ChallengeUtils.class) {
            if (dataStore == null) {
                dataStore = new AppDataStore(appContext, AppDatabase.c(appContext));
            }
            cAppDataStore = dataStore;
        }
        return cAppDataStore;
    }

    /**
     * Returns '\0' below 0x10000. Example: 0x1F600 >> 10 = 0x7D, plus 0xD800 - 0x40 = 0xD7C0,
     * gives 0xD83D.
     */
    public static char highSurrogate(int codePoint) {
        if (codePoint >= Character.MIN_SUPPLEMENTARY_CODE_POINT) {
            return (char) ((codePoint >> 10) + (Character.MIN_HIGH_SURROGATE - (Character.MIN_SUPPLEMENTARY_CODE_POINT >> 10)));
        }
        return '\0';
    }

    public static synchronized PreferenceStore getPreferenceStore(Context applicationContext) {
        ContextPreferenceStore cContextPreferenceStore;
        synchronized (ChallengeUtils.class) {
            if (preferenceStore == null) {
                preferenceStore = new ContextPreferenceStore(applicationContext);
            }
            cContextPreferenceStore = preferenceStore;
        }
        return cContextPreferenceStore;
    }

    /**
     * Values below 0x10000 come back as the same char. Example: 0x1F600 & 0x3FF = 0x200, plus
     * 0xDC00, gives 0xDE00.
     */
    public static char lowSurrogate(int codePoint) {
        if (codePoint >= Character.MIN_SUPPLEMENTARY_CODE_POINT) {
            return (char) ((codePoint & 1023) + Character.MIN_LOW_SURROGATE);
        }
        return (char) codePoint;
    }

    /**
     * Masking with -1024 clears the low 10 bits, so every value from 0xD800 to 0xDBFF compares
     * equal to 55296 (0xD800).
     */
    public static boolean isHighSurrogate(int val) {
        return (val & -1024) == 55296;
    }

    /**
     * Tests y^2 = x^3 + a*x + b modulo the field prime p; the cast throws ClassCastException for a
     * curve whose field is not a prime field.
     */
    public static boolean isOnCurve(BigInteger x, BigInteger y, ECParameterSpec spec) {
        EllipticCurve curve = spec.getCurve();
        BigInteger A = curve.getA();
        BigInteger B = curve.getB();
        BigInteger Q = ((ECFieldFp) curve.getField()).getP();
        return y.pow(2).mod(Q).equals(x.pow(3).add(A.multiply(x)).add(B).mod(Q));
    }

    /**
     * Same mask as isHighSurrogate; matches 0xDC00 to 0xDFFF, since 56320 is 0xDC00.
     */
    public static boolean isLowSurrogate(int val) {
        return (val & -1024) == 56320;
    }

    /**
     * A thread with no looper also fails, because myLooper then returns null.
     */
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be invoked from the main thread.");
        }
    }

    public static String toCodePointString(int str) {
        if (str < 0 || str > 1114111) {
            throw new IllegalArgumentException("Illegal codepoint");
        } else if (str < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
            return String.valueOf((char) str);
        } else {
            return "" + highSurrogate(str) + lowSurrogate(str);
        }
    }
}
