/*
 * Stateless FactoryMarker implementation exposed as one shared instance.
 */
package app.interpreter;

public final class DefaultFactory implements FactoryMarker {

    public static final FactoryMarker INSTANCE = new DefaultFactory();
}
