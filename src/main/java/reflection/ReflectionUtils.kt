/*
 * Reflection helpers that look up classes and methods or invoke a method, returning null instead
 * of throwing. Each method first returns null when m3.a_2.b is true for ReflectionUtils. Otherwise
 * the expected lookup failure yields null quietly, and any other Throwable goes to m3.a_2.a before
 * null is returned.
 */
package reflection

import java.lang.reflect.Method

object ReflectionUtils {
    fun loadClass(className: String): Class<*>? {
        if (m3.a_2.b(ReflectionUtils::class.java)) {
            return null
        }
        return try {
            try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                null
            }
        } catch (e: Throwable) {
            m3.a_2.a(e, ReflectionUtils::class.java)
            null
        }
    }

    fun getDeclaredMethodOrNull(
        clazz: Class<*>,
        methodName: String,
        vararg args: Class<*>
    ): Method? {
        if (m3.a_2.b(ReflectionUtils::class.java)) {
            return null
        }
        return try {
            try {
                // Finds a method of any visibility declared on this class itself, excluding
                // inherited ones.
                clazz.getDeclaredMethod(methodName, *args)
            } catch (e: NoSuchMethodException) {
                null
            }
        } catch (e: Throwable) {
            m3.a_2.a(e, ReflectionUtils::class.java)
            null
        }
    }

    fun getPublicMethodOrNull(
        clazz: Class<*>,
        methodName: String,
        vararg args: Class<*>
    ): Method? {
        if (m3.a_2.b(ReflectionUtils::class.java)) {
            return null
        }
        return try {
            try {
                // Finds public methods only, including those inherited from superclasses and
                // interfaces.
                clazz.getMethod(methodName, *args)
            } catch (e: NoSuchMethodException) {
                null
            }
        } catch (e: Throwable) {
            m3.a_2.a(e, ReflectionUtils::class.java)
            null
        }
    }

    /**
     * Invokes a method statically (null caller) or on the caller cast to the given class;
     * returns null when the invocation fails.
     */
    inline fun invokeMethod(
        clazz: Class<*>,
        method: Method,
        caller: Any?,
        vararg args: Any?
    ): Any? {
        if (m3.a_2.b(ReflectionUtils::class.java)) {
            return null
        }
        return try {
            try {
                // A null caller invokes the method statically. A caller of the wrong type throws
                // ClassCastException, which skips the inner catch and is reported through
                // m3.a_2.a.
                val callerObject = if (caller == null) null else clazz.cast(caller)
                // An exception thrown by the invoked method arrives wrapped in
                // InvocationTargetException, so it returns null unreported.
                method.invoke(callerObject, *args)
            } catch (e: ReflectiveOperationException) {
                null
            }
        } catch (e: Throwable) {
            m3.a_2.a(e, ReflectionUtils::class.java)
            null
        }
    }
}
