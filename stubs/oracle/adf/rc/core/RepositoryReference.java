// Stand-in for the IDE host's resource-catalog repository reference (the host cannot be had here).
package oracle.adf.rc.core;

public class RepositoryReference {
    private final String repositoryId;

    public RepositoryReference(String repositoryId) {
        this.repositoryId = repositoryId;
    }

    public String getRepositoryId() {
        return repositoryId;
    }
}
