/*
 * Tests whether a class descriptor is a built-in whose fully qualified name is in
 * SpecialClassSet.classes.
 */
@file:JvmName("DescriptorUtils")

package builtins

import descriptors.ClassDescriptor
import predicates.BuiltInsPredicates
import resolution.ClassIdResolver

/**
 * The class id is looked up only for built-ins. A null id yields a null name, which is then tested
 * for membership.
 */
fun SpecialClassSet.isInSpecialSet(classDescriptor: ClassDescriptor): Boolean =
    BuiltInsPredicates.isBuiltIn(classDescriptor) &&
            ClassIdResolver.getClassId(classDescriptor)?.asFqName() in SpecialClassSet.classes
