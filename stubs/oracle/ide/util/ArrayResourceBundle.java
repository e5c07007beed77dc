// Stand-in for the IDE host's index-based resource bundle (the host cannot be had here): entry N
// of getContents() is what index N gives; an entry the table lacks comes from the parent bundle;
// image entries are paths relative to the bundle class.
package oracle.ide.util;

import java.awt.Image;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public abstract class ArrayResourceBundle extends ResourceBundle {
    protected abstract Object[] getContents();

    private Object entry(int index) {
        Object[] contents = getContents();
        if (contents != null && index < contents.length && contents[index] != null) {
            return contents[index];
        }
        if (parent instanceof ArrayResourceBundle) {
            return ((ArrayResourceBundle)parent).entry(index);
        }
        throw new java.util.MissingResourceException("No entry " + index, getClass().getName(), String.valueOf(index));
    }

    public String getStringImpl(int index) {
        return String.valueOf(entry(index));
    }

    public char getCharImpl(int index) {
        Object o = entry(index);
        return o instanceof Character ? (Character)o : String.valueOf(o).charAt(0);
    }

    public Integer getIntegerImpl(int index) {
        Object o = entry(index);
        return o instanceof Integer ? (Integer)o : Integer.valueOf(String.valueOf(o).trim());
    }

    public Icon getIconImpl(int index) {
        Object o = entry(index);
        if (o instanceof Icon) {
            return (Icon)o;
        }
        URL url = getClass().getResource(String.valueOf(o));
        return url == null ? null : new ImageIcon(url);
    }

    public Image getImageImpl(int index) {
        Icon icon = getIconImpl(index);
        return icon instanceof ImageIcon ? ((ImageIcon)icon).getImage() : null;
    }

    @Override
    protected Object handleGetObject(String key) {
        try {
            int index = Integer.parseInt(key);
            Object[] contents = getContents();
            return index >= 0 && index < contents.length ? contents[index] : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public Enumeration<String> getKeys() {
        List<String> keys = new ArrayList<String>();
        for (int i = 0; i < getContents().length; i++) {
            keys.add(String.valueOf(i));
        }
        return Collections.enumeration(keys);
    }
}
