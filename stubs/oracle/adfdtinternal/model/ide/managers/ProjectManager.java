// Stand-in for the IDE host's project settings (the host cannot be had here): the default package
// is the setting ide.project.package (none when unset).
package oracle.adfdtinternal.model.ide.managers;

import oracle.ide.model.Project;

public class ProjectManager {
    public static String getProjectDefaultPackage(Project project) {
        return System.getProperty("ide.project.package");
    }
}
