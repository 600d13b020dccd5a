/*
 * Empty marker interface with no methods, implemented by DefaultFactory.
 */
package app.interpreter;

public interface FactoryMarker {
}
