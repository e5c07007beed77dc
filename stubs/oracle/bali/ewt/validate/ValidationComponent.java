// Stand-in for the IDE host's validation component (the host cannot be had here).
package oracle.bali.ewt.validate;

public interface ValidationComponent {
    ValidationMessageModel getValidationMessageModel();
}
