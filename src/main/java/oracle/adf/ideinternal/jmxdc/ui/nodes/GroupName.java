/*
 * Identifies a grouping folder by domain, key and key value, and FolderKey pairs a canonical key
 * name with the alternative property names that count as the same key. Equality, hashing and
 * ordering use only the domain and the value, so two groups under different keys with the same
 * value are treated as one.
 */
package oracle.adf.ideinternal.jmxdc.ui.nodes;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Class to force grouping of mbeans by attached key properties.
 */
public class GroupName implements Comparable {
    public static class FolderKey {
        private final String name;
        private final Set<String> aliases;

        public FolderKey(String name, String... aliases) {
            this.name = name;
            // Aliases are held in a set, so repeated aliases collapse and their order is not kept.
            this.aliases = new HashSet<String>(Arrays.asList(aliases));
        }

        public Set<String> getAliases() {
            return Collections.unmodifiableSet(this.aliases);
        }

        public String getName() {
            return this.name;
        }

        public boolean matches(String key) {
            // For example, KEY_LOCATION matches Location, Server, location and server.
            return this.name.equals(key) || this.aliases.contains(key);
        }
    }

    private final String domain;
    private final FolderKey key;
    private final String keyValue;

    public GroupName(String domain, String key, String keyValue) {
        this(domain, new FolderKey(key), keyValue);
    }

    public GroupName(String domain, FolderKey key, String keyValue) {
        this.domain = domain;
        this.key = key;
        this.keyValue = keyValue;
    }

    public String getDomain() {
        return this.domain;
    }

    public String getKeyName() {
        return this.key.getName();
    }

    public String getKeyValue() {
        return this.keyValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Exact class match is required, so a subclass instance never equals a GroupName.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final GroupName other = (GroupName) obj;
        // The key is not compared: domain d with Type=X equals domain d with Location=X.
        if ((this.domain == null) ? (other.domain != null) : !this.domain.equals(other.domain)) {
            return false;
        }
        if ((this.keyValue == null) ? (other.keyValue != null) : !this.keyValue.equals(other.keyValue)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 3;
        // Hashes the same two fields that equals compares, so equal groups hash alike.
        hash = 97 * hash + ((this.domain != null) ? this.domain.hashCode() : 0);
        hash = 97 * hash + ((this.keyValue != null) ? this.keyValue.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {

        return domain + ":" + key.getName() + "=" + keyValue;
    }

    public int compareTo(Object o) {
        if (! (o instanceof GroupName)) {
            throw new IllegalArgumentException("Expecting comparison with GroupName instance");
        }
        GroupName that = (GroupName)o;
        // Orders by domain, then by value, matching equals. Both fields must be non-null here,
        // since String.compareTo is called on them directly.
        int result = this.domain.compareTo(that.domain);
        if (result == 0) {
            result = this.keyValue.compareTo(that.keyValue);
        }
        return result;
    }
}
