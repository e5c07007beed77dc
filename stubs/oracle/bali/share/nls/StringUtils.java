// Stand-in for the IDE host's mnemonic helpers (the host cannot be had here): "&" marks the
// mnemonic letter.
package oracle.bali.share.nls;

public class StringUtils {
    public static String stripMnemonic(String text) {
        int i = text.indexOf('&');
        return i < 0 ? text : text.substring(0, i) + text.substring(i + 1);
    }

    public static int getMnemonicKeyCode(String text) {
        int i = text.indexOf('&');
        return i < 0 || i == text.length() - 1 ? 0 : Character.toUpperCase(text.charAt(i + 1));
    }
}
