// Stand-in for the IDE host's gallery item base (the host cannot be had here).
package oracle.ide.wizard;

import javax.swing.Icon;

import oracle.ide.Context;

public abstract class Wizard {
    public abstract boolean isAvailable(Context context);

    public abstract boolean invoke(Context context);

    public abstract String getShortLabel();

    public abstract String getLongLabel();

    public abstract Icon getIcon();
}
