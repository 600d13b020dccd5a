/*
 * Extensions on LookupTracker that turn a lookup origin and a scope into the tracker's
 * five-argument record call. Package lookups pass through the four-argument record, while
 * classifier lookups repeat its steps inline using the classifier's fq name. Both skip the
 * DoNothing tracker and any origin without a location.
 */
package lookup

import descriptors.ClassOwner
import descriptors.PackageOwner
import naming.Name
import resolve.FqNameUtils
import tracking.LookupOrigin
import tracking.LookupTracker
import tracking.Position
import tracking.ScopeKind

internal fun LookupTracker.recordPackageLookup(
    from: LookupOrigin,
    scopeOwner: PackageOwner,
    name: Name,
) {
    val packageName = scopeOwner.fqName.asString()
    val nameString = name.asString()
    record(from, packageName, ScopeKind.PACKAGE, nameString)
}

internal fun LookupTracker.record(
    from: LookupOrigin,
    scopeOwner: String,
    name: ScopeKind,
    nameString: String,
) {
    // The identity check against the singleton skips getLocation for a tracker that records
    // nothing.
    if (this === LookupTracker.DoNothing.INSTANCE) return

    val position = from.getLocation() ?: return
    // scopeFqName holds a Position: the origin's own when requiresPosition is set, otherwise
    // NO_POSITION.
    val scopeFqName = if (requiresPosition) position.position else Position.NO_POSITION
    record(position.filePath, scopeFqName, scopeOwner, name, nameString)
}

internal fun LookupTracker.recordClassifierLookup(from: LookupOrigin, scopeOwner: ClassOwner, name: Name) {
    if (this === LookupTracker.DoNothing.INSTANCE) return

    val position = from.getLocation() ?: return
    val scopeFqName = if (requiresPosition) position.position else Position.NO_POSITION
    record(position.filePath, scopeFqName, FqNameUtils.getFqName(scopeOwner).asString(), ScopeKind.CLASSIFIER, name.asString())
}
