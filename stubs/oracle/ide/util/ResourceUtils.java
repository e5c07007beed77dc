// Stand-in for the IDE host's label helpers (the host cannot be had here): "&" marks the
// mnemonic in a text.
package oracle.ide.util;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

public class ResourceUtils {
    public static void resLabel(JLabel label, Component target, String text) {
        label.setText(stripMnemonic(text));
        int mnemonic = mnemonic(text);
        if (mnemonic != 0) {
            label.setDisplayedMnemonic(mnemonic);
        }
        label.setLabelFor(target);
    }

    public static void resButton(AbstractButton button, String text) {
        button.setText(stripMnemonic(text));
        int mnemonic = mnemonic(text);
        if (mnemonic != 0) {
            button.setMnemonic(mnemonic);
        }
    }

    static String stripMnemonic(String text) {
        int i = text == null ? -1 : text.indexOf('&');
        return i < 0 || i == text.length() - 1 ? text : text.substring(0, i) + text.substring(i + 1);
    }

    static int mnemonic(String text) {
        int i = text == null ? -1 : text.indexOf('&');
        return i < 0 || i == text.length() - 1 ? 0 : Character.toUpperCase(text.charAt(i + 1));
    }
}
