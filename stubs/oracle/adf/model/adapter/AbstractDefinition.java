// Stand-in for the IDE host's adapter data control definition (the host cannot be had here): a
// definition writes itself as the <Definition> element of its data control entry (getMetadata)
// and reads it back from the entry's <Source> element (loadFromMetadata).
package oracle.adf.model.adapter;

import java.util.Map;

import oracle.binding.meta.DataControlDefinition;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class AbstractDefinition implements DataControlDefinition {
    public String getDefClassName() {
        return getClass().getName();
    }

    public void setCompileProjectOnCreate(boolean compile) {
        // the stand-in has no project build to run after a data control is written
    }

    /** Reads the definition from the <Source> element of its data control entry. */
    public abstract void loadFromMetadata(Node source, Map params) throws Exception;

    /** The <Definition> element of this definition, made in the given document. */
    public abstract Element getMetadata(Document owner);
}
