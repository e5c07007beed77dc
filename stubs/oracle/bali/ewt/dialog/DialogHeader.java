// Stand-in for the IDE host's dialog header (the host cannot be had here).
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Image;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class DialogHeader extends JPanel {
    public DialogHeader(String description, Image image) {
        super(new BorderLayout());
        JLabel label = new JLabel(description);
        if (image != null) {
            label.setIcon(new ImageIcon(image));
        }
        label.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        add(label, BorderLayout.CENTER);
    }
}
