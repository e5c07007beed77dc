// Stand-in for the IDE host's search field (the host cannot be had here): typing and Enter fire a
// search with the text; the clear button (and clear()) empties it and fires a clear.
package oracle.javatools.ui.search;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class SearchField extends JPanel {
    public enum Style { FILTER, SEARCH }

    private final JTextField textField = new JTextField();
    private final JButton clearButton = new JButton("x");
    private final List<SearchListener> listeners = new ArrayList<SearchListener>();
    private Style style = Style.SEARCH;
    private boolean clearing;

    public SearchField() {
        super(new BorderLayout());
        add(textField, BorderLayout.CENTER);
        add(clearButton, BorderLayout.EAST);
        textField.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                typed();
            }

            public void removeUpdate(DocumentEvent e) {
                typed();
            }

            public void changedUpdate(DocumentEvent e) {
            }
        });
        textField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                fire(new SearchEvent(SearchField.this, getText(), false));
            }
        });
        clearButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                clear();
            }
        });
    }

    private void typed() {
        if (!clearing && style == Style.FILTER) {
            fire(new SearchEvent(this, getText(), false));
        }
    }

    private void fire(SearchEvent e) {
        for (SearchListener l : new ArrayList<SearchListener>(listeners)) {
            l.searchPerformed(e);
        }
    }

    public void addSearchListener(SearchListener l) {
        listeners.add(l);
    }

    public void clear() {
        clearing = true;
        try {
            textField.setText("");
        } finally {
            clearing = false;
        }
        fire(new SearchEvent(this, "", true));
    }

    public String getText() {
        return textField.getText();
    }

    public JTextField getTextField() {
        return textField;
    }

    public void setPrompt(String prompt) {
        textField.setToolTipText(prompt);
    }

    public void setStyle(Style style) {
        this.style = style;
    }
}
