// Stand-in for the IDE host's icon library (the host cannot be had here): a blank icon per name.
package oracle.javatools.icons;

import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class OracleIcons {
    public static Icon getIcon(String name) {
        ImageIcon icon = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
        icon.setDescription(name);
        return icon;
    }
}
