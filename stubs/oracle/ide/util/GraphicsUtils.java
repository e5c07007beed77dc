// Stand-in for the IDE host's graphics helpers (the host cannot be had here).
package oracle.ide.util;

import java.awt.Image;

import javax.swing.ImageIcon;

public class GraphicsUtils {
    public static ImageIcon createImageIcon(Image image) {
        return new ImageIcon(image);
    }
}
