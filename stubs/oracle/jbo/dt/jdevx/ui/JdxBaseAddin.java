// Stand-in for the IDE host's gallery item base (the host cannot be had here).
package oracle.jbo.dt.jdevx.ui;

import javax.swing.Icon;

import oracle.ide.Context;

public abstract class JdxBaseAddin {
    public abstract boolean invoke(Context context);

    public abstract Icon getIcon();

    protected abstract String getDescriptiveText();

    public abstract String getShortLabel();

    /** What the gallery shows as the item's description. */
    public String getDescription() {
        return getDescriptiveText();
    }
}
