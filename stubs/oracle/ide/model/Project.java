// Stand-in for the IDE host's project (the host cannot be had here); its folder is
// stubhost.ConnectionStore.projectDir().
package oracle.ide.model;

public class Project {
}
