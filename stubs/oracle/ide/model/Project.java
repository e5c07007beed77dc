// Stand-in for the IDE host's project (the host cannot be had here): a project is its folder.
package oracle.ide.model;

import java.io.File;

public class Project {
    private final File directory;

    public Project(File directory) {
        this.directory = directory;
    }
}
