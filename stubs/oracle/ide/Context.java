// Stand-in for the IDE host's action context (the host cannot be had here): a property bag and
// the project it was opened from; a context with no project is the resource palette's.
package oracle.ide;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.model.Project;

public class Context {
    private final Project project;
    private final Map<String, Object> properties = new HashMap<String, Object>();

    public Context(Project project) {
        this.project = project;
    }

    public static Context newIdeContext() {
        return new Context(Ide.getActiveProject());
    }

    public Project getProject() {
        return project;
    }

    public Object getProperty(String key) {
        return properties.get(key);
    }

    public void setProperty(String key, Object value) {
        properties.put(key, value);
    }

    public void removeProperty(String key) {
        properties.remove(key);
    }
}
