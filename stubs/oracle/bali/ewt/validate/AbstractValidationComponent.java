// Stand-in for the IDE host's validation component base (the host cannot be had here): the
// messages a panel reports about its data.
package oracle.bali.ewt.validate;

import java.awt.Component;

public abstract class AbstractValidationComponent implements ValidationComponent {
    private final ValidationMessageModel model = new ValidationMessageModel();

    public AbstractValidationComponent(Component component) {
    }

    public abstract Object getData();

    public void paintValidationComponent() {
    }

    public ValidationMessageModel getValidationMessageModel() {
        return model;
    }
}
