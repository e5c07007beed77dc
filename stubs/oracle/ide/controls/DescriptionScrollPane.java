// Stand-in for the IDE host's read-only text display (the host cannot be had here).
package oracle.ide.controls;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class DescriptionScrollPane extends JScrollPane {
    private final JTextArea text = new JTextArea(3, 30);

    public DescriptionScrollPane() {
        text.setEditable(false);
        text.setLineWrap(true);
        text.setWrapStyleWord(true);
        setViewportView(text);
    }

    public void setText(String s) {
        text.setText(s);
    }

    public JComponent getLabelComponent() {
        return text;
    }
}
