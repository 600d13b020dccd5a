/*
 * Weak reference to a Throwable that compares by referent identity, so it can key a hash table
 * without keeping the exception alive.
 */
package app.interpreter;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class IdentityWeakRef extends WeakReference<Throwable> {
    public final int identityHash;

    public IdentityWeakRef(Throwable throwable) {
        super(throwable, null);
        Objects.requireNonNull(throwable, "The referent cannot be null");
        // Captured now so hashCode stays stable after the referent is collected.
        this.identityHash = System.identityHashCode(throwable);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || obj.getClass() != IdentityWeakRef.class) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        IdentityWeakRef other = (IdentityWeakRef) obj;
        // Two cleared references with equal hashes compare equal, since both get() calls return
        // null.
        if (this.identityHash != other.identityHash || get() != other.get()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }
}
