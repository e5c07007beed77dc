// Stand-in for the IDE host's wizard for editing an existing object (the host cannot be had here).
package oracle.bali.ewt.wizard;

public class ReentrantWizard extends Wizard {
}
