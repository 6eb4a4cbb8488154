package util;

/** okhttp3.internal's host helpers under the name OrderUiKt uses: the hex digit table and parseHexDigit. */
public final class HostUtil {
    public static final byte[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    private HostUtil() {
    }

    public static int parseHexDigit(char c) {
        return okhttp3.internal.Util.parseHexDigit(c);
    }
}
